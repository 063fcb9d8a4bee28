package com.quavabex.BestPlayersofPUBG;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.util.Objects;

/**
 * Shows the description for the chosen item, plus a native ad and an interstitial. Each ad type
 * walks through unit ids 1 to 6 from "adTable" and moves to the next index on error.
 */
public class ViewerActivity extends AppCompatActivity {

    //This variable will receive the id of the clicked item
    private int id=1, nativeId = 1,interstitialId = 1;
    private TextView detailsView;
    private SharedPreferences preferences;
    private NativeAd nativeAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        // This must be set before the ad id lookups below read from it.
        preferences = getSharedPreferences("adTable",MODE_PRIVATE);


        //receive the data from intent
        id = Objects.requireNonNull(getIntent().getExtras()).getInt("id",1);
        //Send the chosen id to load the native ad
        loadNativeAd(changeNativeAdId(nativeId));
        //Send the chosen id to load the interstitial ad
        showInterstitialAd(changeInterstitialAdId(interstitialId));
        //Set text according to the id
        setText(id);


    }

    //Destroy the ads so that a late answer reaches no closed screen
    @Override
    protected void onDestroy() {
        nativeAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Ids 1 to 5 map to their own description. Any other value, including 6, 0 or a negative,
     * shows description6.
     */
    private void setText(int id) {
        //Variable to get the xml text detailsText file
        detailsView = findViewById(R.id.detailsText);

        //Depending on the id set the text accordingly
        if (id== 1){
            detailsView.setText(getResources().getString(R.string.description1));
        }else if (id==2){
            detailsView.setText(getResources().getString(R.string.description2));
        }else if (id==3){
            detailsView.setText(getResources().getString(R.string.description3));
        }
        else if (id==4){
            detailsView.setText(getResources().getString(R.string.description4));
        }
        else if (id==5){
            detailsView.setText(getResources().getString(R.string.description5));
        }
        else {
            detailsView.setText(getResources().getString(R.string.description6));
        }
    }


    /**
     * Each call builds a new InterstitialAd for the given unit id and shows it as soon as it
     * loads. The error path calls this method again with the next index.
     */
    private void showInterstitialAd(String id) {
        //Variable to keep the interstitial ad
        interstitialAd = new InterstitialAd(this,id);
        //Set the listener for the interstitialAd
        interstitialAd.setAdListener(new InterstitialAdListener() {
            //Show the ad if it's ready
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            //if it failed then try to load another interstitial ad
            @Override
            public void onError(Ad ad, AdError adError) {
                // interstitialId is a field that is only ever increased, and 6 is the last index
                // with its own key. For example, starting at 1, failures on 1 to 5 lead to tries 2
                // to 6, and a failure on 6 ends the chain. That makes six load attempts at most.
                if(interstitialId<6) {
                    interstitialId++;
                    showInterstitialAd(changeInterstitialAdId(interstitialId));
                }
            }

            //If we dismissed/ closed the ad then destroy the ad
            @Override
            public void onInterstitialDismissed(Ad ad) {
                ad.destroy();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        //Load the interstitial ad
        interstitialAd.loadAd();

    }


    /**
     * Uses the same fallback pattern as the interstitial. A loaded ad is rendered and added to the
     * nativeAdViewer layout.
     */
    private void loadNativeAd(String id) {
        //Variable to keep the native ad
        nativeAd = new NativeAd(ViewerActivity.this,id);

        nativeAd.setAdListener(new NativeAdListener() {
            //if the native add is loaded successfully
            @Override
            public void onAdLoaded(Ad ad) {
                //Render the view
                View adView = NativeAdView.render(ViewerActivity.this,nativeAd);
                //Variable for the native ad view
                NativeAdLayout nativeAdLayout = findViewById(R.id.nativeAdViewer);
                //Add the view to the nativeAdLayout
                nativeAdLayout.addView(adView);
            }
            //Destroy if it was clicked
            @Override
            public void onAdClicked(Ad ad) {
                ad.destroy();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
            //if there was an error try to load another id
            @Override
            public void onError(Ad ad, AdError adError) {
                // nativeId counts separately from interstitialId, so each ad type gets its own six
                // attempts.
                if(nativeId<6){
                    nativeId++;
                    loadNativeAd(changeNativeAdId(nativeId));
                }

            }
            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }

    /**
     * Any index other than 1 to 5 falls through to the sixth key. An unsaved key returns the same
     * resource default that SettingsActivity displays.
     */
    private String changeInterstitialAdId(int id) {
        //Depending on the fallback index return the interstitial ad unit id
        if(id==1) return preferences.getString("interstitial1",getResources().getString(R.string.myFbInterstitialId1));
        else if(id==2) return preferences.getString("interstitial2",getResources().getString(R.string.myFbInterstitialId2));
        else if(id==3) return preferences.getString("interstitial3",getResources().getString(R.string.myFbInterstitialId3));
        else if(id==4) return preferences.getString("interstitial4",getResources().getString(R.string.myFbInterstitialId4));
        else if(id==5) return preferences.getString("interstitial5",getResources().getString(R.string.myFbInterstitialId5));
        else return preferences.getString("interstitial6",getResources().getString(R.string.myFbInterstitialId6));
    }

    /**
     * Any index other than 1 to 5 falls through to the sixth key, and an unsaved key returns the
     * resource default.
     */
    private String changeNativeAdId(int id) {
        //Depending on the fallback index return the native ad unit id
        if(id==1) return preferences.getString("native1",getResources().getString(R.string.myFbNativeId1));
        else if(id==2) return preferences.getString("native2",getResources().getString(R.string.myFbNativeId2));
        else if(id==3) return preferences.getString("native3",getResources().getString(R.string.myFbNativeId3));
        else if(id==4) return preferences.getString("native4",getResources().getString(R.string.myFbNativeId4));
        else if(id==5) return preferences.getString("native5",getResources().getString(R.string.myFbNativeId5));
        else return preferences.getString("native6",getResources().getString(R.string.myFbNativeId6));
    }

}
