/*
 * Stand-in for Google Fit's ConfigClient (play-services-fitness is not served here): disabling Google Fit for the app
 * ends its recording subscriptions. Part of the Google Fit stand-in; see Fitness.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class ConfigClient {
    private final GoogleSignInAccount account;

    ConfigClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> disableFit() {
        // Granted scopes stay; Google Fit's disableFit also revokes them.
        return Fitness.call(account, List.of(), () -> {
            for (DataType type : FitnessStore.subscriptions()) FitnessStore.subscribe(type, false);
            return null;
        });
    }
}
