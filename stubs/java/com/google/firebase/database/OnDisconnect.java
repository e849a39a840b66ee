// Stand-in for the Firebase Realtime Database: writes kept for when the client disconnects.
package com.google.firebase.database;

public class OnDisconnect {

    private final FirebaseDatabase database;
    private final String path;

    OnDisconnect(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void removeValue() {
        synchronized (database) {
            database.removeOnDisconnect.add(path);
        }
    }
}
