/*
 * Tests the tracking module on its own, with a bare Application and an in-test host that records
 * the module's calls as strings. The tests cover the permission pages asking for one missing
 * permission at a time, the start screen's type and map settings and GPS strength, and a tracking
 * screen showing distance, route and splits before stopping. They also cover a location warning
 * after returning to the screen, and vehicle detection stopping a workout once. Tracking screens
 * are bound to a hand-built WorkoutForegroundService, fixes are fed through the location manager's
 * shadow, and time moves by idling the main looper and, for the workout's own clock thread, by
 * real sleeps.
 */
package com.nortalia.trackactivity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.maps.GoogleMap
import com.nortalia.standin.ActivityRecognitionStandIn
import com.nortalia.standin.MapStandIn
import android.os.SystemClock
import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.services.mainService.WorkoutForegroundService
import com.nortalia.trackactivity.model.LiveActivityDataModel
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.services.transition.TransitionDetectionIntentService
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.trackactivity.views.permission.PagerAdapter
import com.nortalia.trackactivity.views.permission.PermissionActivity
import com.nortalia.trackactivity.views.startWorkout.StartWorkoutActivity
import com.nortalia.trackactivity.views.workout.TrackedActivity
import com.nortalia.trackactivity.views.workout.fragment.liveRun.LiveRunListener
import com.nortalia.trackactivity.views.workout.fragment.settings.ActivitySettingsFragment
import com.nortalia.trackactivity.views.workout.fragment.settings.WorkoutSettingsFragment
import com.torvotec.core.startCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** A start point near a park; each step of the track goes [STEP] metres north. */
private const val START_LAT = 12.9716
private const val START_LNG = 77.5946
/**
 * At about 111,320 m per degree of latitude, one step is about 0.00018 degrees.
 */
