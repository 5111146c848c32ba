/*
 * Connects the tracking library to this app's screens and storage. On first access the object
 * registers itself with a new TrackApplication as the library's listener. It then turns the
 * library's navigation callbacks into activity launches and keeps the current workout as JSON in
 * "userWorkout.txt", shared by saveWorkoutToFile, clearFile and getWorkoutFromFile.
 * checkNavigation reads that file and stored flags to pick the screen to resume on. Live-run calls
 * are passed to LiveRunImplementation, and calorie sync runs on the IO dispatcher.
 */
package com.nortalia.torvotec.trackWorkout

import android.content.Intent

import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.TrackerApplicationInterface
import com.nortalia.trackactivity.managers.PrefManager
import com.nortalia.trackactivity.model.LiveActivityDataModel
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.services.mainService.WorkoutForegroundService
import com.nortalia.trackactivity.views.permission.PermissionActivity
import com.nortalia.trackactivity.views.workout.TrackedActivity
import com.nortalia.trackactivity.views.workout.fragment.liveRun.LiveRunListener
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.backgroundSync.CalorieSync
import com.nortalia.torvotec.backgroundSync.CalorieSyncImpl
import com.nortalia.torvotec.trackWorkout.view.saveWorkout.SaveTrackWorkoutActivity
import com.nortalia.torvotec.trackWorkout.view.vehicleDetection.VehicleDetectionActivity
import com.nortalia.torvotec.util.FileHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WorkoutLibraryInstance : TrackerApplicationInterface {
    /**
     * Runs once, on the object's first access, so every later library callback reaches this same
     * instance through mListener.
     */
    init {
        // Register this app with the tracking library
        val application = TrackApplication(WorkoutLibraryInstance)
        application.applicationName = GlobalAppData.getInstance().getString(R.string.app_name)
        application.applicationId = "com.nortalia.torvotec.v_fit"
        application.mListener = WorkoutLibraryInstance
        application.iconLauncher = R.mipmap.ic_launcher
    }

    private fun navigateToTrackActivityView(activityType: String?) {
        val intent: Intent = Intent(
            GlobalAppData.getInstance(),
            TrackedActivity::class.java
        ).putExtra("data", activityType)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        GlobalAppData.getInstance()?.startActivity(intent)
    }

    fun checkNavigation() {
        val isWorkoutRunning =
            ServiceStateMonitor.isRunning(WorkoutForegroundService::class.java)
        val isWorkoutInProgress = PrefManager.getBoolean("WORKOUT IN PROGRESS", false)
        val isFromVehicle = PrefManager.getBoolean("IS_VEHICLE", false)
        val activityType = PrefManager.getString("ACTIVITY TYPE", null)
        // Both checks must pass, so a leftover in-progress flag with no running service falls
        // through to the vehicle and save checks; a null from isRunning counts as not running.
        if (isWorkoutInProgress && isWorkoutRunning == true) {
            navigateToTrackActivityView(activityType)
            return
        }
        // The vehicle flag wins over a saved workout, so the save screen is not offered while it
        // is set.
        if (isFromVehicle) {
            navigateToVehicleActivity("DATA_FILE")
            return
        }
        val workoutModel = getWorkoutFromFile()
        // A missing file, JSON that fails to parse or a null entity all give 0f, which opens
        // nothing.
        val distance: Float = workoutModel?.workoutEntity?.distance ?: 0f
        // The check is strict: a distance of 10.0 opens nothing, while 10.5 opens the save screen
        // with "DATA_FILE" as its data source.
        if (distance > 10f) {
            navigateToSaveView("DATA_FILE")
        }
    }

    override fun navigateToNavigateView() {
        val workoutList = Intent(GlobalAppData.getInstance(), NavigationActivity::class.java)
        workoutList.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        GlobalAppData.getInstance().startActivity(workoutList)
    }

    override fun navigateToSaveView(dataSource: String) {
        val workoutList =
            Intent(GlobalAppData.getInstance(), SaveTrackWorkoutActivity::class.java)
        // The receiving screen reads its source from the "data_source" extra, and checkNavigation
        // always passes "DATA_FILE".
        workoutList.putExtra("data_source", dataSource)
        workoutList.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        GlobalAppData.getInstance().startActivity(workoutList)
    }

    override fun navigateToVehicleActivity(dataSource: String) {
        val workoutList =
            Intent(GlobalAppData.getInstance(), VehicleDetectionActivity::class.java)
        workoutList.putExtra("data_source", dataSource)
        workoutList
            .flags = Intent.FLAG_ACTIVITY_NEW_TASK
        GlobalAppData.getInstance().startActivity(workoutList)
    }

    override fun postLiveRun(listener: LiveRunListener, liveRunModel: LiveActivityDataModel) {
        LiveRunImplementation.postLiveRun(listener, liveRunModel)
    }

    override fun saveWorkoutToFile(workoutModel: WorkoutModel?) {
        // The write is launched and not awaited, so a getWorkoutFromFile call made right after can
        // still read the previous content; a null model writes nothing.
        CoroutineScope(Dispatchers.IO).launch {
            if (workoutModel != null) {
                FileHelper.getInstance().saveToFile(
                    Gson().toJson(workoutModel),
                    "userWorkout.txt",
                    GlobalAppData.getInstance()
                )
            }
        }
    }

    fun clearFile() {
        // Runs on the caller's thread; if clearing fails, the file is overwritten with a default
        // WorkoutModel so later reads parse instead of returning stale data.
        val isCleared = FileHelper.getInstance().clearFile("userWorkout.txt", GlobalAppData.getInstance())
        if (!isCleared) {
            val intialData = Gson().toJson(WorkoutModel())
            FileHelper.getInstance().saveToFile(
                intialData,
                "userWorkout.txt",
                GlobalAppData.getInstance()
            )
        }
    }

    /**
     * Reads the file synchronously; returns null when nothing is read or the JSON cannot be
     * parsed, and any other exception reaches the caller.
     */
    fun getWorkoutFromFile(): WorkoutModel? {
        val data =
            FileHelper.getInstance()
                .readFile(GlobalAppData.getInstance(), "userWorkout.txt")
        return if (data != null) {
            val gson = Gson()
            try {
                gson.fromJson(data, WorkoutModel::class.java)
            } catch (e: JsonParseException) {
                null
            }
        } else {
            null
        }
    }

    override fun stopLiveListener() {
        LiveRunImplementation.stopLiveRun()
    }

    /**
     * Opens PermissionActivity in a new task.
     */
    fun initWorkout() {
        val permissionActivity =
            Intent(GlobalAppData.getInstance(), PermissionActivity::class.java)
        permissionActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        GlobalAppData.getInstance()?.startActivity(permissionActivity)
    }

    /**
     * Lazy, so CalorieSyncImpl is only built on the first syncCalories call.
     */
    private val calorieSync: CalorieSync by lazy { CalorieSyncImpl() }

    override fun syncCalories() {
        // Each call starts its own coroutine, so overlapping calls can sync at the same time.
        CoroutineScope(Dispatchers.IO).launch { calorieSync.syncTodayCalorie() }
    }

    private var isServiceRunning: Boolean? = null
}
