/*
 * Converts the z-axis accelerometer reading into a scaled tilt value, smooths it with an
 * exponential moving average and passes it to one listener at a throttled rate. Callers must call
 * setUp before register. Events flow from the sensor through onSensorChanged and analyseTiltAngle,
 * then through the filter to the TiltListener.
 */
package com.torvotec.core.stability

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class TiltDetectorImpl(
    val context: Context
): TiltDetector, SensorEventListener {

    private val accelerometer by lazy {
        AccelerometerImpl(context)
    }

    /**
     * Alpha 0.1 gives each new sample a tenth of the weight, so the output lags sudden changes.
     */
    private var ema = ExponentialMovingAverage(0.1f)

    /**
     * Starts at construction time, so the first callback waits until frameTimeInMillis after the
     * detector is created.
     */
    private var timeInMillis: Long = System.currentTimeMillis()

    private var frameTimeInMillis: Long = 100L

    private var tiltListener: TiltListener? = null

    override fun setUp() {
        accelerometer.setUp()
    }

    override fun register() {
        accelerometer.register(this)
    }

    override fun unregister() {
        accelerometer.unregister(this)
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    override fun addTiltListener(tiltListener: TiltListener) {
        this.tiltListener = tiltListener
    }

    private fun calculateTiltAngle(a: Float): Float {
        // Example: a = 4.905 gives 4.905 / 9.81 * 100 = 50.
        return (a / GRAVITY) * SCALE_FACTOR
    }

    @Suppress("SameParameterValue")
    private fun analyseTiltAngle(az: Float) {
        val xTilt = calculateTiltAngle(az)
        val filteredXTilt = ema.filter(xTilt)

        // Filtering runs on every sample. The listener receives the latest filtered value only
        // after at least frameTimeInMillis has passed since the last delivery.
        if(System.currentTimeMillis() - timeInMillis >= frameTimeInMillis) {
            timeInMillis = System.currentTimeMillis()
            tiltListener?.onTiltAngleChanged(filteredXTilt)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return

        val ax = event.values[0]
        val ay = event.values[1]
        val az = event.values[2]

        analyseTiltAngle(az)

    }

}
