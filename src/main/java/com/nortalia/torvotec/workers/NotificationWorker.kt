/*
 * Posts one notification built from the work input's id, title and desc values, then reports
 * success with the same input data.
 */
package com.nortalia.torvotec.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.nortalia.torvotec.manager.CustomNotificationManager
import java.util.HashMap

class NotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    private val customNotificationManager = CustomNotificationManager(context)

    // initialise the background Work
    override fun doWork(): Result {
        val trackingDict: MutableMap<String, String> = HashMap()
        // Each !! throws if its key is missing from inputData, failing the work before any
        // notification is sent.
        trackingDict["id"] = inputData.getString("id")!!
        trackingDict["title"] = inputData.getString("title")!!
        trackingDict["message"] = inputData.getString("desc")!!

        customNotificationManager.initNotification(trackingDict, inputData.getString("title")!!,  2)
        customNotificationManager.sendNotification()
        return Result.success(inputData)
    }




}
