/*
 * Wires the home screen's six item views and its settings button to explicit intents; the id each
 * item sends comes from its position in ITEMS, so reordering the array changes which id a view
 * opens.
 */
package com.quavabex.BestPlayersofPUBG;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen the app opens on: item N opens ViewerActivity with the int extra "id" = N, and the
 * settings button opens SettingsActivity.
 */
public class MainActivity extends AppCompatActivity {

    private static final int[] ITEMS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < ITEMS.length; i++) {
            // A fresh local on each pass gives the lambda an effectively final value; for index 3
            // (R.id.item4) the extra is 4.
            int id = i + 1;
            findViewById(ITEMS[i]).setOnClickListener(view -> startActivity(new Intent(this, ViewerActivity.class).putExtra("id", id)));
        }
        findViewById(R.id.settingsButton).setOnClickListener(view -> startActivity(new Intent(this, SettingsActivity.class)));
    }
}
