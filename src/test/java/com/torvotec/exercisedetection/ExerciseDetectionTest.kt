package com.torvotec.exercisedetection

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.nortalia.standin.CameraStandIn
import com.torvotec.exercisedetection.posedetector.ExerciseActivities
import com.torvotec.exercisedetection.posedetector.camerax.CameraX
import com.torvotec.exercisedetection.posedetector.camerax.CameraXDetection
import com.torvotec.exercisedetection.posedetector.camerax.CameraXUseCase
import com.torvotec.exercisedetection.posedetector.camerax.OnDetectionListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Squats counted from the camera stand-in's frames, through the detection that the tracking screen binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseDetectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val counts = ArrayList<Pair<ExerciseActivities?, Int>>()
    private val people = ArrayList<Pair<Boolean, Boolean>>()
    private val light = ArrayList<Boolean>()

    private fun idleUntil(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
        assertTrue(check())
    }

    /** A sample pose of the class from the classifier's data, moved and made larger as another person would be. */
    private fun pose(className: String): Array<PointF> {
        val sample = app.assets.open("pose_classification_data.csv").bufferedReader().readLines()
            .first { it.split(",")[1] == className }.split(",").drop(2).map { it.toFloat() }
        return Array(33) { PointF(sample[2 * it] * 1.05f - 4, sample[2 * it + 1] * 1.05f - 20) }
    }

    @Test
    fun squatsAreCountedFromThePosesOfTheFrames() {
        CameraStandIn.install(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val detection = CameraXDetection()
        detection.setDetection(activity, object : OnDetectionListener {
            override fun onExerciseDetected(activity: ExerciseActivities?, repetitionCount: Int) {
                counts += activity to repetitionCount
            }
            override fun onLightCondition(isGood: Boolean) {
                light += isGood
            }
            override fun onPersonDetected(isDetected: Boolean, isAtRightDistance: Boolean) {
                people += isDetected to isAtRightDistance
            }
        })
        val camera = CameraX(activity)
        camera.initialize {
            camera.bindUseCase(activity, CameraXUseCase.analyzeUseCase(activity.resources.configuration.orientation,
                ContextCompat.getMainExecutor(activity)) { detection.processDetection(it) })
        }
        val up = pose("squats_up")
        val down = pose("squats_down")
        for (position in listOf(up, down, up, down, up, down)) {
            repeat(8) {
                val seen = counts.size
                idleUntil { CameraStandIn.frame(CameraStandIn.Frame(480, 640, Color.LTGRAY, position)) }
                idleUntil { counts.size > seen }
            }
        }
        assertEquals(listOf(2, 2, 4, 4, 6), counts.filter { it.first == ExerciseActivities.SQUATS }.map { it.second })
        assertTrue(people.all { it == (true to true) })
        assertTrue(light.isNotEmpty() && light.all { it })
    }
}
