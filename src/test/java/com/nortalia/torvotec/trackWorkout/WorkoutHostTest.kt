/*
 * Runs GPS workouts through the main app acting as the tracking module's host, from the home's
 * start button down to saving and the details screen. Setup wires the host and its live-run poster
 * to this test's server and grants the permissions the flow needs. A helper builds the permission
 * page from the home, and another helper starts a run and feeds northward fixes through the
 * tracking screen. Further tests open a run from the diary, open the save screen for a missing
 * run, and let vehicle detection end a run. All screens are built from recorded intents, and time
 * is advanced by idling the main looper.
 */
package com.nortalia.torvotec.trackWorkout

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.gms.location.DetectedActivity
import com.google.firebase.FirebaseApp
import com.google.gson.JsonArray
import com.nortalia.standin.ActivityRecognitionStandIn
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.MapStandIn
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.waitForCalls
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.services.mainService.WorkoutForegroundService
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.services.transition.TransitionDetectionIntentService
import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.trackactivity.views.permission.PermissionActivity
import com.nortalia.trackactivity.views.startWorkout.StartWorkoutActivity
import com.nortalia.trackactivity.views.workout.TrackedActivity
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.userWorkout.workout.UserRunRecordActivity
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.module.InteractorModule
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.trackWorkout.view.saveWorkout.SaveTrackWorkoutActivity
import com.nortalia.torvotec.trackWorkout.view.vehicleDetection.VehicleDetectionActivity
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutDetailsActivity
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import com.nortalia.trackactivity.R as TR

