/*
 * Schedules the daily-steps sync as unique periodic work that runs DailyStepsWorker about every 12
 * hours while its constraints hold.
 */
package com.nortalia.torvotec.myWorkManager

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class WorkManagerRefresher {

    /**
     * Serves as the unique work name, so every call targets the same single periodic job.
     */
    val stepPeriodicWorkManagerTag = "Sync Daily Steps"

    fun refreshDailyStepsPeriodicWork(context: Context) {

        // The work waits for a connected network and for battery and storage not to be low. Idle
        // and charging state are ignored.
        val constraints = Constraints.Builder()
            .setRequiresDeviceIdle(false)
            .setRequiresCharging(false)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .setRequiresStorageNotLow(true)
            .build()

        //  Input data passed to the worker
        val mWorkerData = Data.Builder()
            .putString("dailySteps", "PeriodicTime")
            .build()

        //  Create our request object with the Worker we want to refresh
        val refreshWorkRequest = PeriodicWorkRequest.Builder(
                DailyStepsWorker::class.java, 12, TimeUnit.HOURS
            )
            .setConstraints(constraints)
            .setInputData(mWorkerData)
            .build()

        // REPLACE cancels any job already queued under this name before enqueuing the new request.
        // Calling this again therefore restarts the 12-hour period instead of adding a second job.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                stepPeriodicWorkManagerTag,
                ExistingPeriodicWorkPolicy.REPLACE,
                refreshWorkRequest
            )
    }
}
