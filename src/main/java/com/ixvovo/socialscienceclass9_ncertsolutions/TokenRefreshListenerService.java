/*
 * Starts RegistrationCounting whenever the instance ID token is refreshed, so the new token is
 * fetched, reported and subscribed again.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class TokenRefreshListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        Intent i = new Intent(this, RegistrationCounting.class);
        startService(i);
    }
}
