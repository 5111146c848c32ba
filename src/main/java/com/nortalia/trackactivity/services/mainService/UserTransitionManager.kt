/*
 * Starts and stops activity recognition updates sent to one pending intent, and records in a flag
 * whether the last request succeeded.
 */
package com.nortalia.trackactivity.services.mainService

import android.app.PendingIntent

import com.google.android.gms.location.ActivityRecognitionClient

class UserTransitionManager(
    private val mPendingIntent: PendingIntent,
    private val mActivityRecognitionClient: ActivityRecognitionClient
) {
    /**
     * Changes only inside the success callbacks, so it lags behind the calls and stays unchanged
     * when a request fails.
     */
    var activityTrackingEnabled: Boolean = false

    fun enableActivityTransitions() {
        // Asks for updates about every 1000 ms.
        mActivityRecognitionClient
            .requestActivityUpdates(1000L, mPendingIntent)
            .addOnSuccessListener {
                activityTrackingEnabled = true
            }
            .addOnFailureListener { e -> e.printStackTrace() }
    }

    fun disableActivityTransitions() {
        mActivityRecognitionClient
            .removeActivityUpdates(mPendingIntent)
            .addOnSuccessListener {
                activityTrackingEnabled = false
            }
            .addOnFailureListener { e -> e.printStackTrace() }
    }
}
