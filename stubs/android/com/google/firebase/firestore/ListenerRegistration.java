/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): stops a snapshot listener.
 */
package com.google.firebase.firestore;

public class ListenerRegistration {
    boolean removed;

    public void remove() {
        removed = true;
    }
}
