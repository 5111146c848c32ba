/*
 * Callbacks for sensor accuracy changes and for an unavailable sensor.
 */
package com.nortalia.torvotec.stepsDetector

import android.hardware.Sensor

interface StepDetectionListener {
    fun onAccuracyChanged(sensor: Sensor?, accuracy: Int)
    fun sensorNotAvailable()
}
