package com.torvotec.core.stability

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.abs

/**
 * The first sample is compared against 0 on every axis, so its difference is the full reading.
 */
class StabilityDetectorImpl(
    val context: Context
): StabilityDetector, SensorEventListener {

    private val accelerometer by lazy {
        AccelerometerImpl(context)
    }

    private var prevX: Float = 0f
    private var prevY: Float = 0f
    private var prevZ: Float = 0f

    private var threshold: Float = 0.05f
    private var bufferSize: Int = 30
    /**
     * An entry is true when every axis changed by no more than threshold since the previous
     * sample.
     */
    private var stabilityBuffer = mutableListOf<Boolean>()

    private var stabilityListener: StabilityListener? = null


    override fun setUp() {
        accelerometer.setUp()
    }

    override fun register() {
        accelerometer.register(this)
    }

    override fun unregister() {
        accelerometer.unregister(this)
    }

    override fun addStabilityListener(stabilityListener: StabilityListener) {
        // This replaces any earlier listener rather than adding a second one.
        this.stabilityListener = stabilityListener
    }

    /**
     * This method determines if the device is stable based on the
     * difference between the current and previous accelerometer readings.
     *
     * If the difference exceeds the threshold on any axis,
     * the sample is considered unstable; otherwise it is considered stable.
     *
     * The stability status is added to a buffer, and the listener is
     * notified whether all samples in the buffer are stable.
     *
     * @param aX The current x-axis value of the accelerometer.
     * @param aY The current y-axis value of the accelerometer.
     * @param aZ The current z-axis value of the accelerometer.
     */
    @Suppress("SameParameterValue")
    private fun analyseStability(aX: Float, aY: Float, aZ: Float) {

        val diffX = abs(prevX - aX)
        val diffY = abs(prevY - aY)
        val diffZ = abs(prevZ - aZ)

        // This is true when any axis difference exceeds threshold. The buffer stores
        // its negation.
        val isStable = diffX > threshold || diffY > threshold || diffZ > threshold

        // Trimming runs before add and only when size exceeds bufferSize, so the buffer settles at
        // 31 entries: 31 > 30 drops one to 30, then add brings it back to 31.
        if(stabilityBuffer.size > bufferSize) {
            stabilityBuffer.removeAt(0)
        }

        stabilityBuffer.add(!isStable)

        prevX = aX
        prevY = aY
        prevZ = aZ

        // This is never evaluated on an empty list, because add always runs first.
        val allStable = stabilityBuffer.all { it }

        // The listener is called on every sample, whether or not the result changed.
        stabilityListener?.onStabilityChanged(allStable)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return

        // A sample with fewer than three values is dropped and prev values stay unchanged.
        if (event.values.size < 3) return


        val aX = event.values[0]
        val aY = event.values[1]
        val aZ = event.values[2]

        analyseStability(aX, aY, aZ)

    }
}
