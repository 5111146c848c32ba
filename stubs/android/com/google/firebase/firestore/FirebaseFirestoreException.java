/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): a refused read.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
