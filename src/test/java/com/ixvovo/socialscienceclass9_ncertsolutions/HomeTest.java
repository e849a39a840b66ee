/*
 * Robolectric tests for the launch path and the home screen. The splash must start MainActivity
 * only after its delay and then finish. MainActivity's three cards must open their screens, and
 * registration must start only while the stored flag is not false. A Unity Ads error must produce
 * a log line and a fallback ad request that names the activity.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.michaelrocks.paranoid.Deobfuscator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashOpensMainActivityOnceItsTimerHasRunOut() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Nothing may be started during setup, so the splash must wait for its timer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Polls every 50 ms for up to 10 seconds. If the splash never starts anything, next stays
        // null and the assertion below throws NullPointerException.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainCardsOpenBooksSolutionsAndChat() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // cards and screens are parallel arrays matched by index, so card i must open screen i.
        int[] cards = {R.id.Books, R.id.Solutions, R.id.Chat};
        Class<?>[] screens = {BookListActivity.class, SolutionListActivity.class, ChatButton.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mainStartsRegistrationWhileTheFlagIsNotFalse() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no flag stored, MainActivity reads the default of true and starts the service.
        assertEquals(RegistrationCounting.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // After false is stored, a second MainActivity must not start the service, so
        // getNextStartedService returns null.
        app.getSharedPreferences(Deobfuscator.getString(9), Context.MODE_PRIVATE).edit()
                .putBoolean(Deobfuscator.getString(23), false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void unityAdsErrorLogsAndShowsTheFallbackWithTheActivity() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs the error callback and the fallback request, which are posted to the main
        // looper after setup.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the prefix of the message is fixed; the rest carries the error details.
        assertTrue(ShadowLog.getLogsForTag("UnityAds").get(0).msg.startsWith("onUnityAdsError: "));
        assertEquals("fallback ad asked for by " + MainActivity.class.getName(),
                ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
    }
}
