/*
 * Stand-in for the Firebase Realtime Database (firebase-database is not served here): one
 * in-memory tree of nodes, started from the "realtimeDatabase" section of the seed (see StandInSeed).
 */
package com.google.firebase.database;

import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final Map<String, Object> root;

    private FirebaseDatabase(Map<String, Object> root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase(StandInSeed.section("realtimeDatabase"));
        return instance;
    }

    /** The tree is held in memory for the whole run, so it always persists. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        // No check of the path's characters here; Firebase throws DatabaseException for '.', '#',
        // '$', '[' or ']'.
        return getReference().child(path);
    }
}
