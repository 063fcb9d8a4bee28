/*
 * A Robolectric test of the launch path: it checks that the application object and the launcher
 * entry come from the manifest, then clicks views on the built MainActivity and reads the intents
 * it recorded, since the next screens are never actually started.
 */
package com.quavabex.BestPlayersofPUBG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the manifest declares it: StartApplication, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheViewerForAnItemAndTheSettings() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof StartApplication);
        // launch.getComponent() below needs a launcher activity to be declared, or this test
        // throws instead of failing an assert.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        main.findViewById(R.id.item4).performClick();
        // Each getNextStartedActivity call consumes one recorded intent, so the later call after
        // the settings click sees only the settings intent.
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The default of 0 keeps a missing extra from passing as a valid id.
        assertEquals(4, viewer.getIntExtra("id", 0));

        main.findViewById(R.id.settingsButton).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
