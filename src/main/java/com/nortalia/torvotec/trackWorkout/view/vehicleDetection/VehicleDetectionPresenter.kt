/*
 * Decides whether a workout can be saved, judged by its distance. initBundle reads the data source
 * from the intent, computes validity once and clears the IS_VEHICLE preference. checkValidRun
 * later uses that stored result to pick a dialog. Because distance is read only at init, later
 * changes to the workout are not seen.
 */
package com.nortalia.torvotec.trackWorkout.view.vehicleDetection

import android.content.Intent
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance

class VehicleDetectionPresenter(private val mView: VehicleDetectionView) {

    /**
     * The title and body are joined with two line breaks for Html.fromHtml in the activity.
     */
    val msg: String =
            "<big><b>" + GlobalAppData.getInstance().getString(R.string.android_main_vehicle_detection_title) + "</big></b>" +
                    "<br>" +
                    "<br>${GlobalAppData.getInstance().getString(R.string.android_main_vehicle_detection_message)}"

    private val msgHasDistance: String =
            GlobalAppData.getInstance().getString(R.string.android_main_vehicle_detection_has_distance)

    private val msgLessDistance: String =
            GlobalAppData.getInstance().getString(R.string.android_main_vehicle_detection_less_distance)


    /**
     * If this stays null or blank, checkValidRun closes the screen instead of showing a dialog.
     */
    private var dataSource: String? = null

    private var validRun: Boolean = false

    private fun hasValidDistance(dataSource: String?) {
        // Only "DATA_MODEL" and "DATA_FILE" are read, and any other key gives null, which makes
        // the run invalid. For example, 9.99 is invalid and 10 is valid.
        val distance = when (dataSource) {
            "DATA_MODEL" -> {
                WorkoutManager.workoutModel.workoutEntity.distance
            }
            "DATA_FILE" -> {
                WorkoutLibraryInstance.getWorkoutFromFile()?.workoutEntity?.distance
            }
            else -> {
                null
            }
        }
        // A missing distance counts as 0; a run is valid from a distance of 10 on
        validRun = (distance ?: 0f) >= 10f
    }

    fun checkValidRun() {

        // A blank string is treated the same as a missing extra.
        if (dataSource.isNullOrBlank()) {
            mView.onDestroyActivity()
            return
        }

        val tittle = if (validRun)
            GlobalAppData.getInstance().getString(R.string.common_global_save)
        else
            GlobalAppData.getInstance().getString(R.string.android_main_sorry)

        if (validRun) {
            // The early return above guarantees dataSource is non-null here.
            mView.validDistanceDialog(tittle, msgHasDistance, dataSource!!)
        } else {
            mView.notValidDistanceDialog(tittle, msgLessDistance, dataSource!!)
        }

    }

    fun initBundle(intent: Intent?) {
        dataSource = intent?.getStringExtra("data_source")
        hasValidDistance(dataSource)
        // The preference is cleared on every init, whatever the distance result.
        PrefManager.saveBoolean("IS_VEHICLE", false)

    }
}
