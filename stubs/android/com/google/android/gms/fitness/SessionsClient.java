/*
 * Stand-in for Google Fit's SessionsClient (play-services-fitness is not served here): reads the sessions that
 * FitnessStore keeps. Part of the Google Fit stand-in; see Fitness.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;

public class SessionsClient {
    private final GoogleSignInAccount account;

    SessionsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        return Fitness.call(account, request.getDataTypes(), () -> FitnessStore.readSessions(request));
    }
}
