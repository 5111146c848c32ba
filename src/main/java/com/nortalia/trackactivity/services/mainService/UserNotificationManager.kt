/*
 * Builds and posts the workout service's notifications. These are an ongoing progress notice
 * showing distance and pace from WorkoutManager.workoutModel, a poor GPS warning and a vehicle
 * notice, each on its own channel and under its own fixed ID. onStarted promotes the service to
 * the foreground with the progress notice. notifyPace reposts that notice under the same ID, so it
 * updates in place instead of stacking. Every builder returns null without an application, and
 * then nothing is posted. Channels are created on every build on Android O and later; creating an
 * existing channel again does not duplicate it.
 */
package com.nortalia.trackactivity.services.mainService

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat

import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.trackactivity.views.workout.TrackedActivity

/**
 * Fixed IDs: posting under one replaces that notification, and cancelling by the same ID removes
 * it.
 */
private const val NOTIFICATION_ID = 12345678
private const val NOTIFICATION_ID_PRIORITY = 12345701
private const val NOTIFICATION_ID_HIGH = 12345699

data class UserNotificationManager(private val service: WorkoutForegroundService?) {

    /**
     * Null when there is no service, in which case every post and cancel does nothing.
     */
    private var notificationManager = service?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    private val icon = TrackApplication.iconLauncher

    @SuppressLint("DefaultLocale")
    private fun generateNotification(application: Application?): Notification? {

        // Distance and pace are read when the notice is built, so each repost shows the current
        // values.
        val distanceNotification = WorkoutUtil.getDistanceStringWithUnit(
            WorkoutManager.workoutModel.workoutEntity.distance
        )
        val contentText = WorkoutUtil.getPaceStringWithUnit(WorkoutManager.workoutModel.workoutEntity.pace ?: 0f)

        val title = "${application?.getString(R.string.android_global_vantage_fit)} ${application?.getString(R.string.android_trackworkout_workout)}"

        val bigText = "$distanceNotification ${
            application?.getString(R.string.android_trackworkout_with_pace)
        } $contentText"

        // The channel is named after the title; IMPORTANCE_LOW keeps it silent.
        val channelId = "workout_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        val bigStyle = NotificationCompat.BigTextStyle().bigText(bigText).setBigContentTitle(title)
        val notificationIntent = Intent(application, TrackedActivity::class.java)

        // Tapping reopens TrackedActivity with the stored activity type, or "walking" when none is
        // stored.
        val activityType = PrefManager.getString("ACTIVITY TYPE", null)
        notificationIntent.putExtra("data", activityType ?: "walking")

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras on each rebuild; FLAG_IMMUTABLE stops the receiving side from changing it.
        val pendingIntent = PendingIntent.getActivity(
            application,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // setOnlyAlertOnce lets repeated posts under the same ID refresh without alerting again;
        // on Android S and later, FOREGROUND_SERVICE_IMMEDIATE shows the notice at once instead of
        // letting the system delay it.
        application?.let {
            return NotificationCompat.Builder(it, channelId)
                .setStyle(bigStyle)
                .setContentTitle(title)
                .setContentText(distanceNotification)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Notification.PRIORITY_HIGH
                    } else {
                        Notification.PRIORITY_LOW
                    }
                )
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setContentIntent(pendingIntent)
                .also { builder ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
                    }
                }
                .build()
        }
        return null
    }

    /**
     * The GPS warning can be dismissed and is public on the lock screen; the weak-signal text is
     * the title and the short error message is the body.
     */
    private fun generatePoorGpsNotification(application: Application?): Notification? {
        val title = application?.getString(R.string.android_trackworkout_gps_error_message_short)
        val title2 = application?.getString(R.string.android_trackworkout_gps_weak)

        val channelId = "workout_gps_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, title2, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        val bigStyle = NotificationCompat.BigTextStyle().bigText(title).setBigContentTitle(title2)
        application?.let {
            return NotificationCompat.Builder(it, channelId)
                .setStyle(bigStyle)
                .setContentTitle(title2)
                .setContentText(title)
                .setSmallIcon(icon)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setOngoing(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()
        }
        return null
    }

    /**
     * The vehicle notice has the same shape as the GPS warning, on its own channel and ID.
     */
    private fun generateVehicleNotification(application: Application?): Notification? {
        val title = application?.getString(R.string.android_trackworkout_so_stopping_workout)
        val title2 = application?.getString(R.string.android_trackworkout_you_are_in_vehicle)

        val channelId = "workout_vehicle_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, title2, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        val bigStyle = NotificationCompat.BigTextStyle().bigText(title).setBigContentTitle(title2)
        application?.let {
            return NotificationCompat.Builder(it, channelId)
                .setStyle(bigStyle)
                .setContentTitle(title2)
                .setContentText(title)
                .setSmallIcon(icon)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()
        }
        return null
    }

    /**
     * Reposts the progress notice under the foreground ID, replacing the previous one with current
     * distance and pace.
     */
    fun notifyPace(application: Application) {
        val notification = generateNotification(application)
        notification?.also {
            notificationManager?.notify(NOTIFICATION_ID, it)
        }
    }

    fun notifyPoorGpsSignal(application: Application?) {
        val notification = generatePoorGpsNotification(application)
        notification?.also {
            notificationManager?.notify(NOTIFICATION_ID_PRIORITY, it)
        }
    }

    fun notifyVehicleDetection(application: Application?) {
        val notification = generateVehicleNotification(application)
        notification?.also {
            notificationManager?.notify(NOTIFICATION_ID_HIGH, it)
        }
    }

    /**
     * On Android Q and later, the foreground start declares the location service type.
     */
    fun onStarted(application: Application) {
        val notification = generateNotification(application)
        notification?.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service?.startForeground(NOTIFICATION_ID, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                service?.startForeground(NOTIFICATION_ID, it)
            }
        }
    }

    /**
     * Removes only the GPS warning; the progress and vehicle notices stay.
     */
    fun cancelGpsNotification() {
        notificationManager?.cancel(NOTIFICATION_ID_PRIORITY)
    }

    /**
     * Removes the progress notice by its ID; the GPS and vehicle notices are left.
     */
    fun clearNotification() {
        notificationManager?.cancel(NOTIFICATION_ID)
    }
}
