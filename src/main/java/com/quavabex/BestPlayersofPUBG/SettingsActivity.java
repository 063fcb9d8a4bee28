/*
 * Lets the user view and edit the thirteen ad unit ids (one banner, six native, six interstitial)
 * kept in the private "adTable" preferences file, which ViewerActivity also reads. onCreate opens
 * that file and then fills each field with its stored value, or with the matching string resource
 * when no value has been saved. The update button writes every field back, trimmed, under the same
 * keys, shows a toast and closes the screen. Empty or blank fields are saved as the resource
 * default rather than as an empty id.
 */
package com.quavabex.BestPlayersofPUBG;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

public class SettingsActivity extends AppCompatActivity {

    /**
     * One field per stored key; each is bound in initXml and read again in updateValues, so a new
     * ad slot needs a view here, a read in initXml and a write in updateValues, all using the same
     * key.
     */
    private AppCompatEditText bannerText, nativeText1, nativeText2, nativeText3, nativeText4, nativeText5, nativeText6,interstitialText1, interstitialText2, interstitialText3, interstitialText4, interstitialText5, interstitialText6;
    /**
     * Opened in onCreate and shared by initXml and updateValues.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The file name must match the one ViewerActivity opens, or the ids saved here would never
        // reach the ads.
        preferences = getSharedPreferences("adTable",MODE_PRIVATE);
        // Must run after preferences is assigned, because initXml reads from it straight away.
        initXml();

    }

    /**
     * Binds each field to its view, shows its current value and wires the update button; nothing
     * is saved until that button is pressed.
     */
    private void initXml() {
        bannerText = findViewById(R.id.smallIdText);
        nativeText1 = findViewById(R.id.mediumId1Text);
        nativeText2 = findViewById(R.id.mediumId2Text);
        nativeText3 = findViewById(R.id.mediumId3Text);
        nativeText4 = findViewById(R.id.mediumId4Text);
        nativeText5 = findViewById(R.id.mediumId5Text);
        nativeText6 = findViewById(R.id.mediumId6Text);
        interstitialText1 = findViewById(R.id.largeId1Text);
        interstitialText2 = findViewById(R.id.largeId2Text);
        interstitialText3 = findViewById(R.id.largeId3Text);
        interstitialText4 = findViewById(R.id.largeId4Text);
        interstitialText5 = findViewById(R.id.largeId5Text);
        interstitialText6 = findViewById(R.id.largeId6Text);

        // getString returns the resource id only when the key has never been written, so a saved
        // value always wins over the resource.
        bannerText.setText(preferences.getString("banner",getResources().getString(R.string.myFbBannerId)));

        nativeText1.setText(preferences.getString("native1",getResources().getString(R.string.myFbNativeId1)));
        nativeText2.setText(preferences.getString("native2",getResources().getString(R.string.myFbNativeId2)));
        nativeText3.setText(preferences.getString("native3",getResources().getString(R.string.myFbNativeId3)));
        nativeText4.setText(preferences.getString("native4",getResources().getString(R.string.myFbNativeId4)));
        nativeText5.setText(preferences.getString("native5",getResources().getString(R.string.myFbNativeId5)));
        nativeText6.setText(preferences.getString("native6",getResources().getString(R.string.myFbNativeId6)));

        interstitialText1.setText(preferences.getString("interstitial1",getResources().getString(R.string.myFbInterstitialId1)));
        interstitialText2.setText(preferences.getString("interstitial2",getResources().getString(R.string.myFbInterstitialId2)));
        interstitialText3.setText(preferences.getString("interstitial3",getResources().getString(R.string.myFbInterstitialId3)));
        interstitialText4.setText(preferences.getString("interstitial4",getResources().getString(R.string.myFbInterstitialId4)));
        interstitialText5.setText(preferences.getString("interstitial5",getResources().getString(R.string.myFbInterstitialId5)));
        interstitialText6.setText(preferences.getString("interstitial6",getResources().getString(R.string.myFbInterstitialId6)));

        // The click handler is the only path that writes to the preferences from this screen.
        Button update = findViewById(R.id.updateButton);
        update.setOnClickListener(view -> updateValues());
    }

