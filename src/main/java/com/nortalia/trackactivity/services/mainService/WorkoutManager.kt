/*
 * Keeps the state of one workout in a singleton and decides which GPS fixes become route points.
 * Callers feed it timer ticks, location fixes, activity-recognition results and GPS checks. It
 * updates the shared workoutModel, the vehicle flag and the poor-signal flag, and reports through
 * the listener set by invoke. invoke must run before the first tick or GPS check, because listener
 * is lateinit. A route's first point has its own acceptance rules, and each later point must pass
 * a pace check.
 */
package com.nortalia.trackactivity.services.mainService

import android.location.Location
import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.database.entity.MapEntity
import com.nortalia.trackactivity.managers.GpsSignalChecker
import com.nortalia.trackactivity.managers.TextToSpeechManager
import com.nortalia.trackactivity.managers.VehicleChecker
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.model.WorkoutModel
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.trackactivity.utils.timer.ElapsedTime
import com.google.android.gms.location.ActivityRecognitionResult
import java.util.Date
import kotlin.math.abs

object WorkoutManager {

    /**
     * Reading this before invoke has run throws UninitializedPropertyAccessException.
     */
    lateinit var listener: WorkoutManagerListener
    operator fun invoke(listener: WorkoutManagerListener) {
        this.listener = listener
    }

    var workoutModel = WorkoutModel()
    /**
     * Set by onLastLocation and only used as a possible first route point.
     */
    var lastLocation : Location? = null
    /**
     * Set from activity recognition; while it is true, onLocationChange drops every fix.
     */
    var isVehicle = false
    var elapsedTime: ElapsedTime? = null
    var isGpsSignalPoor = false

    /**
     * Resets every field and both checkers, so no point or flag from an earlier workout carries
     * over into the next one.
     */
    fun initWorkoutManager(){
        workoutModel = WorkoutModel()
        lastLocation = null
        isVehicle = false
        isGpsSignalPoor = false
        elapsedTime = null
        VehicleChecker.resetChecker()
        GpsSignalChecker.resetChecker()
    }

    fun onTimeTick(time: ElapsedTime) {
        elapsedTime = time
        // This is checked on every tick, so the listener is called once per second of vehicle
        // detection during walking or running, not once per detection.
        if (isVehicle && (workoutModel.workoutEntity.activityType == "walking" || workoutModel.workoutEntity.activityType == "running")) {
            listener.vehicleDetected()
        }
        checkTimelyTextToSpeech(time)
    }

    fun onLocationChange(currentLocation: Location?, isPhoneStable: Boolean) {
        // VehicleChecker sees every fix, including the ones dropped just below.
        VehicleChecker.onLocationChange(currentLocation)
        if (isVehicle || currentLocation == null || isPhoneStable) {
            return
        }

        val mapList = workoutModel.mapList

        // An empty route goes through the first-point rules; later fixes go through the pace
        // check.
        if (mapList.isNullOrEmpty()) {
            doSaveFirstLocation(lastLocation, currentLocation)
        } else {
            doSaveCurrentLocation(currentLocation)
        }
    }

    fun checkGpsSignal(location: Location?){
        GpsSignalChecker.check(location){
            // The flag is set before gpsSignal fires, so the listener can read the new value.
            isGpsSignalPoor = it
            listener.gpsSignal()
        }
    }

    private fun doSaveFirstLocation(lastLocation: Location?, currentLocation: Location) {
        // A first point needs a reported accuracy of 80 or better; otherwise nothing is saved and
        // the next fix tries again.
        if(!currentLocation.hasAccuracy() || currentLocation.accuracy > 80.0f){
            return
        }
        if (lastLocation == null) {
            workoutModel.setCurrentLocationAsFirst(currentLocation)
        } else if (shouldFirstLocationAdd(lastLocation, currentLocation)) {
            workoutModel.setLastLocationAsFirst(lastLocation, currentLocation)
            updatePace()
        } else {
            workoutModel.setCurrentLocationAsFirst(currentLocation)
        }
    }

    private fun shouldFirstLocationAdd(lastLocation: Location, currentLocation: Location): Boolean {
        val distanceKM = currentLocation.distanceTo(lastLocation) / 1000
        // Integer division truncates: 500 m over 20_400 ms gives distanceKM 0.5 and
        // durationSeconds 20. The abs makes the order of the two timestamps irrelevant.
        val durationSeconds = abs(currentLocation.time - lastLocation.time)/1000
        return WorkoutUtil.calculatePaceMinByKM(durationSeconds.toDouble(), distanceKM) >= 1
    }

