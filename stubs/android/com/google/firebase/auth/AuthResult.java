/*
 * Stand-in for Firebase Authentication (see FirebaseAuth): the answer of a sign-in.
 */
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
