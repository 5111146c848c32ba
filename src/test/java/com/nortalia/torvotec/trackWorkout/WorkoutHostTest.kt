package com.nortalia.torvotec.trackWorkout

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonArray
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.MapStandIn
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.MapEntity
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.trackWorkout.view.saveWorkout.SaveTrackWorkoutActivity
import com.nortalia.torvotec.trackWorkout.view.vehicleDetection.VehicleDetectionActivity
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutDetailsActivity
import com.nortalia.torvotec.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.torvotec.screenshot

/** The main app's side of a GPS workout: saving it, its details, and the page a vehicle leads to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutHostTest {
    private val app = GlobalAppData.getInstance()

    /** A run of [steps] fixes 20 m north of each other, 5 s apart, as the tracking service leaves it. */
    private fun tracked(steps: Int): WorkoutModel {
        val model = WorkoutModel()
        model.workoutEntity.activityType = "running"
        val start = System.currentTimeMillis() - steps * 5_000L
        fun fix(i: Int) = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716 + i * 20.0 / 111_320.0
            longitude = 77.5946
            time = start + i * 5_000L
        }
        model.setCurrentLocationAsFirst(fix(0))
        for (i in 1 until steps) {
            model.saveLocation(MapEntity(fix(i), model.workoutStartTime))
            model.updateWorkoutEntity()
        }
        model.saveLastSplit()
        WorkoutManager.workoutModel = model
        return model
    }

    @Test
    fun savedWorkoutIsPostedKeptAndShownInDetails() {
        val server = startSignedIn()
        WorkoutSettings.isKM = true
        val model = tracked(60)
        val save = Robolectric.buildActivity(SaveTrackWorkoutActivity::class.java,
            Intent(app, SaveTrackWorkoutActivity::class.java).putExtra("data_source", "DATA_MODEL")).setup().get()
        waitFor("the workout is kept") { awaitJob { WorkoutRepository.getWorkoutCompleteByTime(model.workoutStartTime) } != null }
        assertEquals(WorkoutUtil.getDistanceStringWithUnit(model.workoutEntity.distance), save.findViewById<TextView>(R.id.tvDistance).text.toString())

        screenshot(save, "workout-save")
        save.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the details are offered") { save.findViewById<View>(R.id.btnDetails).visibility == View.VISIBLE }
        val posted = (server.store.documents[ActivityRules.SAVE] as JsonArray).single().asJsonObject
        assertEquals(1004, posted.get("activity_id").asInt)
        assertEquals(model.workoutEntity.distance.toInt(), posted.get("value").asInt)

        save.findViewById<View>(R.id.btnDetails).performClick()
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, shadowOf(save).nextStartedActivity).setup().get()
        val map = MapStandIn.maps.last()
        waitFor("the route is drawn") { map.polylines.isNotEmpty() }
        // Start, end, and one marker for each kilometre begun (1.2 km here), titled with its pace.
        waitFor("the markers are set") { map.markers.size == 4 }
        assertEquals("Pace: 4:15 min/km", map.markers[2].title)
        assertEquals(model.mapList.first().latitude, map.markers[0].position.latitude, 1e-4)
        assertEquals(model.mapList.last().latitude, map.markers[1].position.latitude, 1e-4)
        val distance = details.findViewById<View>(R.id.include_distance).findViewById<TextView>(R.id.tvInfoValue).text
        assertEquals(WorkoutUtil.getDistanceStringWithUnit(model.workoutEntity.distance), distance.toString())
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvNoSplit).visibility)
        screenshot(details, "workout-details")
    }

    @Test
    fun vehicleOffersToSaveWhatWasCoveredOrSaysItIsTooShort() {
        tracked(3)
        val vehicle = Robolectric.buildActivity(VehicleDetectionActivity::class.java,
            Intent(app, VehicleDetectionActivity::class.java).putExtra("data_source", "DATA_MODEL")).setup().get()
        screenshot(vehicle, "workout-vehicle")
        vehicle.findViewById<View>(R.id.btn_continue).performClick()
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.android_main_vehicle_detection_has_distance), offer.findViewById<TextView>(android.R.id.message)?.text.toString())
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SaveTrackWorkoutActivity::class.java.name, next.component?.className)
        assertEquals("DATA_MODEL", next.getStringExtra("data_source"))
        assertTrue(vehicle.isFinishing)

        tracked(1)
        val short = Robolectric.buildActivity(VehicleDetectionActivity::class.java,
            Intent(app, VehicleDetectionActivity::class.java).putExtra("data_source", "DATA_MODEL")).setup().get()
        short.findViewById<View>(R.id.btn_continue).performClick()
        val sorry = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.android_main_vehicle_detection_less_distance), sorry.findViewById<TextView>(android.R.id.message)?.text.toString())
        sorry.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(short.isFinishing)
    }
}
