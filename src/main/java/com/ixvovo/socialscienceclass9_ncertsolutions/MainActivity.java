package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;

import com.unity3d.ads.UnityAds;

import io.michaelrocks.paranoid.Deobfuscator;

/**
 * Home screen that the splash opens: one card each for the books, the solutions and the chat.
 * It also starts device registration until that has succeeded once, and starts Unity Ads.
 */
public class MainActivity extends Activity {

    CardView Books, Solutions, Chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // RegistrationCounting clears this flag once the counting server has confirmed.
        SharedPreferences settings = getSharedPreferences(Deobfuscator.getString(9), Context.MODE_PRIVATE);
        if (settings.getBoolean(Deobfuscator.getString(23), true)) {
            startService(new Intent(this, RegistrationCounting.class));
        }

        UnityAdsListener unityAdsListener = new UnityAdsListener();
        unityAdsListener.mcontext = this;
        UnityAds.initialize(this, getString(R.string.unity_game_id), unityAdsListener);

        Books = findViewById(R.id.Books);
        Solutions = findViewById(R.id.Solutions);
        Chat = findViewById(R.id.Chat);

        Books.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), BookListActivity.class));
            }
        });
        Solutions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SolutionListActivity.class));
            }
        });
        Chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ChatButton.class));
            }
        });
    }
}
