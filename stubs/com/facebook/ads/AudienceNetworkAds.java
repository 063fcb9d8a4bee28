// Stand-in for the ad SDK (the ad service is not rebuilt): it only records that the app initialized it.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    /** This stand-in runs no separate ads process. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
