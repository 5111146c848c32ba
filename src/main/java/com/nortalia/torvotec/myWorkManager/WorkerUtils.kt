/*
 * Shows and removes the notifications tied to the steps sync. CustomNotificationManager builds and
 * sends them, and the system NotificationManager cancels them by id.
 */
package com.nortalia.torvotec.myWorkManager

import android.app.NotificationManager
import android.content.Context
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.manager.CustomNotificationManager
import java.util.HashMap

class WorkerUtils(context: Context) {

    private val customNotificationManager = CustomNotificationManager(context)
    private val mNotificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationId = 101

    /**
     * Sends the sync notification under id 3 with a localized title and message. It then cancels
     * whatever is posted under notificationId (101), a different id, so the notification just sent
     * stays visible.
     */
    fun showStepsWorkManagerNotification() {
        val msgMap = HashMap<String, String>()
        msgMap["id"] = "102"
        msgMap["title"] = GlobalAppData.getInstance().getString(R.string.android_main_sync_steps) + "..."
        msgMap["message"] = GlobalAppData.getInstance().getString(R.string.android_main_sync_steps_msg) + "."

        val notificationID = 3
        customNotificationManager.initNotification(msgMap, "STEP", notificationID)
        customNotificationManager.sendNotification()

        mNotificationManager.cancel(notificationId)
    }

    // Cancel the worker's notification
    fun clearNotification() {
        mNotificationManager.cancel(notificationId)
    }

}
