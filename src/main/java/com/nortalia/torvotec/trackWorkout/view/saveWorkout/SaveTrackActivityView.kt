/*
 * Callbacks the save-workout presenter uses to push model updates, progress, errors, save results
 * and closing back to its screen.
 */
package com.nortalia.torvotec.trackWorkout.view.saveWorkout

import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.trackactivity.model.WorkoutModel

interface SaveTrackActivityView {
    fun onSaveSuccess()
    fun updateWorkModel(workModel: WorkoutModel, showOldWorkoutMessage: Boolean)
    fun destroyActivity()
    fun getWorkModelFromDB(date: String)
    fun showErrorDialog(errorResponse: ErrorResponse?)
    fun showProgress(visibility: Boolean)
}
