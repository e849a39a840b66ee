/*
 * Shows the global chat room's participants from the Firebase Realtime Database. onCreate attaches
 * a value listener that rebuilds the adapter from the whole participant node on each change.
 * onDestroy removes that same listener, which is why both the reference and the listener are kept
 * in fields between the two calls.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions.chatcode.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixvovo.socialscienceclass9_ncertsolutions.R;

/**
 * The chat home: lists everyone present in the global room, kept up to date while it is open.
 */
public class NearbyHomeActivity extends AppCompatActivity {

    private ArrayAdapter<String> participants;
    private DatabaseReference participantRef;
    private ValueEventListener participantListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_home_activity);

        // Each row inflates list_item and puts its string into the itemName text view.
        participants = new ArrayAdapter<>(this, R.layout.list_item, R.id.itemName);
        ListView participantList = findViewById(R.id.participantList);
        participantList.setAdapter(participants);

        // ChatButton writes each present user's uid under rooms/global/participant/<uid>.
        participantRef = FirebaseDatabase.getInstance().getReference("rooms").child("global").child("participant");
        participantListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each event delivers the whole node, so the list is cleared first to avoid
                // duplicate rows. An empty or missing node leaves the list empty.
                participants.clear();
                for (DataSnapshot participant : dataSnapshot.getChildren()) {
                    // The text shown is each child's value, not its key; ChatTest expects that
                    // value to be the uid. ArrayAdapter.add notifies the list by default, so the
                    // rows redraw without a separate call.
                    participants.add(String.valueOf(participant.getValue()));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        };
        participantRef.addValueEventListener(participantListener);
    }

    @Override
    protected void onDestroy() {
        // Without this removal the listener would keep the destroyed activity and its adapter
        // alive and go on updating them.
        participantRef.removeEventListener(participantListener);
        super.onDestroy();
    }
}
