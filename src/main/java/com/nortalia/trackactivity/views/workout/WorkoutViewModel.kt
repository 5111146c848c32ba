/*
 * Holds workout screen state as LiveData, copied from the shared WorkoutManager object. Each
 * mutable backing field has a read-only public view, so only this class writes values. Calling
 * setDataOnTick repeatedly turns elapsed time, pace, distance and speed into display strings, and
 * observers of the same instance see each update. The theme and map-type setters also store the
 * choice in WorkoutSettings. All writes use value, which LiveData requires on the main thread.
 */
package com.nortalia.trackactivity.views.workout

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.trackactivity.managers.MapType
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.trackactivity.utils.timer.TimerUtil

open class WorkoutViewModel : ViewModel() {
    private val _isRunning = MutableLiveData<Boolean>()
    private val _isVehicle = MutableLiveData<Boolean>()
    private val _tickTime = MutableLiveData<String>()
    private val _distance = MutableLiveData<String>()
    private val _avgPace = MutableLiveData<String>()
    private val _paceUnit = MutableLiveData<String>()
    private val _curSpeed = MutableLiveData<String>()
    private val _lastLocation = MutableLiveData<Location>()
    private val _workoutModel = MutableLiveData<WorkoutModel>()
    private val _isValidWorkout = MutableLiveData<Boolean>()
    private val _darkMode = MutableLiveData<Boolean>()
    private val _mapType = MutableLiveData<MapType>()

    val isValidWorkout: LiveData<Boolean> = _isValidWorkout
    val isRunning: LiveData<Boolean> = _isRunning
    val isVehicle: LiveData<Boolean> = _isVehicle
    val tickTime: LiveData<String> = _tickTime
    val distance: LiveData<String> = _distance
    val avgPace: LiveData<String> = _avgPace
    val paceUnit: LiveData<String> = _paceUnit
    val curSpeed: LiveData<String> = _curSpeed
    val lastLocation: LiveData<Location> = _lastLocation
    val workoutModel: LiveData<WorkoutModel> = _workoutModel
    val darkMode: LiveData<Boolean> = _darkMode
    val mapType: LiveData<MapType> = _mapType

    init {
        initialiseView()
    }

    /**
     * Sets the displayed figures back to zero strings and sets validity to null, meaning not yet
     * checked. init runs it, and callers may run it again to reset the screen.
     */
    fun initialiseView() {
        _tickTime.value = "00:00"
        _avgPace.value = "0.00"
        _distance.value = "0.00"
        _curSpeed.value = "0.00"
        _isValidWorkout.value = null
    }

    /**
     * The workout is valid only if its distance is strictly greater than 10, so a distance of
     * exactly 10 counts as invalid.
     */
    fun checkWorkoutValidity() {
        _isValidWorkout.value = WorkoutManager.workoutModel.workoutEntity.distance > 10f
    }

    /**
     * Returns early unless WorkoutSettings.checkChangeTheme allows the change. Even when it does,
     * a null isDark leaves both the setting and the LiveData unchanged.
     */
    fun setDarkTheme(isDark: Boolean?, curTheme: Int) {
        if (!WorkoutSettings.checkChangeTheme(isDark, curTheme)) return
        if (isDark != null) {
            WorkoutSettings.isDayLightEnable = isDark
            _darkMode.value = isDark
        }
    }

    /**
     * Reads WorkoutManager's current figures and publishes them as formatted strings for any bound
     * views.
     */
    fun setDataOnTick() {
        _isVehicle.value = WorkoutManager.isVehicle
        _tickTime.value = TimerUtil.getTimerUtilInstance()
            .getElapsedTime(WorkoutManager.elapsedTime)
        _avgPace.value =
            WorkoutUtil.getPaceString(WorkoutManager.workoutModel.workoutEntity.pace)
        _paceUnit.value =
            WorkoutUtil.getPaceUnit(WorkoutManager.workoutModel.workoutEntity.pace)
        _distance.value =
            WorkoutUtil.getDistanceString(WorkoutManager.workoutModel.workoutEntity.distance)
        val mapList = WorkoutManager.workoutModel.mapList
        // With no map points, current speed keeps its previous value. Otherwise it uses the speed
        // of the newest point.
        if (mapList != null && mapList.isNotEmpty()) {
            _curSpeed.value = WorkoutUtil.getSpeedString(mapList.last().speed)
        }
        // Publishes WorkoutManager's own model object; this method makes no copy of it.
        _workoutModel.value = WorkoutManager.workoutModel
    }

    fun setIsVehicle(vehicle: Boolean) {
        _isVehicle.value = vehicle
    }

    fun setLastLocation(location: Location) {
        _lastLocation.value = location
    }

    /**
     * Saves the type in WorkoutSettings and also notifies observers.
     */
    fun setMapType(type: MapType) {
        WorkoutSettings.mapType = type
        _mapType.value = type
    }

    fun setWorkoutRunningStatus(startWorkout: Boolean) {
        _isRunning.value = startWorkout
    }
}
