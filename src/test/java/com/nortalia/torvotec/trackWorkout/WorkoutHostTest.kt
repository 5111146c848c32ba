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
import com.google.firebase.FirebaseApp
import com.google.gson.JsonArray
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.MapStandIn
import com.nortalia.standin.StandInServer
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.services.mainService.WorkoutForegroundService
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.trackactivity.views.permission.PermissionActivity
import com.nortalia.trackactivity.views.startWorkout.StartWorkoutActivity
import com.nortalia.trackactivity.views.workout.TrackedActivity
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.trackWorkout.view.saveWorkout.SaveTrackWorkoutActivity
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutDetailsActivity
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.nortalia.trackactivity.R as TR

/** A GPS workout as the app reaches it: the home's start button, the module's screens, then saving it and its details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutHostTest {
    private val app = GlobalAppData.getInstance()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startSignedIn()
        BaseApplication.loginModel!!.profilePic = "avatars/sam"
        // Android starts Firebase from its content provider as the process starts; Robolectric creates none.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        WorkoutSettings.isKM = true
        PrefManager.saveBoolean(PrefManager.IS_VEHICLE, false)
        PrefManager.saveBoolean(PrefManager.WORKOUT_IN_PROGRESS, false)
        WorkoutLibraryInstance.clearFile()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun stop() = server.stop()

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The GPS fix of step [i] of [steps], each 20 m north of the last and 5 s later, as the device reports it. */
    private fun fix(i: Int, steps: Int) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 12.9716 + i * 20.0 / 111_320.0
        longitude = 77.5946
        accuracy = 5f
        time = System.currentTimeMillis() - (steps - i) * 5_000L
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The screen that [from] started last, opened as Android opens it. */
    private inline fun <reified T : Activity> next(from: ContextWrapper): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** From the home's start button to a run of [steps] GPS fixes on the tracking screen. */
    private fun runFromHome(steps: Int): TrackedActivity {
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        home.findViewById<View>(R.id.fab).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Only the location permission is missing: its page asks for it and goes on.
        val permission = next<PermissionActivity>(app)
        idle(2)
        screenshot(permission, "workout-1-permission")
        permission.findViewById<View>(TR.id.btn_continue).performClick()
        val request = shadowOf(permission).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(1)
        val start = next<StartWorkoutActivity>(permission)
        shadowOf(locationManager).simulateLocation(fix(0, 0))
        idle(1)
        screenshot(start, "workout-2-start")
        start.findViewById<View>(TR.id.btn_start).performClick()
        // The start button's circular reveal runs on the device's render thread, which native graphics here have not.
        start.onAnimationEnd(null)
        idle(6)
        // Android binds the tracking screen to the workout's service.
        val service = Robolectric.buildService(WorkoutForegroundService::class.java).create().get()
        val bind = Intent(app, WorkoutForegroundService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
        val tracked = next<TrackedActivity>(start)
        idle(1)
        for (i in 0 until steps) {
            shadowOf(locationManager).simulateLocation(fix(i, steps))
            idle(5)
        }
        return tracked
    }

    @Test
    fun runFromHomeIsRankedSavedAndShownInDetails() {
        val tracked = runFromHome(60)
        val model = WorkoutManager.workoutModel
        // The live run posts at most every five seconds: the next fix posts the distance run, which the server
        // ranks in its company's race, and the sheet shows the runner's place and distance.
        Thread.sleep(5_000)
        shadowOf(locationManager).simulateLocation(fix(60, 60))
        val sheet = tracked.findViewById<View>(TR.id.bottom_sheet)
        val run = WorkoutUtil.getDistanceString(model.workoutEntity.distance)
        waitFor("the live-run sheet shows the run") { sheet.findViewById<TextView>(TR.id.tvDistance).text.toString() == run }
        assertEquals(View.VISIBLE, sheet.visibility)
        assertEquals("1st", sheet.findViewById<TextView>(TR.id.tvRank).text.toString())
        assertEquals(run, tracked.findViewById<TextView>(TR.id.tvDistance).text.toString())
        screenshot(tracked, "workout-3-tracked")
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        idle(1)
        screenshot(tracked, "workout-3-live-run")
        tracked.findViewById<View>(TR.id.btn_stop).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val save = next<SaveTrackWorkoutActivity>(app)
        waitFor("the workout is kept") { awaitJob { WorkoutRepository.getWorkoutCompleteByTime(model.workoutStartTime) } != null }
        assertEquals(WorkoutUtil.getDistanceStringWithUnit(model.workoutEntity.distance), save.findViewById<TextView>(R.id.tvDistance).text.toString())
        screenshot(save, "workout-4-save")
        save.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the details are offered") { save.findViewById<View>(R.id.btnDetails).visibility == View.VISIBLE }
        val posted = (server.store.documents[ActivityRules.SAVE] as JsonArray).single().asJsonObject
        assertEquals(1004, posted.get("activity_id").asInt)
        assertEquals(model.workoutEntity.distance.toInt(), posted.get("value").asInt)

        save.findViewById<View>(R.id.btnDetails).performClick()
        val details = next<WorkoutDetailsActivity>(save)
        val map = MapStandIn.maps.last()
        waitFor("the route is drawn") { map.polylines.isNotEmpty() }
        // Start, end, and one marker for each kilometre begun, titled with its pace.
        waitFor("the markers are set") { map.markers.size == 4 }
        assertEquals(model.mapList.first().latitude, map.markers[0].position.latitude, 1e-4)
        assertEquals(model.mapList.last().latitude, map.markers[1].position.latitude, 1e-4)
        val distance = details.findViewById<View>(R.id.include_distance).findViewById<TextView>(R.id.tvInfoValue).text
        assertEquals(WorkoutUtil.getDistanceStringWithUnit(model.workoutEntity.distance), distance.toString())
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvNoSplit).visibility)
        // The first kilometre's split, whatever the tracking screen listed while the run went on.
        waitFor("the splits are listed") { details.findViewById<TextView>(TR.id.tv_splitDistance) != null }
        assertEquals("1.0km", details.findViewById<TextView>(TR.id.tv_splitDistance).text.toString())
        screenshot(details, "workout-5-details")
    }
}
