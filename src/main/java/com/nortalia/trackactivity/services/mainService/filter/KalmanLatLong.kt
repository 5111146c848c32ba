/*
 * Smooths a stream of position fixes. Each call to process blends the new fix into the stored lat
 * and lng, and it trusts the fix more the longer it has been since the last one and the smaller
 * its accuracy radius.
 */
package com.nortalia.trackactivity.services.mainService.filter

import kotlin.math.max

/**
 * A one-dimensional Kalman filter on latitude and longitude. The variance of the estimate grows
 * with time at the given speed in metres per second and shrinks with each fix by the fix's
 * accuracy in metres.
 */
class KalmanLatLong(private val qMetresPerSecond: Float) {
    private val minAccuracy = 1f
    private var timeStampMilliseconds: Long = 0
    /**
     * A value below zero means no fix has been taken yet, and process starts from the next fix it
     * gets.
     */
    private var variance = -1f

    var lat: Double = 0.0
        private set
    var lng: Double = 0.0
        private set
    var consecutiveRejectCount = 0

    /**
     * The first fix is taken as it is. Later fixes move the estimate towards them by the Kalman
     * gain; [speed] replaces the constructor's rate when it is above zero.
     */
    fun process(latMeasurement: Double, lngMeasurement: Double, accuracy: Float, timeStampMs: Long, speed: Float) {
        // Clamped to 1 so that variance and the squared accuracy can never both be 0, which would
        // make the gain 0/0.
        val measuredAccuracy = max(accuracy, minAccuracy)
        if (variance < 0) {
            timeStampMilliseconds = timeStampMs
            lat = latMeasurement
            lng = lngMeasurement
            variance = measuredAccuracy * measuredAccuracy
            return
        }
        // A fix with the same or an earlier timestamp adds no variance and leaves the stored time
        // unchanged.
        val timeIncrement = timeStampMs - timeStampMilliseconds
        if (timeIncrement > 0) {
            val q = if (speed > 0) speed else qMetresPerSecond
            // Variance grows by elapsed ms × q² / 1000, so 2000 ms at q = 3 adds 18.
            variance += timeIncrement * q * q / 1000
            timeStampMilliseconds = timeStampMs
        }
        // With variance 25 and accuracy 5 the gain is 25/50 = 0.5, so the estimate moves halfway
        // to the fix and variance falls to 12.5.
        val gain = variance / (variance + measuredAccuracy * measuredAccuracy)
        lat += gain * (latMeasurement - lat)
        lng += gain * (lngMeasurement - lng)
        variance *= (1 - gain)
    }
}
