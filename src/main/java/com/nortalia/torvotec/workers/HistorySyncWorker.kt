/*
 * Runs a full history sync under WorkManager while showing an ongoing notification with an
 * indeterminate progress bar. doWork suspends until HistorySync.syncAll calls back: success
 * cancels the notification and finishes with success carrying the input data, failure cancels it
 * and asks WorkManager for a retry. The sync is started on its own IO coroutine scope, and the
 * suspended continuation is resumed from those callbacks.
 */
package com.nortalia.torvotec.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.nortalia.torvotec.R
import com.nortalia.torvotec.backgroundSync.HistorySync
import com.nortalia.torvotec.backgroundSync.HistorySyncImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class HistorySyncWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Created on first use, which happens inside the launched coroutine.
     */
    private val historySync: HistorySync by lazy {
        HistorySyncImpl()
    }
    private val CHANNEL_ID = "1000"
    private val CHANNEL_NAME = "torvoTecHistorySync"
    private val NOTIFICATION_ID = 1000

    // initialise the background Work
    override suspend fun doWork(): Result = suspendCancellableCoroutine { cont ->
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // notification manager object
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from Android O, so older versions post without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationManager.createNotificationChannel(channel)
            }

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_round)
                .setContentTitle("Syncing activities")
                .setContentText("Please wait...")
                .setProgress(0, 0, true)

            notificationManager.notify(NOTIFICATION_ID, builder.build())
            // Each callback must resume cont exactly once; resuming twice throws, and never
            // resuming leaves doWork suspended.
            historySync.syncAll(onSuccess = {
                notificationManager.cancel(NOTIFICATION_ID)
                cont.resume(Result.success(inputData))
            }, {
                notificationManager.cancel(NOTIFICATION_ID)
                cont.resume(Result.retry())
            })
        }
    }

}
