/*
 * Starts and stops the app's Google Fit recording of step count deltas for the last signed-in
 * Google account. subscribe reports its outcome through the optional listener, while unSubscribe
 * reports nothing and also disables Fit and revokes the granted access.
 */
package com.nortalia.torvotec.fitTracker.deviceSelection

import com.nortalia.torvotec.GlobalAppData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleFitSubscriber(private val mListener: FitSubscriberListener?) {
    private val mContext = GlobalAppData.getInstance()
    fun subscribe() {
        // Without a previously signed-in account no Fit client can be built, so the listener is
        // told and nothing is subscribed.
        val c = GoogleSignIn.getLastSignedInAccount(mContext)
        if (c == null) {
            mListener?.onSignInAccountFailed()
            return
        }

        // The request starts from an IO coroutine, but the completion listener, added without an
        // executor, runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch {

            Fitness.getRecordingClient(mContext, c)
                .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnCompleteListener { task: Task<Void?> ->
                    if (task.isSuccessful) {
                        mListener?.onSuccessful()
                    } else {
                        mListener?.onFailed(task.exception)
                    }
                }
        }
    }

    fun unSubscribe() {
        // With no account there is nothing to undo; the three requests below are sent without
        // waiting for or checking one another's results.
        val account = GoogleSignIn.getLastSignedInAccount(mContext) ?: return
        Fitness.getRecordingClient(mContext, account)
            .unsubscribe(DataType.TYPE_STEP_COUNT_DELTA)
            .addOnCompleteListener {}
        Fitness.getConfigClient(GlobalAppData.getInstance(), account).disableFit()
        val fitnessOptions = GoogleSignInOptions.Builder()
            .addExtension(MyFitnessOptions().fitnessOptions).build()
        GoogleSignIn.getClient(mContext, fitnessOptions).revokeAccess().addOnCompleteListener {}
    }
}
