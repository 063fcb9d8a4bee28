/*
 * Drives SettingsActivity against real resources and the shared "adTable" preferences. The fields
 * must start from their R.string defaults, and Update must store trimmed text, fall back to the
 * default for blank fields, show a toast and close. The last step reopens the viewer through
 * ViewerActivityTest's helpers to prove that a saved id reaches the native ad.
 */
package com.quavabex.BestPlayersofPUBG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void fieldsShowTheResourceDefaults() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(app.getString(R.string.myFbBannerId), text(activity, R.id.smallIdText));
        assertEquals(app.getString(R.string.myFbNativeId4), text(activity, R.id.mediumId4Text));
        assertEquals(app.getString(R.string.myFbInterstitialId6), text(activity, R.id.largeId6Text));
    }

    @Test
    public void updateSavesTrimmedTextOrTheDefaultAndTheViewerUsesIt() {
        // setupActivity runs create, start and resume, so the fields already hold their defaults
        // before the test overwrites three of them.
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        ((EditText) activity.findViewById(R.id.mediumId1Text)).setText("  200_9 ");
        ((EditText) activity.findViewById(R.id.smallIdText)).setText("");
        ((EditText) activity.findViewById(R.id.largeId2Text)).setText("   ");
        // One click covers three cases: the padded text is trimmed to "200_9", and both the empty
        // field and the spaces-only field fall back to their string resource.
        activity.findViewById(R.id.updateButton).performClick();

        // This is the same file that ViewerActivityTest.save writes, so a wrong name or mode here
        // would read an empty store and every assert would see null.
        SharedPreferences preferences = app.getSharedPreferences("adTable", Context.MODE_PRIVATE);
        assertEquals("200_9", preferences.getString("native1", null));
        assertEquals(app.getString(R.string.myFbBannerId), preferences.getString("banner", null));
        assertEquals(app.getString(R.string.myFbInterstitialId2), preferences.getString("interstitial2", null));
        assertEquals("Update Successful!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // native1 now holds the valid id 200_9, so the first native load succeeds and the stub
        // renders that id as text.
        TextView ad = (TextView) ViewerActivityTest.nativeAd(ViewerActivityTest.open(1)).getChildAt(0);
        assertEquals("Native ad 200_9", ad.getText().toString());
    }

    private static String text(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