    private fun doSaveCurrentLocation(currentLocation: Location) {
        // last() cannot throw here, because onLocationChange only calls this when mapList is
        // non-empty.
        val lastLocationMap = workoutModel.mapList.last()
        val currentLocationMap = MapEntity(currentLocation, workoutModel.workoutStartTime)
        if (validatePace(lastLocationMap,currentLocationMap)) {
            workoutModel.saveLocation(currentLocationMap)
            updatePace()
        }
    }

    private fun validatePace(lastLocationMap: MapEntity, currentLocationMap: MapEntity): Boolean {
        val mapList = workoutModel.mapList
        // With fewer than two saved points, any new point is accepted, so the second point skips
        // the pace check.
        if (mapList.isNullOrEmpty() || workoutModel.mapList.size < 2) return true
        val distance = WorkoutUtil.calculateDistanceByLocation(lastLocationMap.convertMapToLocation(), currentLocationMap.convertMapToLocation())
        val duration = abs(lastLocationMap.mapStartTime - currentLocationMap.mapStartTime)
        return isPaceValid(WorkoutUtil.calculatePaceMinByKM(duration.toDouble(), distance).toDouble())
    }

    private fun isPaceValid(pace: Double): Boolean {
        // Only walking and running have a pace floor; every other activity type accepts any pace.
        return if(workoutModel.workoutEntity.activityType == "walking" || workoutModel.workoutEntity.activityType == "running"){
            pace >= 1
        }else{
            true
        }
    }

    private fun updatePace() {
        workoutModel.updateWorkoutEntity()
    }

    fun isBetterLocation(
        lastLocation: MapEntity,
        currentLocation: MapEntity
    ): Boolean {

        // A fix with no accuracy, or accuracy worse than 50, is never better. Example: accuracy 20
        // against a last accuracy of 15, with a 10-degree bearing change and 3000 apart in
        // mapStartTime, returns false.
        val accuracy = currentLocation.accuracy ?: return false

        if (accuracy > 50f) return false

        val lastBearing = lastLocation.bearing
        val currentBearing = currentLocation.bearing
        val lastAccuracy = lastLocation.accuracy

        if (lastBearing != null && currentBearing != null && lastAccuracy != null) {
            // This test applies only when both bearings and the last accuracy exist.
            if (accuracy < lastAccuracy || abs(lastBearing - currentBearing) >= 30) {
                return true
            }
        }
        if (abs(currentLocation.mapStartTime - lastLocation.mapStartTime) >= 10_000 || accuracy <= 5f) {
            return true
        }

        return false
    }

    fun onLastLocation(location: Location?){
        lastLocation = location
        // Overwrites the fix time with the current time, so shouldFirstLocationAdd measures from
        // this call, not from when the fix was taken.
        lastLocation?.time = Date().time
    }

    fun onTransitionReceiver(result: ActivityRecognitionResult?) {
        val probableActivities = result?.probableActivities
        isVehicle = VehicleChecker.check(probableActivities)
    }

    // Announces workout progress every 15 minutes (900 seconds)
    private fun checkTimelyTextToSpeech(time: ElapsedTime){
        val elapsedSeconds = time.elapsedTimeInSeconds
        // Speaks only on exact multiples of 900, such as 900 or 1800; if no tick lands on that
        // exact second, that announcement is skipped.
        if(elapsedSeconds >= 900 && elapsedSeconds % 900 == 0L ){
            val distanceUnit = if(WorkoutSettings.isKM) "Kilometer" else "mil"

            val distance = WorkoutUtil.getDistanceString(workoutModel.workoutEntity.distance)+distanceUnit
            val movingTime = WorkoutUtil.timeTextFormat(time.elapsedTimeInSeconds)
            val averagePace = WorkoutUtil.getPaceString(workoutModel.workoutEntity.pace) + " Minute  per " + distanceUnit

            // If mApplication is null, the safe call yields null and that null is queued.
            val textToSpeechText = BaseApplication.mApplication?.getString(R.string.android_trackworkout_workout_tts_timely, distance, movingTime, averagePace)

            TextToSpeechManager.onQueueTextToSpeech(textToSpeechText)
        }
    }

    fun setActivityType(activityType: String) {
        workoutModel.workoutEntity.activityType = activityType
    }

    fun saveLastSplit() {
        workoutModel.saveLastSplit()
    }

}
