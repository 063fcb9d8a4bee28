// Stand-in for the ad SDK (the ad service is not rebuilt): draws a native ad as a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class NativeAdView {

    private NativeAdView() {
    }

    /** A plain view that names the ad's placement id; a click on it reaches onAdClicked. */
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Native ad " + nativeAd.placementId);
        view.setOnClickListener(clicked -> {
            if (nativeAd.listener != null) {
                nativeAd.listener.onAdClicked(nativeAd);
            }
        });
        return view;
    }
}
