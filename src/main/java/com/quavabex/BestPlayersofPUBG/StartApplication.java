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
        //Start the Facebook ads
        AudienceNetworkAds.initialize(this);
        //Check whether this is the Audience Network ads process
        AudienceNetworkAds.isInAdsProcess(this);
    }
}
