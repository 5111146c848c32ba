/*
 * Abstracts an accelerometer source that forwards sensor events to registered listeners.
 */
package com.torvotec.core.stability

import android.hardware.SensorEventListener

interface Accelerometer {
    fun setUp()
    fun register(listener: SensorEventListener)
    fun unregister(listener: SensorEventListener)
}
