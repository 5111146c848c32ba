/*
 * Watches the device step-counter sensor and reports its readings through PostSensorSteps,
 * creating a new sender for each post. Construction registers for step-counter events at the
 * fastest rate. If the device has no step counter, it posts a no-sensor record at once instead. An
 * event posts only when shouldPost allows, which limits posting to one per ten minutes using a
 * time kept in preferences under "SENSOR_LAST_STEP". Every post carries a suffix showing which
 * other motion sensors exist.
 */
package com.nortalia.torvotec.stepsDetector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import com.torvotec.core.utils.DateTimeManager
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.pref.PrefManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

class StepDetection(val listener: StepDetectionListener) : SensorEventListener {

    private val sensorManager = GlobalAppData.getInstance()!!
        .getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    private val acceleromerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val siginificantMotion = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
    private val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)


    private var message: String = ""

    init {
        // Suffix of sensor type numbers or "NA", e.g. "/NA/NA/NA" on a device with none of the
        // three.
        message = "" + "/" + (acceleromerSensor?.type ?: "NA") + "/" + (gyroscope?.type
            ?: "NA") + "/" + (siginificantMotion?.type ?: "NA")


        stepCounterSensor?.let {
            try {
                sensorManager.registerListener(this, stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        } ?: run {
            PostSensorSteps().postNoSensor("NA $message")
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // A stored 0 means nothing has been posted yet, which shouldPost treats as due.
            var lastSavedTime = PrefManager.getInstance()
                .getPrefLong("SENSOR_LAST_STEP", 0)

            if (shouldPost(lastSavedTime, Calendar.getInstance().timeInMillis)) {
                // Convert the event timestamp (nanoseconds since boot) to wall-clock millis
                val timeInMilliSeconds: Long = System.currentTimeMillis() -
                        SystemClock.elapsedRealtime() + (event.timestamp  / 1000000)

                // E.g. wall time 1,000,000 ms, elapsed time 50,000 ms and event timestamp
                // 49,000,000,000 ns give 1,000,000 − 50,000 + 49,000 = 999,000 ms.
                val dateTimeInString = DateTimeManager.convertDateObject(
                        timeInMilliSeconds,
                        DateTimeManager.dateFormat24
                )
                // Sends the first value, or null if values is empty, and puts the event accuracy
                // in front of the sensor suffix.
                PostSensorSteps().postSteps(
                        event.values.firstOrNull(),
                        dateTimeInString, event.accuracy.toString() + message)
            } else {
                return
            }

        } ?: run {
            PostSensorSteps().postNoSensor("NS " + message)
        }

    }

    /**
     * Returning true also stores the given time, which blocks the next ten minutes. The gap must
     * exceed 600,000 ms, so a last post at 0:00 and a call at exactly 0:10 returns false.
     */
    private fun shouldPost(lastSavedTime: Long, timeInMilliSeconds: Long): Boolean {
        if (lastSavedTime == 0L || (timeInMilliSeconds - lastSavedTime) > TimeUnit.MINUTES.toMillis(
                10
            )
        ) {
            PrefManager.getInstance()
                .setPrefLong("SENSOR_LAST_STEP", timeInMilliSeconds)
            return true
        } else {
            return false
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
