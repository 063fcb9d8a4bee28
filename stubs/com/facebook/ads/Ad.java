// Stand-in for the ad SDK (the ad service is not rebuilt): an ad that loads without a network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {

    final String placementId;
    AdListener listener;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Answers on the main looper after it returns: onError when the library was never initialized
     * or the placement id is not digits '_' digits, else onAdLoaded.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (!AudienceNetworkAds.initialized) {
                listener.onError(this, new AdError("The ad library was not initialized"));
            } else if (placementId == null || !placementId.matches("\\d+_\\d+")) {
                listener.onError(this, new AdError("Invalid placement id: " + placementId));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener: the ad answers nothing more. */
    public void destroy() {
        listener = null;
    }
}
