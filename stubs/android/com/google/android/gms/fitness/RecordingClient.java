/*
 * Stand-in for Google Fit's RecordingClient (play-services-fitness is not served here): the app's subscriptions to record
 * a data type in the background, kept by FitnessStore. Part of the Google Fit stand-in; see Fitness.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class RecordingClient {
    private final GoogleSignInAccount account;

    RecordingClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        return Fitness.call(account, List.of(dataType), () -> {
            FitnessStore.subscribe(dataType, true);
            return null;
        });
    }

    public Task<Void> unsubscribe(DataType dataType) {
        return Fitness.call(account, List.of(), () -> {
            FitnessStore.subscribe(dataType, false);
            return null;
        });
    }
}
