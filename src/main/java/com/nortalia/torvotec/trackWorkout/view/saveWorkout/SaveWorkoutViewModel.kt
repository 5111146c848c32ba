/*
 * Holds one workout as LiveData and derives every display field (icon, date, times, distance,
 * pace, save visibility) from it with map, so each field updates whenever the workout changes. The
 * workout comes either from a database lookup by time in getModelFromDB or from a live
 * WorkoutModel in updateWorkModel. Whichever of these ran last sets shouldSaveToDB, which
 * saveWorkoutToDB reads to choose between writing the workout and only clearing the cached file.
 * Background work posts onProgress true before and false after.
 */
package com.nortalia.torvotec.trackWorkout.view.saveWorkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveWorkoutViewModel:ViewModel() {
    /**
     * A null value stands for "no workout loaded" and drives every mapped field below to its
     * placeholder.
     */
    private val _workCompleteEntity by lazy { MutableLiveData<WorkoutCompleteEntity?>() }
    private val _onProgress by lazy { MutableLiveData<Boolean>() }
    private val _oldWorkoutSave by lazy { MutableLiveData<Boolean>() }
    private val _showDetails by lazy { MutableLiveData<Boolean>() }


    val workCompleteEntity : LiveData<WorkoutCompleteEntity?> get() = _workCompleteEntity
    val onProgress : LiveData<Boolean> get() = _onProgress
    val oldWorkoutSave : LiveData<Boolean> get() = _oldWorkoutSave
    val showDetails : LiveData<Boolean> get() = _showDetails

    /**
     * Each map reruns on every change of workCompleteEntity, so a null entity gives placeholders
     * such as "--:--" rather than stale values.
     */
    val activityType: LiveData<String?> =
        workCompleteEntity.map { entity ->
            entity?.workoutEntity?.activityType
        }
    val date: LiveData<String> =
        workCompleteEntity.map { entity ->
            getWorkoutDate(entity)
        }
    val activityIcon: LiveData<Int> =
        workCompleteEntity.map { entity ->
            getActivityIcon(entity)
        }
    val starTime: LiveData<String> =
        workCompleteEntity.map { entity ->
            getWorkoutStartTime(entity)
        }
    val endTime: LiveData<String> =
        workCompleteEntity.map { entity ->
            getWorkoutEndTime(entity)
        }
    val distance: LiveData<String> =
        workCompleteEntity.map { entity ->
            getWorkoutDistance(entity)
        }
    val pace: LiveData<String> =
        workCompleteEntity.map { entity ->
            getWorkoutPace(entity)
        }
    /**
     * The save option shows exactly when a workout entity is present.
     */
    val showSave: LiveData<Boolean> =
        workCompleteEntity.map { entity ->
            isShowSave(entity)
        }

    /**
     * A null or unlisted activity type, for example "swimming", falls through to step_icon.
     */
    private fun getActivityIcon(workCompleteEntity: WorkoutCompleteEntity?): Int {
        val activityType = workCompleteEntity?.workoutEntity?.activityType
        return when (activityType) {
            "walking" -> R.drawable.ic_walk

            "cycling" -> R.drawable.ic_cycle

            "running" -> R.drawable.ic_run

            else -> R.drawable.step_icon
        }

    }

    /**
     * The date is taken from startTime, so a workout with only an endTime still shows "--/--/--".
     */
    private fun getWorkoutDate(workCompleteEntity: WorkoutCompleteEntity?): String {
        return workCompleteEntity?.workoutEntity?.startTime?.let {
            DateTimeManager.getInstance()
                .getDefaultDate(it, DateTimeManager.dateFormat24)
        } ?: "--/--/--"
    }

    /**
     * Uses endTime, while getWorkoutStartTime below uses startTime. Both format with the same
     * 24-hour pattern.
     */
    private fun getWorkoutEndTime(workCompleteEntity: WorkoutCompleteEntity?): String {
        return workCompleteEntity?.workoutEntity?.endTime?.let {
            DateTimeManager.getInstance()
                .getDefaultTime(it, DateTimeManager.dateFormat24)
        } ?: "--:--"
    }

    private fun getWorkoutStartTime(workCompleteEntity: WorkoutCompleteEntity?): String {
        return workCompleteEntity?.workoutEntity?.startTime?.let {
            DateTimeManager.getInstance()
                .getDefaultTime(it, DateTimeManager.dateFormat24)
        } ?: "--:--"
    }

    private fun getWorkoutDistance(workCompleteEntity: WorkoutCompleteEntity?): String {
        // A missing distance is formatted as 0F, so a distance string with its unit is still
        // shown.
        return WorkoutUtil.getDistanceStringWithUnit(workCompleteEntity?.workoutEntity?.distance ?: 0F)
    }

    private fun getWorkoutPace(workCompleteEntity: WorkoutCompleteEntity?): String {
        // Unlike distance, a null pace is passed on to WorkoutUtil unchanged.
        return WorkoutUtil.getPaceStringWithUnit(workCompleteEntity?.workoutEntity?.pace)
    }


    private fun isShowSave(workCompleteEntity: WorkoutCompleteEntity?): Boolean {
        return workCompleteEntity!=null
    }

    /**
     * updateWorkModel sets this to true and getModelFromDB sets it to false. A workout read back
     * from the database is therefore never written again.
     */
    private var shouldSaveToDB = false

    /**
     * Looks up the stored workout whose time matches date on the IO dispatcher. It uses postValue
     * because it runs off the main thread.
     */
    fun getModelFromDB(date: String) {
        shouldSaveToDB = false

        CoroutineScope(Dispatchers.IO).launch {
            // The repository object is invoked with the application instance before any query is
            // run.
            val workoutRepository = WorkoutRepository
            workoutRepository(GlobalAppData.getInstance())
            try {
                _onProgress.postValue(true)
                val workoutCompleteEntity = workoutRepository.getWorkoutCompleteByTime(date)
                _workCompleteEntity.postValue(workoutCompleteEntity)
                _onProgress.postValue(false)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The workout to save is read from workCompleteEntity.value when the coroutine runs, not when
     * this method is called.
     */
    fun saveWorkoutToDB() {
        // The cached file is cleared when the save is skipped, and otherwise only after the save
        // succeeds.
        if (!shouldSaveToDB) {
            CoroutineScope(Dispatchers.IO).launch {
                WorkoutLibraryInstance.clearFile()
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val workoutRepository = WorkoutRepository
            workoutRepository(GlobalAppData.getInstance())
            try {
                _onProgress.postValue(true)
                workoutRepository.saveWorkout(workCompleteEntity.value)
                WorkoutLibraryInstance.clearFile()
                _onProgress.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the progress indicator is still reset, but the cached file is left in
                // place.
                _onProgress.postValue(false)
            }
        }
    }

    /**
     * Marks the stored workout with the current startTime as synced. If there is no workout or no
     * startTime, nothing is launched.
     */
    fun updateSyncStatus() {
        workCompleteEntity.value?.let {
            it.workoutEntity?.startTime?.let { startTime ->
                CoroutineScope(Dispatchers.IO).launch {
                    WorkoutRepository.updateSync(true, startTime)
                }
            }
        }
    }

    fun updateWorkModel(workModel: WorkoutModel){
        shouldSaveToDB = true
        // This assigns value directly, so it must be called on the main thread. The same holds for
        // the setters below.
        _workCompleteEntity.value = workModel.converterWorkoutCompleteEntity()
    }

    fun isOldWorkout(isOld: Boolean){
        _oldWorkoutSave.value = isOld
    }

    fun isShowDetails(show: Boolean){
        _showDetails.value = show
    }

    fun setOnProgress(progress: Boolean){
        _onProgress.value = progress
    }

}
