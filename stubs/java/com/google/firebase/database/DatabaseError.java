// Stand-in for the Firebase Realtime Database: the error a listener may be cancelled with.
package com.google.firebase.database;

public class DatabaseError {
}
