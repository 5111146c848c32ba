/*
 * Drives the squat tracker under Robolectric, from the start screen through onboarding's tilt
 * check and camera tracking to the summary, then checks the saved and posted workout. Robolectric
 * records started activities without opening them, so each step takes the started intent and
 * builds the next screen from it. Time moves in two ways: idle advances the main looper's clock,
 * and Thread.sleep lets real time pass where the app waits on it. CameraStandIn must be installed
 * and the camera permission granted before the tracking screen binds the camera, because frames
 * only reach a bound camera. The second test refuses the camera, grants it, and checks that the
 * camera starts once the person comes back to the screen.
 */
package com.nortalia.torvotec.exerciseTracker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.nortalia.standin.CameraStandIn
import com.nortalia.torvotec.R
import com.nortalia.torvotec.exerciseTracker.fragments.ExerciseCountdownFragment
import com.nortalia.torvotec.exerciseTracker.fragments.FitFaceCameraFragment
import com.nortalia.torvotec.exerciseTracker.fragments.GuideVideoFragment
import com.nortalia.torvotec.exerciseTracker.fragments.TrackExerciseDetailsFragment
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.exercisedetection.posedetector.ExerciseActivities
import com.torvotec.exercisedetection.posedetector.classification.Validator
import com.torvotec.screenshot
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor

