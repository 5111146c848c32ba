/*
 * Builds the end-of-workout summary and saves the finished exercise both locally and to the
 * backend. setExerciseModel stores the model and publishes three summary rows. saveWorkout writes
 * an unsynced row to the exercise table, posts the workout as JSON, and starts a calorie sync.
 * This ViewModel is its own ApiListener: on success it marks the row synced by start time and
 * publishes a status message, and on failure it clears progress and publishes the error.
 * setExerciseModel must run before saveWorkout, or nothing is stored.
 */
package com.nortalia.torvotec.exerciseTracker.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.networking.errorhandling.StatusMessage
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.backgroundSync.CalorieSync
import com.nortalia.torvotec.backgroundSync.CalorieSyncImpl
import com.nortalia.torvotec.exerciseTracker.adapters.ExerciseSummaryItem
import com.nortalia.torvotec.exerciseTracker.model.ExerciseModel
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.util.WorkoutUtil
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.utils.DateTimeManager

import kotlinx.coroutines.launch

class EndTrackingActivityViewModel : BasePresenterImpl(), ApiContract.ApiListener {

    /**
     * Null until setExerciseModel runs; postWorkout, saveWorkoutToDB and apiCallSuccess each do
     * nothing without it.
     */
    private var mExerciseModel: ExerciseModel? = null

    /**
     * Created only on first use, inside saveWorkout.
     */
    private val calorieSync: CalorieSync by lazy { CalorieSyncImpl() }

    /*
    1. summaryList -> set in setExerciseModel fun
    2. progress -> set to true in postWorkout
    and to false on apiCallFailed of Api-Contract
    3. errorResponse -> call setter on apiCallFailed of Api-Contract
    4. successResponse -> call setter on apiCallSuccess of Api-Contract
    */
    private val _summaryList: MutableLiveData<List<ExerciseSummaryItem>> by lazy { MutableLiveData<List<ExerciseSummaryItem>>() }
    private val _progress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _errorResponse: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }
    private val _successResponse: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Read-only views for the screen, so only this ViewModel changes the values.
     */
    val summaryList: LiveData<List<ExerciseSummaryItem>> = _summaryList
    val progress: LiveData<Boolean> = _progress
    val errorResponse: LiveData<ErrorResponse> = _errorResponse
    val successResponse: LiveData<String> = _successResponse

    /**
     *  Post workout
     */
    private fun postWorkout() {
        // Progress is raised before the JSON is built. The call is enqueued with this ViewModel as
        // listener, so its outcome arrives in apiCallFailed or apiCallSuccess.
        mExerciseModel?.let { model ->
            val mJsonElement = WorkoutUtil.getInstance().createJsonElement(model)
            _progress.value = true
            mJsonElement?.let {
                enqueueCall(restApiService.saveActivity(mJsonElement), null, this)
            }
        }
    }

    private fun saveWorkoutToDB() {
        GlobalRepo.getInstance().exerciseTrackingRepository {
            mExerciseModel?.let { model ->
                var startDate = ""
                // The date and the two times are formatted separately; a conversion that yields
                // null leaves that field as an empty string.
                DateTimeManager.convertDateObject(model.startTime, DateTimeManager.dateFormatReverse)?.let {
                    startDate = it
                }
                var startTime = ""
                DateTimeManager.convertDateObject(model.startTime, DateTimeManager.dateFormatReverse24)?.let {
                    startTime = it
                }
                var endTime = ""
                DateTimeManager.convertDateObject(model.endTime, DateTimeManager.dateFormatReverse24)?.let {
                    endTime = it
                }
                // Rows are looked up by the 24-hour start time, the same key that apiCallSuccess
                // later passes to updateSync.
                val mExerciseData = getExerciseByTime(
                    startTime
                )
                // Inserts only when no exercise has that start time, so saving twice adds no
                // second row; the result block still posts either way.
                if (mExerciseData?.exercise == null) {
                    //inserting workout into db
                    val exerciseEntity = ExerciseEntity(
                        model.type,
                        model.name,
                        model.duration.toInt(),
                        model.repetitionCount,
                        startDate,
                        startTime,
                        endTime,
                        false,
                        model.burnedCalorie
                    )
                    // The false argument is the unsynced state that apiCallSuccess later flips
                    // with updateSync(startTime, true).
                    addExercise(exerciseEntity)
                }
            }
        }.result {
            // Posted once the row is stored, so the success that marks it synced finds it
            postWorkout()
        }
    }

    /**
     * error code while calling api of workout
     * @param errorResponse
     * @param message
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {
        // Clears the spinner and hands the error, which may be null, to the observer.
        _progress.value = false
        _errorResponse.value = errorResponse
    }

    /**
     * success code while calling api of workout
     * @param response
     * @param message
     */
    override fun apiCallSuccess(response: String?, message: String?) {
        //updating workout sync status
        GlobalRepo.getInstance().exerciseTrackingRepository {
            // Rebuilds the start-time key in the same 24-hour format used on insert, so the
            // matching row is found.
            mExerciseModel?.let { model ->
                var startTime = ""
                DateTimeManager.convertDateObject(model.startTime, DateTimeManager.dateFormatReverse24)?.let {
                    startTime = it
                }
                updateSync(startTime, true) /*true means workout has synced*/
            }
        }.result {
            // Published from the result callback, after the sync-update block.
            _successResponse.value = StatusMessage.getStatusMessage(response)
        }
    }

    /**
     * @param exerciseModel obj to set in components.
     */
    fun setExerciseModel(exerciseModel: ExerciseModel) {

        this.mExerciseModel = exerciseModel

        // Duration is taken as seconds: 3725 gives 1 hour, 2 minutes and 5 seconds, shown as
        // 01:02:05; hours are not wrapped at 24.
        val mHours = mExerciseModel!!.duration / 3600
        val mMinutes = mExerciseModel!!.duration % 3600 / 60
        val mSeconds = mExerciseModel!!.duration % 60

        //updating summary items
        val items = ArrayList<ExerciseSummaryItem>()
        items.add(
            ExerciseSummaryItem(
                R.drawable.log_time,
                GlobalAppData.getInstance().getString(R.string.e_t_time),
                String.format("%02d:%02d:%02d", mHours, mMinutes, mSeconds)
            )
        )
        items.add(
            ExerciseSummaryItem(
                R.drawable.log_repetition,
                GlobalAppData.getInstance().getString(R.string.e_t_repetition),
                exerciseModel.repetitionCount.toString()
            )
        )
        // Two decimals, so 12.5 shows as 12.50 followed by the energy unit; String.format uses the
        // default locale, so the decimal separator may vary.
        items.add(
            ExerciseSummaryItem(
                R.drawable.ic_calories_unit,
                GlobalAppData.getInstance().getString(R.string.e_t_calories_burned),
                (String.format(
                    "%.02f",
                    exerciseModel.burnedCalorie
                ) + " " + UnitSystem.getEnergyUnit())
            )
        )

        this._summaryList.value = items
    }

    /**
     * Save workout
     */
    fun saveWorkout() = viewModelScope.launch {

        //saving workout into db, then to backend
        saveWorkoutToDB()

        //saving calorie data
        calorieSync.syncTodayCalorie()
    }
}
