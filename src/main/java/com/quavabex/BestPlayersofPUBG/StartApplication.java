package com.quavabex.BestPlayersofPUBG;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

/**
 * This runs before any activity, so the ad library is initialized before ViewerActivity creates
 * ads.
 */
public class StartApplication extends Application {

    /*
    This class is required to run when the application is initiated
     */

    @Override
    public void onCreate() {
        super.onCreate();
        //Skip the Audience Network ads process: the ads start only in the app's own process
        if (AudienceNetworkAds.isInAdsProcess(this)) return;
        //Start the Facebook ads
        AudienceNetworkAds.initialize(this);
    }
}
