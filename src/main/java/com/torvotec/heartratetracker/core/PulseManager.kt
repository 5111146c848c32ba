/*
 * Runs one pulse measurement at a time on a camera. startMeasure clears the last run's data and
 * hooks this object to the camera's frames, and OnPreviewCallback does all the work per frame.
 * stopMeasure unhooks the object and releases the camera; the frame callback calls it itself when
 * the finger lifts or the time is over. setPreference and setMeasurementTime return this for
 * chaining, and each frame reads their values afresh.
 */
package com.torvotec.heartratetracker.core

import android.os.SystemClock
import com.torvotec.heartratetracker.camera.CameraXSupport
import com.torvotec.heartratetracker.camera.PreviewListener
import com.torvotec.heartratetracker.core.processing.Calculation
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Measures the pulse from a fingertip that covers the camera and its light. Each beat pushes blood
 * into the fingertip and darkens its red, so the brightness of the red frames falls and rises with
 * the heart. A frame counts as covered when its average colour is a bright, strong red; the
 * measurement starts with the first covered frame and ends with the first frame after the
 * measurement time, once the screen's timer of that time has run out. Each frame's
 * brightness is compared with its average over the last 1.5 s: a rise above the average after a
 * fall below it ends a beat. The pulse is the number of beats over the time they took.
 */
class PulseManager(private val camera: CameraXSupport) : PulseSupport, PreviewListener {
    private var listener: PulseListener? = null
    private var measurementTime = 15
    private var maxRate = MAX_RATE
    /**
     * times and levels grow together, one entry per frame of the run, and share indexes. beats
     * holds the frame time that ended each beat.
     */
    private val times = ArrayList<Long>()
    private val levels = ArrayList<Double>()
    private val beats = ArrayList<Long>()
    private var startedAt = 0L
    private var belowAverage = false

    /**
     * The year of birth sets the highest pulse that a reading may give: 220 less the age.
     */
    fun setPreference(gender: String, year: Int): PulseManager {
        // Example: a year 40 before the current one gives 180. Only years count, so the birthday's
        // place in the year makes no difference.
        maxRate = MAX_RATE - (Calendar.getInstance().get(Calendar.YEAR) - year)
        return this
    }

    fun setMeasurementTime(seconds: Int): PulseManager {
        measurementTime = seconds
        return this
    }

    /**
     * Replaces the listener of an earlier measurement.
     */
    fun addOnPulseListener(listener: PulseListener) {
        this.listener = listener
    }

    override fun startMeasure(): PulseManager {
        startedAt = 0L
        times.clear()
        levels.clear()
        beats.clear()
        camera.addOnPreviewListener(this)
        camera.addSensorListener()
        camera.initializeCamera()
        return this
    }

    override fun stopMeasure() {
        camera.addOnPreviewListener(null)
        camera.removeSensorListener()
        camera.disableFlash()
        camera.disableAutoExposureLock()
        camera.releaseCamera()
    }

    override fun OnPreviewCallback(data: ByteArray, width: Int, height: Int) {
        // Unless the room is bright, the camera's light has to shine through the fingertip
        if (camera.getLightIntensity() < BRIGHT && camera.isFlashSupported() && !camera.isFlashEnabled()) {
            camera.enableFlash()
        }
        val (hueCos, saturation, value) = Calculation.calculate(data, width, height)
        // All three must pass: 0.9, 0.6 and 0.3 count as covered, but a saturation of 0.4 alone
        // does not.
        val covered = hueCos > 0.8 && saturation > 0.5 && value > 0.2
        val now = SystemClock.elapsedRealtime()
        if (startedAt == 0L) {
            if (!covered) return
            startedAt = now
            camera.enableAutoExposureLock()
            listener?.OnPulseCheckStarted()
        } else if (!covered) {
            // stopMeasure runs before the listener is told, and nothing from this run is reported.
            stopMeasure()
            listener?.OnPulseCheckStopped()
            return
        }
        val beat = addLevel(now, value)
        val rate = rate()
        if (now - startedAt > measurementTime * 1000L) {
            stopMeasure()
            // A finished rate needs at least three beats, so isRegular always has two or more
            // intervals.
            if (rate == null) listener?.OnPulseCheckError() else listener?.OnPulseCheckFinished(rate.toString(), isRegular())
        } else if (rate != null) {
            listener?.OnPulseCheckRate(rate.toString(), if (beat) 1 else 0)
        }
    }

    /**
     * Keeps the frame's brightness; true when it ends a beat.
     */
    private fun addLevel(time: Long, level: Double): Boolean {
        times += time
        levels += level
        var sum = 0.0
        var count = 0
        for (i in times.indices.reversed()) {
            // The newest frame is always inside the window, so count is never 0.
            if (time - times[i] > AVERAGE_TIME) break
            sum += levels[i]
            count++
        }
        val deviation = level - sum / count
        // Example: an average of 0.500 and a level of 0.497 give a deviation of -0.003, which
        // marks the fall. A later level more than 0.002 over its average then ends the beat.
        // Anything within ±0.002 changes nothing.
        if (deviation < -HYSTERESIS) {
            belowAverage = true
        } else if (deviation > HYSTERESIS && belowAverage) {
            // Cleared even when the rise comes too close after the last beat, so such a rise is
            // dropped, not saved for later.
            belowAverage = false
            // Beats closer than this are noise: over 200 a minute
            if (beats.isEmpty() || time - beats.last() >= MIN_BEAT_TIME) {
                beats += time
                return true
            }
        }
        return false
    }

    /**
     * Null until three beats were seen, or when the pulse is one that no heart at rest has.
     */
    private fun rate(): Int? {
        if (beats.size < 3) return null
        // Intervals over the span they cover: 11 beats over 10,000 ms give 60,000 × 10 / 10,000 =
        // 60 a minute.
        val rate = (60_000.0 * (beats.size - 1) / (beats.last() - beats.first())).roundToInt()
        // Null stands for no reading yet during the run, and for an error at its end.
        return rate.takeIf { it in MIN_RATE..maxRate }
    }

    /**
     * Every time between two beats is within a quarter of their mean.
     */
    private fun isRegular(): Boolean {
        val intervals = beats.zipWithNext { a, b -> b - a }
        val mean = intervals.average()
        // Example: intervals of 800, 900 and 1,000 ms have mean 900 and leeway 225, so they are
        // regular. With 1,400 in place of 1,000 the mean is about 1,033 and the leeway 258, and
        // 1,400 is 367 off.
        return intervals.all { abs(it - mean) <= mean / 4 }
    }

    companion object {
        private const val BRIGHT = 120
        private const val AVERAGE_TIME = 1500L
        private const val HYSTERESIS = 0.002
        private const val MIN_BEAT_TIME = 300L
        private const val MIN_RATE = 40
        private const val MAX_RATE = 220
    }
}
