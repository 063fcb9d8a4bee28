// Stand-in for the ad SDK (the ad service is not rebuilt).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
