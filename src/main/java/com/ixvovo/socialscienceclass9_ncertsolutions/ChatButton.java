/*
 * Routes the user at launch. It clears this app's notifications, reads a login flag from shared
 * preferences, and opens either the nearby home screen or the login screen, finishing itself after
 * either one. For a logged-in user who also has a Firebase account, it first records presence in
 * the database. Facebook_Interstial separately loads a Facebook interstitial, shows it once
 * loaded, and falls back to a StartApp ad on error.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.ixvovo.socialscienceclass9_ncertsolutions.chatcode.activity.LoginActivity;
import com.ixvovo.socialscienceclass9_ncertsolutions.chatcode.activity.NearbyHomeActivity;

public class ChatButton extends AppCompatActivity {

    private boolean isMainStarted;
    private InterstitialAd interstitial;
    private SharedPreferences sharedpreferences;
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        NotificationManager manager=(NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll clears only notifications posted by this app.
        manager.cancelAll();

        sharedpreferences=getSharedPreferences(getString(R.string.KEY_PREF_NAME), Context.MODE_PRIVATE);

        // Both the preferences file name and the key come from string resources; a missing key
        // reads as false and sends the user to login.
        if(sharedpreferences.getBoolean(getString(R.string.USER_LOGGED),false)){
            if (isMainStarted) {
                return;
            }

            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser != null) {

                // Adds this user's uid under rooms/global/participant, and onDisconnect tells the
                // database server to delete that entry when this client's connection drops, so the
                // list tracks who is currently connected.
                DatabaseReference participantRef =FirebaseDatabase.getInstance().getReference("rooms").child("global").child("participant").child(currentUser.getUid());
                participantRef.setValue(currentUser.getUid());
                participantRef.onDisconnect().removeValue();
                // ServerValue.TIMESTAMP is filled in by the database server, so lastOnline records
                // server time rather than the device clock.
                FirebaseDatabase.getInstance().getReference("users").child(currentUser.getUid()).child("lastOnline").setValue(ServerValue.TIMESTAMP);
            }

            // onCreate already runs on the UI thread, so runOnUiThread executes this at once
            // rather than queuing it.
            ChatButton.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ChatButton.this.startActivity(new Intent(ChatButton.this, NearbyHomeActivity.class));
                    ChatButton.this.finish();

                    isMainStarted = true;
                }
            });

        }else {

            // Without the login flag, the login screen opens and this screen finishes, so back
            // does not return here.
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }

    }

    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Each call replaces interstitialAd with a new instance and starts loading it; the ad is shown
     * as soon as it loads.
     */
    public void Facebook_Interstial() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_publisher_interstitial_id));

        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                StartAppAd.showAd(ChatButton.this.getApplicationContext());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }

}
