package com.torvotec.sevenminute

import android.app.Application
import android.os.Looper
import android.view.WindowManager
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.TrackerRules
import com.nortalia.torvotec.fitTracker.ApiCallTimeBuffer
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The seven-minute workout as the app (GlobalAppData) runs it: the start screen, the timed exercises and the finish. */
@OptIn(ExperimentalFoundationApi::class, ExperimentalAnimationGraphicsApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SevenMinuteTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var screen: SevenMinuteActivity

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = startSignedIn()

    @Before
    fun start() {
        startCore(app)
        // The module keeps the process's first application; GlobalAppData syncs its calories
        restart(SevenMinuteApp) { initializeApp(app) }
        ApiCallTimeBuffer.lastCalorieSaveDateTime = 0
        screen = Robolectric.buildActivity(SevenMinuteActivity::class.java, NavigationUtil.provideSevenMinuteIntent(app)).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun pass(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        compose.waitForIdle()
    }

    @Test
    fun workoutCountsDownTwelveExercisesAndIsSavedLocallyAndPosted() {
        screenshot(screen, "seven-minute-1-start")
        compose.onNodeWithText("Start workout").performClick()
        compose.onNodeWithText("Workout 1 of 12").assertExists()
        compose.onNodeWithText("Jumping jacks").assertExists()
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        pass(Duration.ofMillis(10_500))
        compose.onNodeWithText("30").assertExists()
        screenshot(screen, "seven-minute-2-exercise")
        // Twelve exercises of 10 seconds to prepare and 30 to exercise (and the moments between the steps)
        pass(Duration.ofSeconds(12 * 40L))
        compose.onNodeWithText("Congrats!").assertExists()
        screenshot(screen, "seven-minute-3-finish")

        compose.onNodeWithText("Save workout").performClick()
        idleUntil { (server.store.documents[ActivityRules.SAVE] as JsonArray?)?.size() == 1 }
        compose.waitForIdle()
        compose.onNodeWithText("7-Minute Workout saved").assertExists()
        val posted = (server.store.documents[ActivityRules.SAVE] as JsonArray)[0].asJsonObject
        assertEquals(1006, posted["activity_id"].asInt)
        assertEquals(21, posted["userId"].asInt)

        val today = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat)!!
        idleUntil { GlobalRepo.getInstance().sevenMinuteRepository { getSevenMinuteWorkouts(today) }.await()?.singleOrNull()?.isSynced == true }
        assertEquals(200.0, GlobalRepo.getInstance().sevenMinuteRepository { getSevenMinuteWorkouts(today) }.await()!![0].burnedCalorie)
        // The app's calorie sync posts the day's active calories
        val calories = { server.store.documents[TrackerRules.ACTIVE_CALORIES]?.toString().orEmpty() }
        idleUntil { calories().contains("\"totalActiveCalorie\":200") }
        assertTrue(calories(), calories().contains("\"date\":\"$today\""))
    }

    @Test
    fun exitDialogStopsTheWorkout() {
        compose.onNodeWithText("Start workout").performClick()
        pass(Duration.ofSeconds(15))
        // The clock stands while the dialog is read, or each look at it would run the rest of the workout frame by frame
        compose.mainClock.autoAdvance = false
        screen.onBackPressedDispatcher.onBackPressed()
        idleUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("Are you sure you want to exit the workout?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Exit").performClick()
        compose.mainClock.autoAdvance = true
        compose.onNodeWithText("Start workout").assertExists()
        pass(Duration.ofSeconds(12 * 40L))
        compose.onNodeWithText("Congrats!").assertDoesNotExist()
    }
}