    /**
     * Builds one batch of edits covering all thirteen keys, so every key is rewritten on each
     * update, even if it was left unchanged.
     */
    private void updateValues() {
        SharedPreferences.Editor editor = preferences.edit();

        // Two checks pick the value: empty text gives the resource id, and text that trims to
        // nothing also gives it. For example, "   " is not empty but trims to length 0, so the
        // default is saved, while " abc " is stored as "abc".
        editor.putString("banner",TextUtils.isEmpty(bannerText.getText())?getResources().getString(R.string.myFbBannerId):bannerText.getText().toString().trim().length()>0?bannerText.getText().toString().trim():getResources().getString(R.string.myFbBannerId));

        // Native keys follow the same rule as the banner, each with its own numbered resource
        // default.
        editor.putString("native1",TextUtils.isEmpty(nativeText1.getText())?getResources().getString(R.string.myFbNativeId1):nativeText1.getText().toString().trim().length()>0?nativeText1.getText().toString().trim():getResources().getString(R.string.myFbNativeId1));
        editor.putString("native2",TextUtils.isEmpty(nativeText2.getText())?getResources().getString(R.string.myFbNativeId2):nativeText2.getText().toString().trim().length()>0?nativeText2.getText().toString().trim():getResources().getString(R.string.myFbNativeId2));
        editor.putString("native3",TextUtils.isEmpty(nativeText3.getText())?getResources().getString(R.string.myFbNativeId3):nativeText3.getText().toString().trim().length()>0?nativeText3.getText().toString().trim():getResources().getString(R.string.myFbNativeId3));
        editor.putString("native4",TextUtils.isEmpty(nativeText4.getText())?getResources().getString(R.string.myFbNativeId4):nativeText4.getText().toString().trim().length()>0?nativeText4.getText().toString().trim():getResources().getString(R.string.myFbNativeId4));
        editor.putString("native5",TextUtils.isEmpty(nativeText5.getText())?getResources().getString(R.string.myFbNativeId5):nativeText5.getText().toString().trim().length()>0?nativeText5.getText().toString().trim():getResources().getString(R.string.myFbNativeId5));
        editor.putString("native6",TextUtils.isEmpty(nativeText6.getText())?getResources().getString(R.string.myFbNativeId6):nativeText6.getText().toString().trim().length()>0?nativeText6.getText().toString().trim():getResources().getString(R.string.myFbNativeId6));

        // Interstitial keys follow the same rule, pairing interstitialN with the resource of the
        // same number.
        editor.putString("interstitial1",TextUtils.isEmpty(interstitialText1.getText())?getResources().getString(R.string.myFbInterstitialId1):interstitialText1.getText().toString().trim().length()>0?interstitialText1.getText().toString().trim():getResources().getString(R.string.myFbInterstitialId1));
        editor.putString("interstitial2",TextUtils.isEmpty(interstitialText2.getText())?getResources().getString(R.string.myFbInterstitialId2):interstitialText2.getText().toString().trim().length()>0?interstitialText2.getText().toString().trim():getResources().getString(R.string.myFbInterstitialId2));
        editor.putString("interstitial3",TextUtils.isEmpty(interstitialText3.getText())?getResources().getString(R.string.myFbInterstitialId3):interstitialText3.getText().toString().trim().length()>0?interstitialText3.getText().toString().trim():getResources().getString(R.string.myFbInterstitialId3));
        editor.putString("interstitial4",TextUtils.isEmpty(interstitialText4.getText())?getResources().getString(R.string.myFbInterstitialId4):interstitialText4.getText().toString().trim().length()>0?interstitialText4.getText().toString().trim():getResources().getString(R.string.myFbInterstitialId4));
        editor.putString("interstitial5",TextUtils.isEmpty(interstitialText5.getText())?getResources().getString(R.string.myFbInterstitialId5):interstitialText5.getText().toString().trim().length()>0?interstitialText5.getText().toString().trim():getResources().getString(R.string.myFbInterstitialId5));
        editor.putString("interstitial6",TextUtils.isEmpty(interstitialText6.getText())?getResources().getString(R.string.myFbInterstitialId6):interstitialText6.getText().toString().trim().length()>0?interstitialText6.getText().toString().trim():getResources().getString(R.string.myFbInterstitialId6));


        // apply updates the in-memory values at once and writes the file in the background, so a
        // screen that reads the same file afterwards sees the new ids.
        editor.apply();

        Toast.makeText(this, "Update Successful!", Toast.LENGTH_LONG).show();
        // Closes the screen right after saving, so the fields are refilled from storage the next
        // time it opens.
        finish();
    }
}
