/*
 * Robolectric tests for the chat entry flow through ChatButton, LoginActivity and
 * NearbyHomeActivity. They check both the intents started and the data written to the Firebase
 * Realtime Database. read fetches a path's current value, openChat builds ChatButton and returns
 * the intent it started, and setLoggedFlag writes the same preference as a successful login. Each
 * result is read right after the call that produces it, with no waiting and no looper idling, so
 * the tests rely on sign-in, writes and listener callbacks completing synchronously here.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixvovo.socialscienceclass9_ncertsolutions.chatcode.activity.LoginActivity;
import com.ixvovo.socialscienceclass9_ncertsolutions.chatcode.activity.NearbyHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Attaches a value listener and removes it straight away, returning whatever it received in
     * between. A path with no data returns null, and so does any value not delivered
     * synchronously.
     */
    private static Object read(String path) {
        // The one-element array lets the anonymous listener hand its value back to the enclosing
        // method.
        final Object[] value = new Object[1];
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference(path);
        ref.addValueEventListener(listener);
        ref.removeEventListener(listener);
        return value[0];
    }

    private Intent openChat() {
        Activity chat = Robolectric.buildActivity(ChatButton.class).setup().get();
        // ChatButton must finish itself during setup in both branches, logged in or not.
        assertTrue(chat.isFinishing());
        return shadowOf(chat).getNextStartedActivity();
    }

    /**
     * Writes the same preference that LoginActivity sets after a successful sign-in, so the test
     * can skip the login screen.
     */
    private void setLoggedFlag() {
        app.getSharedPreferences(app.getString(R.string.KEY_PREF_NAME), Context.MODE_PRIVATE).edit()
                .putBoolean(app.getString(R.string.USER_LOGGED), true).commit();
    }

    @Test
    public void loggedInUserIsMarkedPresentAndSentToTheChatHome() {
        setLoggedFlag();
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The time is taken before the chat opens so that lastOnline can be bounded on both sides.
        long before = System.currentTimeMillis();

        assertEquals(NearbyHomeActivity.class.getName(), openChat().getComponent().getClassName());
        // Presence stores the uid as both the child key and its value.
        assertEquals(uid, read("rooms/global/participant/" + uid));
        // The cast needs lastOnline to be stored as a number. A missing value reads as null, and
        // unboxing it throws NullPointerException.
        long lastOnline = (Long) read("users/" + uid + "/lastOnline");
        assertTrue(lastOnline >= before && lastOnline <= System.currentTimeMillis());
    }

    @Test
    public void withoutTheLoggedFlagChatOpensLoginAndWritesNothing() {
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        assertEquals(LoginActivity.class.getName(), openChat().getComponent().getClassName());
        assertNull(read("rooms/global/participant/" + uid));
        // Checking the whole users node proves that no lastOnline or other user data was written.
        assertNull(read("users/" + uid));
    }

    @Test
    public void loginSetsTheFlagAndReturnsToChatWhoseHomeListsTheParticipants() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // The flag is checked right after the click, so sign-in must have completed within
        // performClick.
        assertTrue(app.getSharedPreferences(app.getString(R.string.KEY_PREF_NAME), Context.MODE_PRIVATE)
                .getBoolean(app.getString(R.string.USER_LOGGED), false));
        assertTrue(login.isFinishing());
        assertEquals(ChatButton.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        String first = FirebaseAuth.getInstance().getCurrentUser().getUid();

        // The home is built from the intent ChatButton started, which has already marked the first
        // user present.
        Activity home = Robolectric.buildActivity(NearbyHomeActivity.class, openChat()).setup().get();
        ListView participants = home.findViewById(R.id.participantList);
        // The count is kept as a baseline rather than a fixed number, so the check below holds
        // whatever was already listed.
        int shown = participants.getAdapter().getCount();
        assertTrue(adapterHolds(participants, first));

        // A second user arriving while the home is open shows up too.
        FirebaseAuth.getInstance().signInAnonymously();
        // Opening chat as the new user writes its presence, and the listener of the open home must
        // then grow the list by exactly one row.
        openChat();
        assertEquals(shown + 1, participants.getAdapter().getCount());
        assertTrue(adapterHolds(participants, FirebaseAuth.getInstance().getCurrentUser().getUid()));
    }

    /**
     * Uses equals against each adapter item, so the items must be the uid strings themselves.
     */
    private static boolean adapterHolds(ListView list, String uid) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (uid.equals(list.getAdapter().getItem(i))) {
                return true;
            }
        }
        return false;
    }
}
