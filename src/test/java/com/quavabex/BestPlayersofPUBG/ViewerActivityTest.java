/*
 * Tests ViewerActivity against the ad stubs, which fail any id not shaped digits_digits and load
 * the rest. Ids are overwritten in "adTable" under native1..6 and interstitial1..6. The tests
 * check that a failure moves on to the next index, that six failures leave no ad, and that the
 * description still follows the intent id.
 */
package com.quavabex.BestPlayersofPUBG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Stub ads answer through a post to the main looper, so idling it after setup runs every
     * queued load, and each follow-on load, before the caller asserts.
     */
    static ViewerActivity open(int id) {
        ViewerActivity activity = Robolectric.buildActivity(ViewerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class).putExtra("id", id)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static NativeAdLayout nativeAd(ViewerActivity activity) {
        return activity.findViewById(R.id.nativeAdViewer);
    }

    private static String description(ViewerActivity activity) {
        return ((TextView) activity.findViewById(R.id.detailsText)).getText().toString();
    }

    /**
     * Writes one id under prefix+index for every index given, e.g. save("native", "bad", 1, 2)
     * sets native1 and native2.
     */
    private void save(String prefix, String id, int... indexes) {
        for (int index : indexes) {
            app.getSharedPreferences("adTable", Context.MODE_PRIVATE).edit().putString(prefix + index, id).commit();
        }
    }

    @Test
    public void startApplicationInitializesTheAdLibrarySoTheNativeAdIsRendered() {
        assertTrue(app instanceof StartApplication);
        // Stub ads fail while the stub's initialized flag is false, so a rendered view shows that
        // StartApplication called initialize before the activity loaded.
        NativeAdLayout layout = nativeAd(open(1));
        assertEquals(1, layout.getChildCount());
        assertEquals("Native ad 200_1", ((TextView) layout.getChildAt(0)).getText().toString());
    }

    @Test
    public void showsTheDescriptionOfTheIdAndDescription6ForAnyOther() {
        assertEquals(app.getString(R.string.description3), description(open(3)));
        assertEquals(app.getString(R.string.description6), description(open(9)));
    }

    @Test
    public void failingNativeIdsFallThroughToTheNext() {
        save("native", "bad", 1, 2, 3, 4, 5);
        NativeAdLayout layout = nativeAd(open(1));
        // native1 to native5 each fail and hand over to the next index, so native6's id 200_6 is
        // the first to load.
        assertEquals("Native ad 200_6", ((TextView) layout.getChildAt(0)).getText().toString());
    }

    @Test
    public void loadedInterstitialIsShownAndAFailingIdFallsThrough() {
        save("interstitial", "bad", 1);
        open(1);
        // interstitial1 fails, so the dialog comes from interstitial2, whose id is 300_2.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Interstitial ad 300_2", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void sixFailingIdsEndTheChainWithNoAd() {
        save("native", "bad", 1, 2, 3, 4, 5, 6);
        save("interstitial", "bad", 1, 2, 3, 4, 5, 6);
        ViewerActivity activity = open(2);
        assertEquals(0, nativeAd(activity).getChildCount());
        // A null latest dialog means no interstitial was shown at any point during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Even when every ad fails, the description for id 2 is still set.
        assertEquals(app.getString(R.string.description2), description(activity));
    }
}
