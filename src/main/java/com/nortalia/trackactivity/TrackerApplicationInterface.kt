/*
 * Declares the callbacks the tracking module sends to its host app: navigation, saving a workout,
 * live-run posting and calorie sync. TrackApplication holds the implementation, which is set
 * through its invoke operator.
 */
package com.nortalia.trackactivity

import com.nortalia.trackactivity.model.LiveActivityDataModel
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.views.workout.fragment.liveRun.LiveRunListener

interface TrackerApplicationInterface {

    fun navigateToSaveView(dataSource: String)

    fun navigateToNavigateView()

    fun saveWorkoutToFile(workoutModel: WorkoutModel?)

    fun stopLiveListener()

    fun postLiveRun(listener: LiveRunListener, liveRunModel: LiveActivityDataModel)

    fun syncCalories()

    fun navigateToVehicleActivity(dataSource: String)

}