/** Squat tracking as the app runs it: start, onboarding's tilt check, the camera's poses counted, the summary saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExerciseTrackerTest {
    /**
     * The application context, used to read assets, get system services, look up strings and grant
     * permissions.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Runs the main-looper tasks that fall due within ms of the looper's clock. For example,
     * idle(6000) carries the countdown past its end.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Takes the intent that from last started, asserts that it targets type, and builds and sets
     * up that activity from it through create, start and resume.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A sample pose of the class from the classifier's data, as another person would stand. */
    private fun pose(className: String): Array<PointF> {
        // Reads the classifier's CSV and takes the first row whose second column is className. The
        // numbers after the first two columns are kept as alternating x and y values.
        val sample = app.assets.open("pose_classification_data.csv").bufferedReader().readLines()
            .first { it.split(",")[1] == className }.split(",").drop(2).map { it.toFloat() }
        // Each of the 33 landmarks is scaled by 1.05 and then shifted by (-4, -20). For example, a
        // sample point at (100, 100) becomes (101, 85).
        return Array(33) { PointF(sample[2 * it] * 1.05f - 4, sample[2 * it + 1] * 1.05f - 20) }
    }

    /**
     * Hands one grey 480 by 640 frame carrying the pose to the camera, waiting until the camera
     * accepts it, which needs a bound camera. The 50 ms idle then lets the frame's result reach
     * the screen.
     */
    private fun frame(pose: Array<PointF>) {
        waitFor("a bound camera") { CameraStandIn.frame(CameraStandIn.Frame(480, 640, Color.LTGRAY, pose)) }
        idle(50)
    }

    @Test
    fun squatsAreCountedFromTheCameraAndTheWorkoutIsSavedAndPosted() {
        // Signs in against a local server, whose store later holds what the app posted.
        val server = startSignedIn()
        // The classifier's phase check is an object of the process: back to its state at process start
        Validator::class.java.getDeclaredField("prevClass").apply { isAccessible = true }.set(Validator, "no_move")
        // Every media player reports a 200 ms duration with no preparation delay, so the guide
        // video prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        CameraStandIn.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added to the sensor manager so that onboarding's tilt check finds
        // one to listen to.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)

        val start = Robolectric.buildActivity(StartTrackingActivity::class.java).setup().get()
        screenshot(start, "exercise-start")
        start.findViewById<View>(R.id.startWorkoutButtonId).performClick()
        val onboarding = next(start, TrackingOnboardingActivity::class.java)
        // Each of the two taps on next is followed by a second of looper time for the page change,
        // which brings up the tilt check.
        repeat(2) { onboarding.findViewById<View>(R.id.next).performClick(); idle(1000) }
        screenshot(onboarding, "exercise-tilt-check")
        // The phone held upright: gravity along y, little along z
        repeat(10) {
            // Timestamps are given in nanoseconds, 50,000,000 apart, so each reading is 50 ms
            // after the last, matching the 50 ms of real and looper time spent per reading.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0f, 9.8f, 0.5f)).setTimestamp(it * 50_000_000L).build())
            Thread.sleep(50)
            idle(50)
        }
        // After another second, the passed check has ended onboarding.
        idle(1000)
        assertTrue(onboarding.isFinishing)

        val tracking = next(onboarding, TrackingExerciseActivity::class.java)
        // Returns the class of the fragment now in the container, read again on each call.
        val screen = { tracking.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass }
        val up = pose("squats_up")
        val down = pose("squats_down")
        // The person in view, at the right distance and in good light for two seconds starts the countdown
        while (screen() == FitFaceCameraFragment::class.java) {
            frame(up)
            Thread.sleep(100)
        }
        assertEquals(ExerciseCountdownFragment::class.java, screen())
        // Six seconds of looper time run out the countdown, after which the guide video is shown.
        idle(6000)
        assertEquals(GuideVideoFragment::class.java, screen())
        // Five ups with four downs between them, eight frames each. After these the details screen
        // must show a count of 4.
        for (position in listOf(up, down, up, down, up, down, up, down, up)) repeat(8) { frame(position) }
        assertEquals(TrackExerciseDetailsFragment::class.java, screen())
        val details = tracking.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        assertEquals("4", details.findViewById<TextView>(R.id.countTextId).text.toString())
        assertEquals("Squats", details.findViewById<TextView>(R.id.exerciseTextView).text.toString())
        screenshot(tracking, "exercise-tracking")

        // Finish asks for confirmation in an alert, and its positive button ends tracking and
        // starts the summary.
        details.findViewById<View>(R.id.finishWorkoutButtonId).performClick()
        idle(10)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(10)
        val end = next(tracking, EndTrackingActivity::class.java)
        assertEquals(app.getString(R.string.e_t_squats), end.findViewById<TextView>(R.id.titleTextViewId).text.toString())
        screenshot(end, "exercise-summary")
        // Save sends the workout, and the wait ends only on the alert whose title is the app's
        // success string.
        end.findViewById<View>(R.id.saveWorkoutButtonId).performClick()
        waitFor("the success message") {
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
                ?.text.toString() == app.getString(R.string.android_main_successful)
        }
        // The body sent to the activity save endpoint, as text, must carry activity id 1009 and a
        // value of 4.
        val posted = server.store.documents["/torvotec/api/v1/activity/save"].toString()
        assertTrue(posted, posted.contains("\"activity_id\":1009") && posted.contains("\"value\":4"))
        // Today's date, in the format the repository's by-date lookup is given.
        val today = DateTimeManager.dateFormatReverse.format(Date())
        // The row is stored before the post; the post's success marks it synced on an IO job
        fun stored() = GlobalRepo.getInstance().exerciseTrackingRepository { getExercisesByDate(today) }.await()!!
        // singleOrNull keeps the wait going while more than one row is stored for today, as well
        // as while the row is unsynced.
        waitFor("the stored workout marked synced") { stored().singleOrNull()?.isSynced == true }
        assertEquals(listOf("track_squats" to 4), stored().map { it.type to it.repetition })
        waitForCalls()
        server.stop()
    }

    @Test
    fun theCameraStartsWhenItsPermissionIsGrantedInSettingsAndThePersonComesBack() {
        val server = startSignedIn()
        CameraStandIn.install(app)
        // Opens tracking directly with squats, skipping start and onboarding, before the camera
        // permission is granted.
        val intent = Intent(app, TrackingExerciseActivity::class.java).putExtra("exercise", ExerciseActivities.SQUATS)
        val tracking = Robolectric.buildActivity(TrackingExerciseActivity::class.java, intent).setup()
        // Refused at the prompt, then granted in the app's settings page that the refusal's dialog opens
        tracking.get().onRequestPermissionsResult(200, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Leaving and returning runs the screen through stop, restart and resume, where it can see
        // the new grant.
        tracking.pause().stop().restart().start().resume()
        // frame waits for a bound camera, so this call returns only if the camera started after
        // the return.
        frame(pose("squats_up"))
        waitForCalls()
        server.stop()
    }
}
