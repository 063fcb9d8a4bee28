// Stand-in for the ad SDK (the ad service is not rebuilt): why an ad failed to load.
package com.facebook.ads;

public class AdError {

    final String message;

    AdError(String message) {
        this.message = message;
    }
}
