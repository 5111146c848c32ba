/*
 * Smooths GPS fixes through KalmanLatLong and drops fixes that are stale, have no accuracy, or
 * look like jumps. Each call rejects fixes older than 5000 ms or with accuracy of zero or less.
 * Remaining fixes go to the filter with the time since construction and the previous accepted
 * speed. The call returns a copy with smoothed coordinates. A smoothed point more than 60 m from
 * the raw fix is rejected.
 */
package com.nortalia.trackactivity.services.mainService.filter

import android.location.Location
import android.os.SystemClock

class KalmanFilter {

    private val predictedDelta = 60.0f
    private val minLocationAge = 5000
    private val rateOfDecay = 3.0f

    private var kalmanFilter = KalmanLatLong(rateOfDecay)

    private var currentSpeed: Float = 0F
    private var runStartTimeInMillis: Long = SystemClock.elapsedRealtimeNanos() / 1000000

    private fun getLocationAge(newLocation: Location): Long {

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val locationAge: Long

        val locationTimeInNanos = newLocation.elapsedRealtimeNanos
        val msecsUTCTime = 1000000

        // Both values come from the elapsed-realtime clock, in ms: now 12_000 and fix 6_500 give
        // an age of 5500, so the fix is rejected.
        locationAge = (elapsedRealtimeNanos / msecsUTCTime - locationTimeInNanos / msecsUTCTime)

        return locationAge
    }

    fun filterLocation(location: Location): Location? {

        var out_location = Location(location)
        val locationAge = getLocationAge(location)

        if (locationAge > minLocationAge) {
            return null
        }

        if (location.accuracy <= 0) {
            return null
        }

        val timeStamp = location.getElapsedRealtimeNanos() / 1000000
        val timeDelta = timeStamp - runStartTimeInMillis

        // Uses rateOfDecay when no positive speed has been recorded yet.
        val _currentSpeed =
            if (currentSpeed <= 0) rateOfDecay else currentSpeed

        kalmanFilter.process(
            location.latitude,
            location.longitude,
            location.accuracy,
            timeDelta, _currentSpeed
        )

        out_location.latitude = kalmanFilter.lat
        out_location.longitude = kalmanFilter.lng


        // Despite its name, this value is the distance in metres between the smoothed and raw
        // positions.
        val speed_kph = out_location.distanceTo(location)
        if (speed_kph > predictedDelta) {
            kalmanFilter.consecutiveRejectCount += 1
            if (kalmanFilter.consecutiveRejectCount > 3) {
                // The fourth rejection in a row rebuilds the filter, but the current fix is still
                // dropped.
                kalmanFilter = KalmanLatLong(rateOfDecay)
            }
            return null
        } else {
            kalmanFilter.consecutiveRejectCount = 0
        }

        // The speed of the accepted raw fix is used by the next call.
        currentSpeed = location.speed

        return out_location
    }

}
