/*
 * Stand-in for Firebase Authentication (firebase-auth is not served here), a sign-in service: a
 * custom token signs in the user that it names, with no check; the stand-in server hands out the
 * token after its own sign-in.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        // The raw token becomes the uid; Firebase verifies it and reads the uid within.
        currentUser = new FirebaseUser(token);
        AuthResult result = new AuthResult(currentUser);
        return Tasks.forResult(result);
    }
}
