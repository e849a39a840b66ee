/*
 * Robolectric tests for device registration. One run of RegistrationCounting must leave the token
 * it fetched subscribed to a topic. With no server answering, it must also keep the registration
 * flag true. A token refresh must start RegistrationCounting again.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.michaelrocks.paranoid.Deobfuscator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void registrationSubscribesTheTokenItFetchedAndWithNoServerAnswerKeepsTheFlag() throws Exception {
        SharedPreferences settings = app.getSharedPreferences(Deobfuscator.getString(9), Context.MODE_PRIVATE);
        // The flag is set to true first, so the check at the end shows the run did not clear it.
        settings.edit().putBoolean(Deobfuscator.getString(23), true).commit();

        // handleIntent runs the service's work on the test thread, so it is finished when the call
        // returns.
        Robolectric.buildIntentService(RegistrationCounting.class, new Intent()).create().handleIntent();

        // Fetching with the same sender and scope must return the token that the service
        // subscribed.
        String token = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSender_Id), Deobfuscator.getString(10), null);
        assertEquals(token, GcmPubSub.getInstance(app).getSubscriptions().get(Deobfuscator.getString(13)));
        assertTrue(settings.getBoolean(Deobfuscator.getString(23), false));
    }

    @Test
    public void tokenRefreshStartsRegistration() {
        // Calls onTokenRefresh directly; it must pass the work on to RegistrationCounting as a
        // started service.
        Robolectric.buildService(TokenRefreshListenerService.class).create().get().onTokenRefresh();
        assertEquals(RegistrationCounting.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
