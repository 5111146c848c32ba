/*
 * Forwards activity-recognition results within the app. Each incoming intent is handled on the
 * IntentService worker thread, and any result it carries is rebroadcast through
 * LocalBroadcastManager under the detected-activity action, so only receivers inside this process
 * get it.
 */
package com.nortalia.trackactivity.services.transition

import android.app.IntentService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortalia.trackactivity.utils.AppConstant.Companion.ACTION_BROADCAST_DETECTED_ACTIVITY
import com.nortalia.trackactivity.utils.AppConstant.Companion.INTENT_ACTIVITY_LIST
import com.google.android.gms.location.ActivityRecognitionResult

class TransitionDetectionIntentService : IntentService("TAG") {

    override fun onHandleIntent(intent: Intent?) {
        val result = ActivityRecognitionResult.extractResult(intent ?: return)
        // Intents that carry no recognition result are dropped, and nothing is broadcast.
        if (result != null) {
            val detectedActivitiesIntent = Intent(ACTION_BROADCAST_DETECTED_ACTIVITY)
            detectedActivitiesIntent.putExtra(INTENT_ACTIVITY_LIST, result)
            LocalBroadcastManager.getInstance(this).sendBroadcast(detectedActivitiesIntent)
        }
    }
}
