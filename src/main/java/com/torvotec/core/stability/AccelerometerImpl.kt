/*
 * Wraps the platform SensorManager and looks up the default accelerometer in setUp. Both fields
 * stay null until setUp runs.
 */
package com.torvotec.core.stability

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class AccelerometerImpl(
    val context: Context
): Accelerometer {

    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null


    override fun setUp() {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    override fun register(listener: SensorEventListener) {
        // If setUp was not called first, the manager is null and this call does nothing.
        mSensorManager?.registerListener(listener, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun unregister(listener: SensorEventListener) {
        mSensorManager?.unregisterListener(listener)
    }
}
