/*
 * Stand-in for Google Fit (play-services-fitness is not served here; Google Fit is a service of Play services on the
 * device). One small working replacement with only the members that the app calls: the clients answer from
 * FitnessStore, which keeps the data points and sessions written to it (by the app, or by the device's other apps
 * through a run or test) and answers reads, buckets and aggregates from them. A client of an account that Google
 * sign-in did not grant the data type's Fit scope fails as Google Fit does (status SIGN_IN_REQUIRED).
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient(account);
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(account);
    }

    /** The call's answer, or its failure, as a completed task; it fails unless the account may read every type. */
    static <T> Task<T> call(GoogleSignInAccount account, Iterable<DataType> types, Callable<T> answer) {
        for (DataType type : types) {
            // Only the read scope is checked, for reads and writes alike; Google Fit asks for the
            // type's write scope before a write.
            if (!account.getGrantedScopes().contains(new Scope(type.readScope()))) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                        "The account has not granted access to " + type.getName())));
            }
        }
        try {
            return Tasks.forResult(answer.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
