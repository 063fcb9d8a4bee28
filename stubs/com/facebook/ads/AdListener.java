// Stand-in for the ad SDK (the ad service is not rebuilt): what every ad listener hears.
package com.facebook.ads;

public interface AdListener {

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onError(Ad ad, AdError adError);
}
