// Stand-in for the ad SDK (the ad service is not rebuilt): a plain dialog stands for the
// full-screen ad.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd extends Ad {

    private final Context context;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Puts up a dialog that names the placement id; closing it reaches onInterstitialDismissed. */
    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("Interstitial ad " + placementId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        ((InterstitialAdListener) listener).onInterstitialDismissed(this);
                    }
                })
                .show();
        if (listener != null) {
            ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
        }
    }
}
