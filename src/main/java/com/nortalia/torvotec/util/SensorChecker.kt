/*
 * Asks the system SensorManager for the default sensor of a type and reports whether one exists.
 */
package com.nortalia.torvotec.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Whether the phone has the sensors that the exercise tracker's tilt check reads.
 */
object SensorChecker {
    private fun hasSensor(context: Context, type: Int): Boolean {
        // The nullable cast turns a missing sensor service into false rather than a crash.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        return sensorManager?.getDefaultSensor(type) != null
    }

    fun isAccelerometerPresent(context: Context): Boolean = hasSensor(context, Sensor.TYPE_ACCELEROMETER)

    /**
     * The tilt of the phone is read from the accelerometer, so that is the sensor it needs.
     */
    fun isSensorsPresent(context: Context): Boolean = isAccelerometerPresent(context)
}
