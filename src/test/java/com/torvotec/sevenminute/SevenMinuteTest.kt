/*
 * Runs the seven-minute workout screen under Robolectric against the server from startSignedIn,
 * and checks what is shown, the record stored on the device and what is posted. Each test builds
 * the core and the app module again in start(), then builds and resumes the activity. stop() tears
 * the activity down, waits for outstanding calls and only then stops the server. Time moves only
 * through pass(), which reads the Compose nodes and then idles the main looper, so countdowns
 * advance in fixed steps. The first test runs the whole workout and follows the save to the server
 * and the local database; the second leaves partway through.
 */
package com.torvotec.sevenminute

import android.app.Application
import android.os.Looper
import android.view.WindowManager
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.TrackerRules
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeNodes
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.fitTracker.ApiCallTimeBuffer
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.startCore
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.idleUntil
import com.torvotec.restart
import com.torvotec.screenshot
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The seven-minute workout as the app (GlobalAppData) runs it: the start screen, the timed exercises and the finish. */
@OptIn(ExperimentalFoundationApi::class, ExperimentalAnimationGraphicsApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SevenMinuteTest {
    private lateinit var controller: ActivityController<SevenMinuteActivity>
    /**
     * Read through controller on each use, so it always gives the activity that start() built for
     * the running test.
     */
    private val screen get() = controller.get()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Made when the test instance is made, which JUnit does once per test, so each test gets its
     * own server, which stop() ends.
     */
    private val server = startSignedIn()

    @Before
    fun start() {
        startCore(app)
        // The module keeps the process's first application; GlobalAppData syncs its calories
        restart(SevenMinuteApp) { initializeApp(app) }
        // The field lives on an object and so outlasts a test; setting it before the activity is
        // built keeps a value from an earlier test out of this one.
        ApiCallTimeBuffer.lastCalorieSaveDateTime = 0
        // setup() takes the activity through create, start and resume, so the first screen is
        // composed before any test step runs.
        controller = Robolectric.buildActivity(SevenMinuteActivity::class.java, NavigationUtil.provideSevenMinuteIntent(app)).setup()
    }

    @After
    fun stop() {
        // The activity goes first, then waitForCalls runs, and the server stops last so that it is
        // still up while those calls are awaited.
        controller.pause().stop().destroy()
        waitForCalls()
        server.stop()
    }

    /** Lets [time] pass on the looper's clock, which the screen's frames follow once its nodes are read. */
    private fun pass(time: Duration) {
        composeNodes(screen)
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    private fun shows(text: String) = waitFor("$text shown") { text in composeTexts(screen) }

    @Test
    fun workoutCountsDownTwelveExercisesAndIsSavedLocallyAndPosted() {
        shows("Start workout")
        screenshot(screen, "seven-minute-1-start")
        composeClick(screen, "Start workout")
        shows("Workout 1 of 12")
        shows("Jumping jacks")
        // The screen is held on while the workout runs.
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // Ten seconds of preparation plus half a second more leaves the first exercise's timer
        // showing 30.
        pass(Duration.ofMillis(10_500))
        shows("30")
        screenshot(screen, "seven-minute-2-exercise")
        // Twelve exercises of 10 seconds to prepare and 30 to exercise (and the moments between the steps)
        pass(Duration.ofSeconds(12 * 40L))
        shows("Congrats!")
        pass(Duration.ofSeconds(1)) // the page turns to it
        screenshot(screen, "seven-minute-3-finish")

        composeClick(screen, "Save workout")
        // Waits until exactly one workout has reached the server's save documents before reading
        // it.
        idleUntil { (server.store.documents[ActivityRules.SAVE] as JsonArray?)?.size() == 1 }
        waitFor("the saved workout told") { "7-Minute Workout saved" in composeTexts(screen) }
        val posted = (server.store.documents[ActivityRules.SAVE] as JsonArray)[0].asJsonObject
        assertEquals(1006, posted["activity_id"].asInt)
        assertEquals(21, posted["userId"].asInt)

        // Today's date in the app's format keys both the local query and the date that the calorie
        // post must carry.
        val today = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat)!!
        // singleOrNull gives a value only when today has exactly one stored workout; the wait ends
        // once that workout is marked synced.
        idleUntil { GlobalRepo.getInstance().sevenMinuteRepository { getSevenMinuteWorkouts(today) }.await()?.singleOrNull()?.isSynced == true }
        // The 200 burned here is the same total that the calorie post must carry.
        assertEquals(200.0, GlobalRepo.getInstance().sevenMinuteRepository { getSevenMinuteWorkouts(today) }.await()!![0].burnedCalorie)
        // The app's calorie sync posts the day's active calories
        val calories = { server.store.documents[TrackerRules.ACTIVE_CALORIES]?.toString().orEmpty() }
        idleUntil { calories().contains("\"totalActiveCalorie\":200") }
        // Passing calories() as the message shows the posted body if the date is missing.
        assertTrue(calories(), calories().contains("\"date\":\"$today\""))
    }

    @Test
    fun exitDialogStopsTheWorkout() {
        shows("Start workout")
        composeClick(screen, "Start workout")
        // Fifteen seconds is past the ten-second preparation, so the first exercise is running
        // when back is pressed.
        pass(Duration.ofSeconds(15))
        screen.onBackPressedDispatcher.onBackPressed()
        waitFor("the exit asked") { "Are you sure you want to exit the workout?" in composeTexts(screen) }
        composeClick(screen, "Exit")
        shows("Start workout")
        // A whole workout's time passes after leaving; the missing finish screen shows that the
        // timer stopped with the workout.
        pass(Duration.ofSeconds(12 * 40L))
        assertFalse("Congrats!" in composeTexts(screen))
    }
}
