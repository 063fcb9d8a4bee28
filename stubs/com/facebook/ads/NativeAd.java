// Stand-in for the ad SDK (the ad service is not rebuilt): a native ad, drawn by NativeAdView.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {

    /**
     * The context is ignored in this stub, unlike the SDK's NativeAd.
     */
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
