/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a refused read. The stand-in
 * holds every node, so it refuses none.
 */
package com.google.firebase.database;

public class DatabaseError {
}
