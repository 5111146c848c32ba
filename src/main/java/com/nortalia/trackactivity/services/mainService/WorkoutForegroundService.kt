/*
 * Runs a workout as a foreground service. subscribeToLocationUpdates starts location updates, the
 * timer, speech, a wake lock, stability detection and, for walking or running, activity
 * transitions; unsubscribeToLocationUpdates stops them again. Location fixes, timer ticks,
 * stability changes and transition broadcasts all flow into the shared WorkoutManager object, and
 * local broadcasts tell a screen about the first location, ticks and GPS state. onCreate must run
 * before either call because it assigns the lateinit location and transition managers. Vehicle
 * detection ends the workout on its own.
 */
package com.nortalia.trackactivity.services.mainService

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.managers.TextToSpeechManager
import com.nortalia.trackactivity.services.transition.TransitionDetectionIntentService
import com.nortalia.trackactivity.utils.timer.ElapsedTime
import com.nortalia.trackactivity.utils.timer.TimerManager
import com.nortalia.trackactivity.utils.timer.TimerUpdateListener
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.torvotec.core.stability.StabilityDetector
import com.torvotec.core.stability.StabilityDetectorImpl
import com.torvotec.core.stability.StabilityListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WorkoutForegroundService :
    Service(),
    UserLocationManagerListener,
    TimerUpdateListener,
    WorkoutManagerListener,
    StabilityListener {
    /**
     * Bound clients read service from this binder and call the service's public methods directly.
     */
    inner class LocalBinder : Binder() {
        internal val service: WorkoutForegroundService
            get() = this@WorkoutForegroundService
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it; a workout
     * restarts only through a new subscribe call.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ) = Service.START_NOT_STICKY

    /**
     * Created lazily on first use in onCreate. It reports to onStabilityChanged once register and
     * addStabilityListener have run.
     */
    private val stabilityDetector: StabilityDetector by lazy { StabilityDetectorImpl(this) }

    /**
     * Holds the latest stability state, which is passed along with every location fix to
     * WorkoutManager.
     */
    var isPhoneStable = false

    override fun onStabilityChanged(isStable: Boolean) {
        isPhoneStable = isStable
    }

    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Assigned only by startWakeLock. The repeating job it holds does the actual acquiring.
     */
    private lateinit var wakeLockJob: Job

    private fun initManagersValue() {
        // Both flags are reset on every start, so a vehicle flag from an earlier workout does not
        // carry over.
        PrefManager.saveBoolean("WORKOUT IN PROGRESS", true)
        PrefManager.saveBoolean("IS_VEHICLE", false)

        WorkoutManager.initWorkoutManager()

        TimerManager.init()
        TimerManager.start()
    }

    private fun startWakeLock() {
        // Builds a new partial wake lock only when none is held. The lock is not acquired here but
        // by the job started next, which also renews it.
        if (wakeLock == null || !wakeLock!!.isHeld) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkoutForegroundService::lock")
            wakeLockJob = startRepeatingWakelockJob()
        }
    }

    private fun stopWakeLock() {
        try {
            // Cancelling the job first keeps it from acquiring the lock again after the release
            // below.
            if (wakeLockJob.isActive) {
                wakeLockJob.cancel()
            }
            if (wakeLock != null && wakeLock!!.isHeld) {
                wakeLock?.release()
            }
            wakeLock = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun gpsSignal() {
        // Speaks and notifies for whichever state applies, then broadcasts in both cases so a
        // listening screen can refresh its GPS indicator.
        if (WorkoutManager.isGpsSignalPoor) {
            TextToSpeechManager.onNewTextToSpeech(getString(R.string.android_trackworkout_gps_error_message))
            BaseApplication.mApplication?.let {
                userNotificationManager?.notifyPoorGpsSignal(it)
            }
        } else {
            TextToSpeechManager.onNewTextToSpeech(getString(R.string.android_trackworkout_gps_signal_back))
            userNotificationManager?.cancelGpsNotification()
        }
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("com.nortalia.torvotec.v_fit.extra.broadcast_intent_gps_signal"))
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Swiping the app away stops tracking without the spoken message; the service itself is
        // not stopped here.
        unsubscribeToLocationUpdates(false)
        super.onTaskRemoved(rootIntent)
    }

    override fun onCreate() {
        TimerManager(this)
        WorkoutManager(this)
        TextToSpeechManager.setUpTextToSpeech(this)

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        userLocationManager = UserLocationManager(this, fusedLocationProviderClient)

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent across creations.
        // FLAG_MUTABLE lets activity recognition attach its results before the transition service
        // is started.
        val mPendingIntent = PendingIntent.getService(
            this,
            1,
            Intent(this, TransitionDetectionIntentService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val mActivityRecognitionClient = ActivityRecognitionClient(this)
        userTransitionManager = UserTransitionManager(mPendingIntent, mActivityRecognitionClient)
        stabilityDetector.setUp()
    }

    override fun onDestroy() {
        TextToSpeechManager.onDestroy()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder = localBinder

    private val localBinder = LocalBinder()

    private var userNotificationManager: UserNotificationManager? = null

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
    }

    ///////////////////////// Location Methods

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var userLocationManager: UserLocationManager

    /**
     * True from a subscribe until the next unsubscribe; it makes a repeated subscribe return at
     * once.
     */
    var isRunning = false

    override fun onLastLocation(location: Location?) {
        WorkoutManager.onLastLocation(location)
        val mIntent = Intent("com.nortalia.torvotec.v_fit.extra.broadcast_intent_first_location")
        LocalBroadcastManager.getInstance(this).sendBroadcast(mIntent)
    }

    override fun onLocationChange(currentLocation: Location?) {
        // Each fix goes to WorkoutManager twice: once with the current stability state and once
        // for the GPS signal check.
        WorkoutManager.onLocationChange(currentLocation, isPhoneStable)
        WorkoutManager.checkGpsSignal(currentLocation)
    }

    override fun onTimeTick(elapsedTime: ElapsedTime) {
        // The heavier work runs only when seconds() is a multiple of 5, for example at 0, 5, 10
        // and 15, while the elapsed time below is stored on every tick.
        if (elapsedTime.seconds() % 5 == 0) {
            WorkoutManager.onTimeTick(elapsedTime)
            BaseApplication.mApplication?.let {
                userNotificationManager?.notifyPace(it)
            }
        }
        WorkoutManager.elapsedTime = elapsedTime

        // Tick broadcasts go out only while a screen is marked as showing.
        if (isActivityShowing) {
            val mIntent = Intent("com.nortalia.torvotec.v_fit.extra.broadcast_intent_ON_TICK")
            LocalBroadcastManager.getInstance(this).sendBroadcast(mIntent)
        }
    }

    /// Activity Recognition
    private lateinit var userTransitionManager: UserTransitionManager
    private val mTransitionsReceiver = TransitionsReceiver()

    fun subscribeToLocationUpdates(activityType: String) {
        if (isRunning) return
        isRunning = true

        // The notification manager is created once and reused across workouts. Without an
        // application object no notification is shown and the service is not promoted to the
        // foreground.
        BaseApplication.mApplication?.let { application ->
            if (userNotificationManager == null) {
                userNotificationManager = UserNotificationManager(this)
            }
            userNotificationManager?.onStarted(application)
            ContextCompat.startForegroundService(application, Intent(application, WorkoutForegroundService::class.java))
        }

        userLocationManager.requestLocationUpdates()

        initManagersValue()

        TextToSpeechManager.onNewTextToSpeech(getString(R.string.android_trackworkout_workout_tts_started))

        WorkoutManager.setActivityType(activityType)

        // Activity transitions are used only for walking and running; other types skip both the
        // receiver and the recognition request.
        if (activityType == "walking" || activityType == "running") {
            val filter = IntentFilter("com.nortalia.torvotec.v_fit.extra.broadcast_intent_activity_transition")
            LocalBroadcastManager.getInstance(this).registerReceiver(mTransitionsReceiver, filter)

            userTransitionManager.enableActivityTransitions()
        }

        startWakeLock()

        // Stability listening starts last and is undone at the end of unsubscribe.
        stabilityDetector.register()
        stabilityDetector.addStabilityListener(this)
    }

    fun unsubscribeToLocationUpdates(shouldTalkBack: Boolean) {
        // From API 24 the notification is detached and left in place until clearNotification
        // below; older versions remove it with stopForeground(true).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_DETACH)
        } else {
            stopForeground(true)
        }

        isRunning = false

        if (shouldTalkBack) TextToSpeechManager.onNewTextToSpeech(getString(R.string.android_trackworkout_workout_tts_stopped))

        PrefManager.saveBoolean("WORKOUT IN PROGRESS", false)
        WorkoutManager.saveLastSplit()

        // The flag becomes true only after enabling succeeded, so workouts that never enabled
        // transitions skip both the removal request and the unregister. The try covers a receiver
        // that is not registered.
        if (userTransitionManager.activityTrackingEnabled) {
            userTransitionManager.disableActivityTransitions()
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mTransitionsReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        userLocationManager.removeLocationUpdates()
        TimerManager.stop()

        userNotificationManager?.clearNotification()
        stopWakeLock()
        stabilityDetector.unregister()
    }

    /**
     * Defaults to true; set from outside to stop tick broadcasts while no screen is listening.
     */
    var isActivityShowing = true

    override fun vehicleDetected() {
        TextToSpeechManager.onNewTextToSpeech(getString(R.string.android_trackworkout_workout_tts_vehicle))
        PrefManager.saveBoolean("IS_VEHICLE", true)

        // Runs on an IO thread: the workout is saved first, then tracking stops with a spoken
        // message and the service asks to be stopped.
        CoroutineScope(Dispatchers.IO).launch {
            TrackApplication.mListener?.saveWorkoutToFile(WorkoutManager.workoutModel)
            BaseApplication.mApplication?.let {
                userNotificationManager?.notifyVehicleDetection(it)
            }
            unsubscribeToLocationUpdates(true)
            stopSelfService()
        }
    }

    override fun stopSelfService() {
        try {
            // Stops the service through the application context; with no application object it
            // returns without stopping anything.
            val context = BaseApplication.mApplication ?: return
            context.stopService(
                Intent(
                    context,
                    WorkoutForegroundService::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRepeatingWakelockJob(): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            // limit WakeLock time to 2 hours and renew it on every cycle
            val wakeLockTime = 2 * 60 * 60 * 1000.toLong()
            while (isActive) {
                try {
                    if (wakeLock?.isHeld == true) {
                        wakeLock?.release()
                    }
                    // With wakeLockTime = 2 * 60 * 60 * 1000 = 7,200,000 ms, the lock is taken for
                    // 7,199,000 ms. It lapses about a second before the loop wakes to release and
                    // acquire it again.
                    wakeLock?.acquire(wakeLockTime - 1000)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                delay(wakeLockTime)
            }
        }
    }

    inner class TransitionsReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if (intent.action == "com.nortalia.torvotec.v_fit.extra.broadcast_intent_activity_transition") {
                // The result is read from the activity list extra and may be null; a null result
                // is passed on unchanged.
                val result: ActivityRecognitionResult? = intent.getParcelableExtra("activity list")
                WorkoutManager.onTransitionReceiver(result)
            }
        }
    }
}
