/*
 * Decides whether the user is travelling in a vehicle by combining activity-recognition results
 * with location changes, kept in counters shared through this singleton. check keeps only
 * activities with confidence of 80 or more and returns true once at least 5 vehicle-or-bicycle
 * detections and 3 location changes have been counted. Otherwise it processes at most one
 * detection pass per second. onLocationChange feeds the location counter. A walking, running or
 * on-foot result, or a direct resetChecker call, zeroes both counters and the timer.
 */
package com.nortalia.trackactivity.managers

import android.location.Location
import com.google.android.gms.location.DetectedActivity
import java.util.Date

object VehicleChecker {

    /**
     * Wall-clock millis of the last accepted check; 0 means none yet, so the next check is always
     * accepted.
     */
    private var startTime: Long = 0
    private var locationChangeTime = 0
    private var vehicleDetectionTime = 0
    private var lastLocation: Location? = null
    private const val oneSec = 1 * 1000

    // Check the activity for every 1 Sec
    private fun checkTimer(curTime: Long): Boolean {
        if (startTime != 0L) {
            // Example: startTime 10_000 and curTime 10_400 give a diff of 400, below 1000, so the
            // check is refused and startTime stays put; the window runs from the last accepted
            // pass, not the last call.
            val diff = curTime.minus(startTime)
            if (diff < oneSec)
                return false
        }
        startTime = curTime
        return true
    }

    private fun getProbableActivity(activities: List<DetectedActivity>?): List<DetectedActivity>? {
        // Null and empty input both give null, which check treats as nothing to process.
        activities ?: return null
        if (activities.isEmpty())
            return null
        val list = ArrayList<DetectedActivity>()
        activities.forEach {
            // The result can be an empty list when nothing reaches 80; check skips that case too.
            if (it.confidence >= 80) {
                list.add(it)
            }
        }
        return list
    }

    //Store the last location and count the location change
    private fun setLastLocation(currentLocation: Location) {
        lastLocation = currentLocation
        // Counts every stored location, including the first one.
        locationChangeTime++
    }

    //detect vehicle
    private fun vehicleDetection(probableActivities: List<DetectedActivity>?) {

        // Only whether a matching entry exists matters for vehicle and bicycle.
        val vehicleActivity = probableActivities?.lastOrNull {
            it.type == DetectedActivity.IN_VEHICLE
        }

        val onBicycleActivity = probableActivities?.lastOrNull {
            it.type == DetectedActivity.ON_BICYCLE
        }

        val probWalkingActivity = probableActivities?.lastOrNull {
            it.type == DetectedActivity.WALKING
        }

        val probRunningActivity = probableActivities?.lastOrNull {
            it.type == DetectedActivity.RUNNING
        }

        val probFootActivity = probableActivities?.lastOrNull {
            it.type == DetectedActivity.ON_FOOT
        }

        // The reset runs before the vehicle increment, so a list holding both a walking entry and
        // a vehicle entry leaves vehicleDetectionTime at 1.
        if ((probWalkingActivity?.confidence ?: 0) >= 80 ||
            (probRunningActivity?.confidence ?: 0) >= 80 ||
            (probFootActivity?.confidence ?: 0) >= 80
        )
            resetChecker()

        // A bicycle detection also counts toward the vehicle total.
        if (vehicleActivity != null || onBicycleActivity != null) {
            vehicleDetectionTime++
        }
    }

    fun check(activities: List<DetectedActivity>?): Boolean {
        val probableActivity = getProbableActivity(activities)
        // The thresholds are tested before the new activities are applied, so once both are
        // reached this keeps returning true until resetChecker runs.
        if (vehicleDetectionTime >= 5 &&
            locationChangeTime >= 3
        )
            return true
        probableActivity?.let {
            if (it.isNotEmpty()) {
                val curTime = Date().time
                // Return if less than one second has passed since the last check
                if (!checkTimer(curTime))
                    return false
                // Detect Vehicle
                vehicleDetection(it)
            }
        }
        return false
    }

    fun onLocationChange(currentLocation: Location?) {
        if (currentLocation == null) return
        // The first non-null fix is stored and counted, so locationChangeTime becomes 1.
        if (lastLocation == null) {
            setLastLocation(currentLocation)
            return
        }
        // Compared with Location's equals, so an equal repeated fix is not counted.
        if (currentLocation != lastLocation) {
            setLastLocation(currentLocation)
        }
    }

    /**
     * Reset the counters and the timer of VehicleChecker to zero
     * This function is called when walking, running or on foot activity is detected
     */
    fun resetChecker() {
        locationChangeTime = 0
        vehicleDetectionTime = 0
        startTime = 0L
    }

    private fun getActivityType(type: Int): String {
        return when (type) {
            DetectedActivity.IN_VEHICLE -> "Vehicle"
            DetectedActivity.ON_BICYCLE -> "Bicycle"
            DetectedActivity.RUNNING -> "Running"
            DetectedActivity.WALKING -> "Walking"
            DetectedActivity.ON_FOOT -> "On Foot"
            else -> "Activity not detected"
        }
    }

    fun getLocationCount(): Int {
        return locationChangeTime
    }

    fun getVehicleCount(): Int {
        return vehicleDetectionTime
    }

    /**
     * Replaces the throttle base; passing 0 lets the next check through at once.
     */
    fun setStartTime(time: Long) {
        startTime = time
    }
}
