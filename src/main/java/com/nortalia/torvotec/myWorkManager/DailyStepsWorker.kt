/*
 * Runs one background sync pass each time WorkManager starts this worker, by creating a
 * BackendSyncToday for the application context and calling initSync(false).
 */
package com.nortalia.torvotec.myWorkManager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.nortalia.torvotec.backgroundSync.BackendSyncToday
import timber.log.Timber

class DailyStepsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): ListenableWorker.Result {
        val appContext = applicationContext

        return try {
            val backendSync = BackendSyncToday(appContext, null)
            backendSync.initSync(false)

            ListenableWorker.Result.success()
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            ListenableWorker.Result.failure()
        }
    }
}
