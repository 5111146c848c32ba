/*
 * Drives pose-based repetition counting from start to finish. detecting() binds an analysis use
 * case on CameraX whose frames go to CameraXDetection, and its listener records counts, person
 * reports and light reports in three lists. frame() pushes one synthetic frame of a given colour
 * and pose through CameraStandIn, then waits for a new count, so each call yields one round of
 * callbacks. The tests then assert over the lists: rising squat counts for alternating poses, and
 * a too-close person in a dark room.
 */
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
import com.torvotec.exercisedetection.posedetector.classification.Validator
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

    /**
     * Polls the condition while moving the paused main looper on by 10 ms of virtual time per
     * round. The short real sleep gives the camera's other threads time to run. The test fails
     * once ten seconds of wall time have passed.
     */
    private fun idleUntil(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue(System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    /** A sample pose of the class from the classifier's data, moved and made larger as another person would be. */
    private fun pose(className: String): Array<PointF> {
        // Takes the first CSV row whose second column equals the class name. Every column after
        // the first two is read as alternating x and y coordinates: 66 values for the 33
        // landmarks.
        val sample = app.assets.open("pose_classification_data.csv").bufferedReader().readLines()
            .first { it.split(",")[1] == className }.split(",").drop(2).map { it.toFloat() }
        // Each point is scaled by 1.05 and shifted, so the classifier sees a body slightly
        // different from its sample; for example, x = 100 becomes 101 and y = 100 becomes 85.
        return Array(33) { PointF(sample[2 * it] * 1.05f - 4, sample[2 * it + 1] * 1.05f - 20) }
    }

    private fun detecting() {
        // The classifier's phase check is an object of the process: back to its state at process start
        Validator::class.java.getDeclaredField("prevClass").apply { isAccessible = true }.set(Validator, "no_move")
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
        // The use case is bound only after initialize completes. Its analyzer runs on the main
        // executor, so each frame is analysed while the test idles the main looper.
        camera.initialize {
            camera.bindUseCase(activity, CameraXUseCase.analyzeUseCase(activity.resources.configuration.orientation,
                ContextCompat.getMainExecutor(activity)) { detection.processDetection(it) })
        }
    }

    private fun frame(color: Int, pose: Array<PointF>) {
        // Counts the existing reports, retries until CameraStandIn accepts the frame (frame
        // returns true), then waits for at least one more exercise report. This keeps each call in
        // step with the detector.
        val seen = counts.size
        idleUntil { CameraStandIn.frame(CameraStandIn.Frame(480, 640, color, pose)) }
        idleUntil { counts.size > seen }
    }

    @Test
    fun squatsAreCountedFromThePosesOfTheFrames() {
        detecting()
        val up = pose("squats_up")
        val down = pose("squats_down")
        for (position in listOf(up, down, up, down, up, down)) {
            repeat(8) { frame(Color.LTGRAY, position) }
        }
        // Reports of other classes or of none are filtered out. The six positions must give five
        // SQUATS reports, with counts 2, 2, 4, 4 and 6.
        assertEquals(listOf(2, 2, 4, 4, 6), counts.filter { it.first == ExerciseActivities.SQUATS }.map { it.second })
        // Every person report must say the person is detected and at the right distance, since the
        // pose is only slightly enlarged.
        assertTrue(people.all { it == (true to true) })
        assertTrue(light.isNotEmpty() && light.all { it })
    }

    @Test
    fun aPersonTooCloseAndADarkRoomAreReported() {
        detecting()
        // Twice as large, about the frame's middle: the shoulders and the hips span more than half the frame
        val close = pose("squats_up").map { PointF(2 * it.x - 240, 2 * it.y - 420) }.toTypedArray()
        frame(Color.rgb(25, 25, 25), close)
        // One dark grey frame must give exactly one person report (detected, wrong distance) and
        // exactly one light report marking the light as poor.
        assertEquals(listOf(true to false), people)
        assertEquals(listOf(false), light)
    }
}