private const val STEP = 20.0

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @Before
    fun start() {
        // The base and core modules are initialised by hand on each run, since the bare
        // Application does neither.
        BaseApplication.initBaseApplication(app, true)
        startCore(app)
        // Location is granted by default; the permission test revokes it again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The GPS fix of step [i] of a track that began [steps] x 5 s ago, as the device reports it. */
    private fun fix(i: Int, steps: Int): Location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = START_LAT + i * STEP / 111_320.0
        longitude = START_LNG
        accuracy = 5f
        // With steps = 26, step 0 is stamped 130 s ago and step 25 5 s ago; fix(0, 1) used on the
        // start screen is 5 s old.
        time = System.currentTimeMillis() - (steps - i) * 5_000L
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Feeds the track to the GPS provider, five seconds apart on the device's clock. */
    private fun walk(steps: Int) {
        for (i in 0 until steps) {
            shadowOf(locationManager).simulateLocation(fix(i, steps))
            // Looper time moves in step with the timestamps, so the workout sees one fix every
            // five seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The page the permission pager shows. */
    private fun page(activity: PermissionActivity) = activity.findViewById<ViewPager>(R.id.viewPager).let { pager ->
        (pager.adapter as PagerAdapter).getItem(pager.currentItem)
    }

    @Test
    fun permissionPagesAskForWhatIsMissingThenStartTheWorkout() {
        // Revoking location makes the pager begin with the location page.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        idle(2)
        // The pages ask in this order, one permission each; every grant is fed back through
        // onRequestPermissionsResult, since Robolectric answers no request.
        val asked = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.ACTIVITY_RECOGNITION)
        for (permission in asked) {
            page(activity).requireView().findViewById<View>(R.id.btn_continue).performClick()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(permission)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // One second lets the pager move to the next page before its button is pressed.
            idle(1)
        }
        // The last page sends the user to the battery settings and goes on once the app is exempt.
        page(activity).requireView().findViewById<View>(R.id.btn_continue).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.intent.action)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // The settings screen returns RESULT_CANCELED, yet the flow still goes on, because the
        // page then sees the exemption granted just before.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle(1)
        assertEquals(StartWorkoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The permission screen finishes after starting the start screen, so back does not return
        // to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startChosenWorkoutTypeOnGoodGps() {
        val activity = Robolectric.buildActivity(StartWorkoutActivity::class.java).setup().get()
        idle(1)
        activity.findViewById<View>(R.id.tv_activityName).performClick()
        idle(1)
        // The type sheet is the only ActivitySettingsFragment attached; single() fails if it did
        // not open or opened twice.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ActivitySettingsFragment>().single()
        sheet.requireView().findViewById<RadioButton>(R.id.radioCycle).isChecked = true
        sheet.requireView().findViewById<View>(R.id.btn_apply).performClick()
        idle(1)
        assertEquals("Cycling", activity.findViewById<TextView>(R.id.tv_activityName).text)
        activity.findViewById<View>(R.id.tv_tv_setting).performClick()
        idle(1)
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<WorkoutSettingsFragment>().single()
        settings.requireView().findViewById<RadioButton>(R.id.mapSatellite).isChecked = true
        settings.requireView().findViewById<View>(R.id.btn_apply).performClick()
        idle(1)
        // The satellite choice is applied to the last map created, which is the start screen's.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, MapStandIn.maps.last().mapType)
        // A 5 s old fix with 5 m accuracy yields the "Strong" label checked below.
        shadowOf(locationManager).simulateLocation(fix(0, 1))
        idle(1)
        assertEquals("GPS strength: Strong", activity.findViewById<TextView>(R.id.tv_gpsStatus).text)
        activity.findViewById<View>(R.id.btn_start).performClick()
        idle(6)
        val tracking = shadowOf(activity).nextStartedActivity
        assertEquals(TrackedActivity::class.java.name, tracking.component?.className)
        // The tracking screen receives the type in lower case, while the start screen's label
        // shows "Cycling".
        assertEquals("cycling", tracking.getStringExtra("data"))
    }

    /** What the module asked of its host (the main app's part), in order. */
    private val hostCalls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * Each callback that matters appends its arguments, so tests can assert which host action came
     * last and how often the file was written.
     */
    private val host = object : TrackerApplicationInterface {
        override fun navigateToSaveView(dataSource: String) { hostCalls += "save view $dataSource" }
        override fun navigateToNavigateView() { hostCalls += "navigate view" }
        override fun saveWorkoutToFile(workoutModel: WorkoutModel?) { hostCalls += "file ${workoutModel?.workoutEntity?.activityType}" }
        override fun stopLiveListener() {}
        override fun postLiveRun(listener: LiveRunListener, liveRunModel: LiveActivityDataModel) {
            hostCalls += "live run ${liveRunModel.currentDistance}"
        }
        override fun syncCalories() {}
        override fun navigateToVehicleActivity(dataSource: String) { hostCalls += "vehicle view $dataSource" }
    }

    /** The tracking screen of a [type] workout, bound to its service as Android binds them. */
    private fun trackedActivity(type: String): Pair<ActivityController<TrackedActivity>, WorkoutForegroundService> {
        // Constructing TrackApplication with this host routes the module's host calls into
        // hostCalls for this test.
        TrackApplication(host)
        val service = Robolectric.buildService(WorkoutForegroundService::class.java).create().get()
        val intent = Intent(app, WorkoutForegroundService::class.java)
        // Bind requests for this intent get the built service's binder, so the screen and the test
        // share one service instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        val controller = Robolectric.buildActivity(TrackedActivity::class.java,
            Intent(app, TrackedActivity::class.java).putExtra("data", type)).setup()
        // One second lets the screen bind and start the workout before the caller inspects it.
        idle(1)
        return controller to service
    }

    /** Lets the workout's clock tick once (it runs on a thread of its own) and the screen take the tick. */
    private fun tick() {
        // The sleep is real, since the clock thread ignores the paused looper; the idle then lets
        // the screen handle the tick.
        Thread.sleep(1_100)
        idle()
    }

    @Test
    fun trackingShowsDistanceMapAndSplitsThenStops() {
        val (controller, service) = trackedActivity("running")
        val activity = controller.get()
        assertTrue(service.isRunning)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_stop).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_start).visibility)
        // 26 fixes span 25 x 20 = 500 m, which the screen must show with exactly one split row.
        walk(26)
        tick()
        // The expected text is the model's distance formatted as the screen formats it, so
        // rounding cannot differ.
        val distance = WorkoutUtil.getDistanceString(WorkoutManager.workoutModel.workoutEntity.distance)
        assertEquals(distance, activity.findViewById<TextView>(R.id.tvDistance).text)
        assertTrue(MapStandIn.maps.last().polylines.isNotEmpty())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        // Hidden, the screen takes no ticks; back, it shows the time again.
        controller.pause()
        // Pausing the screen must tell the service it is no longer shown.
        assertFalse(service.isActivityShowing)
        controller.resume()
        tick()
        // The time text starts with "00:0" after resuming, showing the clock has resumed at under
        // ten minutes.
        assertTrue(activity.findViewById<TextView>(R.id.tvTime).text.startsWith("00:0"))
        activity.findViewById<View>(R.id.btn_stop).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(service.isRunning)
        // Stopping hands the live model to the host's save view, which must be the last host call.
        assertEquals("save view DATA_MODEL", hostCalls.last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun locationTurnedOffWhileAwayIsWarnedOfOnReturn() {
        val (controller, _) = trackedActivity("running")
        // The user turns location off with the screen away, then comes back to it
        controller.pause()
        // Location is disabled while paused; the warning must come from the check that runs on
        // resume.
        shadowOf(locationManager).setLocationEnabled(false)
        idle()
        controller.resume()
        idle()
        // Only dialogs still showing are counted, and their titles are collected so a failure
        // message lists them.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString() }
        assertTrue("$shown", app.getString(R.string.android_trackworkout_gps_disabled) in shown)
    }

    @Test
    fun vehicleStopsTheWorkoutOnceAndOffersToSave() {
        val (controller, _) = trackedActivity("running")
        // Six fixes give the workout a short distance before the vehicle readings.
        walk(6)
        // With the screen away, the service itself finds the vehicle on its next five-second tick.
        controller.pause().stop()
        // Five confident vehicle readings a second apart, and the sixth finds the workout in a vehicle.
        repeat(6) {
            assertTrue(ActivityRecognitionStandIn.detect(DetectedActivity(DetectedActivity.IN_VEHICLE, 100)))
            val delivered = generateSequence { shadowOf(app).nextStartedService }
                .first { it.component?.className == TransitionDetectionIntentService::class.java.name }
            Robolectric.buildService(TransitionDetectionIntentService::class.java, delivered).create().startCommand(0, 1)
            // The intent service hands the result on from a thread of its own.
            ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
            idle()
            Thread.sleep(1_100)
        }
        // After the sixth reading the manager flags the workout as in a vehicle.
        assertTrue(WorkoutManager.isVehicle)
        // Six more ticks check that the service writes the workout to the host's file once, not on
        // every tick.
        repeat(6) { tick() }
        assertEquals(listOf("file running"), hostCalls.filter { it.startsWith("file") })
        // Back on the screen, the user is sent to the vehicle page.
        controller.start().resume()
        idle()
        assertEquals("vehicle view DATA_MODEL", hostCalls.last())
        assertTrue(controller.get().isFinishing)
    }
}
