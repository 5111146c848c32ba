/*
 * Feeds made-up accelerometer readings to the stability and tilt detectors and checks what their
 * listeners hear. Each detector is set up, given a listener and then registered with the shadow
 * sensor manager. That manager passes every sent event straight to registered listeners, so
 * reports can be asserted right after each send. The stability tests check that stillness needs a
 * full window of unchanged readings and that movement ends it, and the tilt test checks the rate
 * limit on reports and the angles reported.
 */
package com.torvotec.core

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import com.torvotec.core.stability.StabilityDetectorImpl
import com.torvotec.core.stability.StabilityListener
import com.torvotec.core.stability.TiltDetectorImpl
import com.torvotec.core.stability.TiltListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The accelerometer detectors as the exercise tracker and the workout service use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StabilityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    /**
     * The shadow sensor manager has no sensors until one is added, so this runs before each test.
     */
    @Before
    fun addSensor() = shadowOf(sensorManager).addSensor(accelerometer)

    /**
     * Each event is delivered synchronously to every listener registered for the accelerometer.
     */
    private fun send(x: Float, y: Float, z: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, z)).build()
    )

    @Test
    fun stillUntilMoved() {
        val reports = mutableListOf<Boolean>()
        val detector = StabilityDetectorImpl(context)
        detector.setUp()
        detector.addStabilityListener(object : StabilityListener {
            override fun onStabilityChanged(isStable: Boolean) { reports += isStable }
        })
        detector.register()
        // The first reading differs from nothing on every axis, so the window of 31 readings holds
        // a moving one until 31 still readings follow it.
        repeat(31) { send(0.1f, 0.2f, 9.8f) }
        assertFalse(reports.last())
        // The 32nd reading pushes the first one out of the window, so all 31 readings are still
        // and the detector reports stable.
        send(0.1f, 0.2f, 9.8f)
        assertTrue(reports.last())
        // A single changed reading is enough to report moving again.
        send(1.5f, 2.0f, 8.0f)
        assertFalse(reports.last())
        detector.unregister()
        // After unregister, the detector no longer receives events from the sensor manager.
        assertFalse(shadowOf(sensorManager).hasListener(detector))
    }

    @Test
    fun swayingWithOneAxisSteadyIsNotStill() {
        val reports = mutableListOf<Boolean>()
        val detector = StabilityDetectorImpl(context)
        detector.setUp()
        detector.addStabilityListener(object : StabilityListener {
            override fun onStabilityChanged(isStable: Boolean) { reports += isStable }
        })
        detector.register()
        // A phone carried upright: x and y swing with each step while gravity on z holds steady
        repeat(40) { if (it % 2 == 0) send(1.5f, 2.0f, 9.8f) else send(0.1f, 0.2f, 9.8f) }
        // Two axes changing on every reading keep the device from counting as still, even though z
        // never moves.
        assertFalse(reports.last())
        detector.unregister()
    }

    @Test
    fun tiltAngleFromGravityOnZ() {
        val angles = mutableListOf<Float>()
        val detector = TiltDetectorImpl(context)
        detector.setUp()
        detector.addTiltListener(object : TiltListener {
            override fun onTiltAngleChanged(xTilt: Float) { angles += xTilt }
        })
        detector.register()
        // Readings closer together than 100 ms only feed the average.
        send(0f, 0f, 4.905f)
        assertTrue(angles.isEmpty())
        // These real sleeps of 150 ms are longer than the 100 ms gap the detector needs between
        // reports.
        Thread.sleep(150)
        send(0f, 0f, 4.905f)
        // After two half-gravity readings, exactly one angle has been reported.
        assertEquals(50f, angles.single(), 0.01f)
        Thread.sleep(150)
        send(0f, 0f, 9.81f)
        // The full-gravity reading adds a report that moves the angle from 50 to 55.
        assertEquals(55f, angles.last(), 0.01f)
    }
}