/** A GPS workout as the app reaches it: the home's start button, the module's screens, then saving it and its details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutHostTest {
    /**
     * The application singleton, used as context for system services, permissions and the host's
     * component graph.
     */
    private val app = GlobalAppData.getInstance()
    /**
     * Robolectric's shadow of this manager is what the fixes are fed through.
     */
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /**
     * Recreated in each setup, since the host objects are rebound to it there.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startSignedIn()
        // Android starts Firebase from its content provider as the process starts; Robolectric creates none.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Kilometres are set explicitly, so the distance strings and the "1.0km" split are
        // formatted in km whatever a previous test chose.
        WorkoutSettings.isKM = true
        // Both flags are cleared, so no vehicle stop or unfinished workout from a previous test
        // changes where the home sends the user.
        PrefManager.saveBoolean(PrefManager.IS_VEHICLE, false)
        PrefManager.saveBoolean(PrefManager.WORKOUT_IN_PROGRESS, false)
        // The host's workout file is emptied, so the vehicle test's file check cannot match an
        // older run.
        WorkoutLibraryInstance.clearFile()
        // The host and its live-run poster are kept between tests, as in one process: they take this test's server.
        TrackApplication(WorkoutLibraryInstance)
        // Any live run still going from an earlier test is stopped before the poster is injected
        // again.
        LiveRunImplementation.stopLiveRun()
        app.appComponent.plus(InteractorModule(LiveRunImplementation)).inject(LiveRunImplementation)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        // The battery exemption plus the granted permissions leave location as the only thing the
        // permission pages may ask for.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /**
     * Advances the main looper's clock by the given seconds, running everything due; with 0 it
     * runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The GPS fix of step [i] of [steps], each 20 m north of the last and 5 s later, as the device reports it. */
    private fun fix(i: Int, steps: Int) = Location(LocationManager.GPS_PROVIDER).apply {
        // 20 m divided by about 111,320 m per degree of latitude is roughly 0.00018 degrees per
        // step.
        latitude = 12.9716 + i * 20.0 / 111_320.0
        longitude = 77.5946
        accuracy = 5f
        // Times run up to now. With 60 steps, step 0 is 300 s old and step 59 is 5 s old; fix(60,
        // 60) and fix(0, 0) are stamped now.
        time = System.currentTimeMillis() - (steps - i) * 5_000L
        // Every fix takes the current elapsed-realtime clock; only the wall time is spread over
        // the track.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The screen that [from] started last, opened as Android opens it. */
    private inline fun <reified T : Activity> next(from: ContextWrapper): ActivityController<T> {
        // Takes the next started intent, so each call consumes one recorded start.
        val intent = shadowOf(from).nextStartedActivity
        // Fails early with the expected class name if some other screen was started.
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    /** The home's start button: its sheet's outdoor activity opens the workout's permission pages. */
    private fun permissionsFromHome(): PermissionActivity {
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The home's quick-menu button opens a sheet; its first row is the outdoor activity.
        home.findViewById<View>(R.id.fab).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Two seconds of idling let the permission page finish its own start-up checks before
        // callers inspect it.
        return next<PermissionActivity>(app).get().also { idle(2) }
    }

    /** From the start screen that [permission] opened to a run of [steps] GPS fixes on the tracking screen. */
    private fun run(permission: PermissionActivity, steps: Int): ActivityController<TrackedActivity> {
        val start = next<StartWorkoutActivity>(permission).get()
        // A single fresh, accurate fix gives the start screen a GPS reading before start is
        // pressed.
        shadowOf(locationManager).simulateLocation(fix(0, 0))
        idle(1)
        screenshot(start, "workout-2-start")
        start.findViewById<View>(TR.id.btn_start).performClick()
        // The start button's circular reveal runs on the device's render thread, which native graphics here have not.
        start.onAnimationEnd(null)
        // Six seconds cover whatever delay the start screen needs before it starts tracking.
        idle(6)
        // Android binds the tracking screen to the workout's service.
        val service = Robolectric.buildService(WorkoutForegroundService::class.java).create().get()
        val bind = Intent(app, WorkoutForegroundService::class.java)
        // Binding requests for this intent are answered with the service's real binder, so the
        // tracking screen talks to the built service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
        val tracked = next<TrackedActivity>(start)
        idle(1)
        // Each fix is followed by five seconds of looper time, matching the five-second spacing in
        // the fixes' timestamps.
        for (i in 0 until steps) {
            shadowOf(locationManager).simulateLocation(fix(i, steps))
            idle(5)
        }
        return tracked
    }

    @Test
    fun runFromHomeIsRankedSavedAndShownInDetails() {
        // Only the location permission is missing: its page asks for it and goes on.
        val permission = permissionsFromHome()
        screenshot(permission, "workout-1-permission")
        permission.findViewById<View>(TR.id.btn_continue).performClick()
        val request = shadowOf(permission).lastRequestedPermission
        // Only the fine-location permission is asked for, because setup already granted the rest.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Robolectric does not answer permission requests, so the grant and its callback are
        // supplied by hand.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(1)
        // Sixty fixes 20 m apart put the runner about 1.2 km north once the extra fix below
        // arrives.
        val tracked = run(permission, 60).get()
        val model = WorkoutManager.workoutModel
        // The live run posts at most every five seconds: the next fix posts the distance run, which the server
        // ranks in its company's race, and the sheet shows the runner's place and distance.
        Thread.sleep(5_000)
        shadowOf(locationManager).simulateLocation(fix(60, 60))
        val sheet = tracked.findViewById<View>(TR.id.bottom_sheet)
        // The model's own distance is formatted the same way the screens format it, so the texts
        // compare exactly.
        val run = WorkoutUtil.getDistanceString(model.workoutEntity.distance)
        waitFor("the live-run sheet shows the run") { sheet.findViewById<TextView>(TR.id.tvDistance).text.toString() == run }
        assertEquals(View.VISIBLE, sheet.visibility)
        // With only this runner posting to the server, the race ranks them first.
        assertEquals("1st", sheet.findViewById<TextView>(TR.id.tvRank).text.toString())
        assertEquals(run, tracked.findViewById<TextView>(TR.id.tvDistance).text.toString())
        screenshot(tracked, "workout-3-tracked")
        // Expanding the sheet exposes the full live-run view for the second screenshot.
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        idle(1)
        screenshot(tracked, "workout-3-live-run")
        tracked.findViewById<View>(TR.id.btn_stop).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val save = next<SaveTrackWorkoutActivity>(app).get()
        // The completed workout is looked up by its start time, which confirms tracking kept it
        // locally before it is saved.
        waitFor("the workout is kept") { awaitJob { WorkoutRepository.getWorkoutCompleteByTime(model.workoutStartTime) } != null }
        assertEquals(WorkoutUtil.getDistanceStringWithUnit(model.workoutEntity.distance), save.findViewById<TextView>(R.id.tvDistance).text.toString())
        screenshot(save, "workout-4-save")
        save.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the details are offered") { save.findViewById<View>(R.id.btnDetails).visibility == View.VISIBLE }
        // The last post is this run (the home posts runs kept locally before, such as another test's).
        val posted = (server.store.documents[ActivityRules.SAVE] as JsonArray).last().asJsonObject
        assertEquals(1004, posted.get("activity_id").asInt)
        // The posted value is the tracked distance truncated to whole metres.
        assertEquals(model.workoutEntity.distance.toInt(), posted.get("value").asInt)

        save.findViewById<View>(R.id.btnDetails).performClick()
        val details = next<WorkoutDetailsActivity>(save).get()
        // The details screen's map is taken to be the last map created.
        val map = MapStandIn.maps.last()
        waitFor("the route is drawn") { map.polylines.isNotEmpty() }
        // Start, end, and one marker for each kilometre begun, titled with its pace.
        waitFor("the markers are set") { map.markers.size == 4 }
        // The first marker sits on the route's first point and the second on its last, within 1e-4
        // degrees (about 11 m).
        assertEquals(model.mapList.first().latitude, map.markers[0].position.latitude, 1e-4)
        assertEquals(model.mapList.last().latitude, map.markers[1].position.latitude, 1e-4)
        val distance = details.findViewById<View>(R.id.include_distance).findViewById<TextView>(R.id.tvInfoValue).text
        assertEquals(WorkoutUtil.getDistanceStringWithUnit(model.workoutEntity.distance), distance.toString())
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvNoSplit).visibility)
        // The first kilometre's split, whatever the tracking screen listed while the run went on.
        waitFor("the splits are listed") { details.findViewById<TextView>(TR.id.tv_splitDistance) != null }
        // The first split covers a full kilometre, which the route of about 1.2 km completes.
        assertEquals("1.0km", details.findViewById<TextView>(TR.id.tv_splitDistance).text.toString())
        screenshot(details, "workout-5-details")
    }

    @Test
    fun aRunOpenedFromItsRecordShowsItsSplitPace() {
        // A 505 m run in 3:32 (419.8 s/km) as tracking keeps it: a split each 100 m, then the last 5 m
        awaitJob {
            // Constructing the repository first gives the static save call a database to write to.
            WorkoutRepository(app)
            WorkoutRepository.saveWorkout(WorkoutCompleteEntity().apply {
                workoutEntity = WorkoutEntity(0, "running", "02-12-2026 07:00:00", "02-12-2026 07:03:32", 505f, 6.59f,
                    hasSynced = true, date = "02-12-2026", userId = "21", activityType = "running")
                // Five 100 m splits of 40 s end at 200 s; the sixth split covers the last 5 m from
                // 200 s to 212 s.
                splitList = List(6) { SplitEntity(0, it + 1, 12.9716, 77.5946, it * 40_000L, if (it < 5) (it + 1) * 40_000L else 212_000L,
                    if (it < 5) 100f else 5f, "02-12-2026 07:00:00") }
            })
        }
        // as a tracked run of the diary opens it
        val records = Robolectric.buildActivity(UserRunRecordActivity::class.java,
            Intent(app, UserRunRecordActivity::class.java).putExtra("ActivityType", "running")).setup()
        val list = records.get().findViewById<RecyclerView>(R.id.recyclerViewBaseId)
        // The row is found by its distance text, 505 m shown as "0.5"; the list fills
        // asynchronously, so this is re-evaluated on every poll.
        fun run() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.distanceTextViewId)?.text == "0.5" }
        waitFor("the run listed") { run() != null }
        run()!!.findViewById<View>(R.id.runItemCardViewId).performClick()
        val details = next<WorkoutDetailsActivity>(records.get())
        waitFor("the split listed") { details.get().findViewById<TextView>(TR.id.tv_splitPace) != null }
        assertEquals("6:59 min/km", details.get().findViewById<TextView>(TR.id.tv_splitPace).text.toString())
        // Both controllers are taken down, so no screen from this test outlives it.
        details.pause().stop().destroy()
        records.pause().stop().destroy()
    }

    @Test
    fun aRunNoLongerKeptOpensTheSaveScreenWithNothingToSave() {
        // as the diary's list opens an unsynced run by its start time, when no workout of that time is kept
        val save = Robolectric.buildActivity(SaveTrackWorkoutActivity::class.java, Intent(app, SaveTrackWorkoutActivity::class.java)
            .putExtra("data_source", "DATA_ID").putExtra("data", "01-01-2020 07:00:00")).setup().get()
        // With no kept workout for that start time, the screen falls back to dashes and hides the
        // save button.
        waitFor("the screen shows no date") { save.findViewById<TextView>(R.id.tvDate).text.toString() == "--/--/--" }
        assertEquals(View.GONE, save.findViewById<View>(R.id.btnSave).visibility)
    }

    @Test
    fun vehicleStopsTheRunAndTheHomeOffersToSaveIt() {
        // Location is granted up front, so the permission page has nothing to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permission = permissionsFromHome()
        // Nothing is missing: no page, straight on to the start screen.
        assertTrue(permission.isFinishing)
        val tracked = run(permission, 6)
        // With the screen away, six confident vehicle readings a second apart stop the run on the service's next tick.
        tracked.pause().stop()
        repeat(6) {
            // Each reading makes the recognition layer start a TransitionDetectionIntentService;
            // the loop below finds that start among the recorded ones.
            assertTrue(ActivityRecognitionStandIn.detect(DetectedActivity(DetectedActivity.IN_VEHICLE, 100)))
            val delivered = generateSequence { shadowOf(app).nextStartedService }
                .first { it.component?.className == TransitionDetectionIntentService::class.java.name }
            // Robolectric does not run started services, so each delivery is built and handed its
            // intent by hand.
            Robolectric.buildService(TransitionDetectionIntentService::class.java, delivered).create().startCommand(0, 1)
            // The intent service hands the result on from a thread of its own.
            ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
            idle()
            // Real time passes between readings, because the spacing is measured on the wall clock
            // rather than the looper.
            Thread.sleep(1_100)
        }
        // The distance is read once the run has been stopped, so the file's copy can be compared
        // to it.
        val run = WorkoutManager.workoutModel.workoutEntity.distance
        // The host keeps the run in its file; the home, opened again, sends the user to the vehicle page.
        waitFor("the run is kept in the file") { WorkoutLibraryInstance.getWorkoutFromFile()?.workoutEntity?.distance == run }
        // A fresh home finds the vehicle flag and starts the vehicle page.
        Robolectric.buildActivity(NavigationActivity::class.java).setup()
        val vehicle = next<VehicleDetectionActivity>(app).get()
        screenshot(vehicle, "workout-6-vehicle")
        vehicle.findViewById<View>(R.id.btn_continue).performClick()
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's message shows that the stopped run has a distance to offer for saving.
        assertEquals(app.getString(R.string.android_main_vehicle_detection_has_distance), offer.findViewById<TextView>(android.R.id.message)?.text.toString())
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val save = next<SaveTrackWorkoutActivity>(app).get()
        // The save screen reads the run from the host's file this time, not from the live model.
        assertEquals("DATA_FILE", save.intent.getStringExtra("data_source"))
        assertEquals(WorkoutUtil.getDistanceStringWithUnit(run), save.findViewById<TextView>(R.id.tvDistance).text.toString())
    }
}
