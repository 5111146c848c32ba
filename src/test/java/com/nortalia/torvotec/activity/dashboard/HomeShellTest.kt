/*
 * Robolectric tests of the signed-in home, NavigationActivity: its cards, the quick action sheet,
 * the toolbar picture for a seeded person, and how workouts add to the day's calories out. start
 * clears stored preferences and the static login model before signing in again, so no test sees
 * another's session. Firebase is initialised only when no app exists yet, since initialising twice
 * throws. idle advances the main looper by the given seconds. After each test, waitForCalls runs
 * and the current server stops, which in one test is the seeded server it started itself.
 */
package com.nortalia.torvotec.activity.dashboard

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.torvotec.R
import com.nortalia.torvotec.waitForCalls
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.widget.Toolbar
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.nortalia.torvotec.fitTracker.deviceSelection.BundleVerifyer
import com.nortalia.torvotec.activity.calorie.FoodListingActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.first
import com.nortalia.module.base.model.TorvotecData
import com.nortalia.torvotec.fragment.dashboard.home.flows.caloriesFlow
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity

/** The home shell as a signed-in person reaches it: NavigationActivity, its tabs, sheet and cards. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeShellTest {
    private val app = GlobalAppData.getInstance()
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // Preferences and the static login model outlive a test, so both are reset before signing
        // in.
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        server = startSignedIn()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /**
     * With the default 0, only tasks that are already due run.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun homeShowsTheDaysCards() {
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        waitFor("the home shows its cards") { "Calories" in composeTexts(home) }
        // One more second of looper time lets delayed work settle before the screenshot.
        idle(1)
        screenshot(home, "home-1-home")
        // The text includes the trailing " : " exactly as the card shows it.
        composeClick(home, "Calorie target : ")
        assertEquals(FoodListingActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    /** The seed's Ana (stubs/server/seed.json) at the home: her picture in the toolbar, and the trusted step sources that BundleVerifyer checks stored, with the Fit flags. */
    @Test
    fun aSeedPersonSignedInSeesTheHomeWithTheirPicture() {
        // The default server is replaced by one loaded from the seed; the field is reassigned so
        // stop() ends this one.
        server.stop()
        server = StandInServer.start() // stubs/server/seed.json
        // Runs after the seeded server starts, so requests are built against it.
        HttpUtil.initiateBaseUrl()
        // Signs in the seeded person on the server and stores the resulting login as the app's
        // login data.
        PrefManager.getInstance().setLoginData(Gson().fromJson(server.store.signIn(server.store.user("ana.lopez@nortalia.example")!!), LoginModel::class.java))
        // the image addresses are made by a client made once a process: made again for this server
        CloudinaryManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        val toolbar = home.get().findViewById<Toolbar>(R.id.includeToolbar)
        toolbar.viewTreeObserver.dispatchOnDraw() // as the window's draw does; Robolectric's has no surface to draw on
        waitFor("the toolbar shows the picture") { toolbar.navigationIcon != null }
        // The Fit flag is stored in preferences once the home has processed the trusted sources.
        waitFor("the home stores the trusted sources") { PrefManager.getInstance().getPrefBoolean("Modified_steps_Google_fit", false) }
        assertTrue(BundleVerifyer.isValidPackage("com.google.android.apps.fitness"))
        assertFalse(BundleVerifyer.isValidPackage("com.example.stepcounter"))
        home.pause().stop().destroy()
    }

    @Test
    fun quickActionSheetOpensEachScreen() {
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Rows 1 to 10 are tried; row 0 is never tapped.
        val opened = (1..10).map { i ->
            home.findViewById<View>(R.id.fab).performClick()
            idle()
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
            // Scrolling, then idling, lays out row i so its view holder is not null.
            list.scrollToPosition(i)
            idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            idle()
            // The simple class name of the started screen is kept, or null if the row started
            // nothing.
            shadowOf(home).nextStartedActivity?.component?.className?.substringAfterLast('.')
        }
        assertEquals(listOf("SevenMinuteActivity", "LogActivityList", "LogWaterActivity", "FoodListingActivity", "SleepAddActivity",
            "LogWeightActivity", "HeartRateMainActivity", "MoodTrackerDetectionActivity", "StartTrackingActivity", "IntroActivity"), opened)
        screenshot(home, "home-2-quick-actions")
    }

    /** At 70 kg a day's 10 km run adds 725 to the calories out and a 10 km ride 525 (a walk would add 700). */
    @Test
    fun aDaysRunAndRideAddToTheCaloriesOutByTheirOwnFormulas() {
        // Weight and gender are set on the login model before the flow is read.
        BaseApplication.loginModel!!.torvotecData = TorvotecData().apply { weight = 70f; gender = "Male" }
        // The lambda recomputes the active calories on every call, so before and after read the
        // same source.
        val out = { awaitJob { caloriesFlow(Date()).first().active } }
        val before = out()
        // The repository is constructed once before the static saveWorkout calls; the instance is
        // not kept.
        WorkoutRepository(app)
        listOf("running", "cycling").forEach { type -> awaitJob { WorkoutRepository.saveWorkout(WorkoutCompleteEntity().apply {
            // The name adds nanoTime so that each saved workout is distinct; 10_000f matches the
            // 10 km that the test's description names.
            workoutEntity = WorkoutEntity(0, type, "$type ${System.nanoTime()}", null, 10_000f, 0f, true, DateTimeManager.dateFormat.format(Date()), "21", false, type)
        }) } }
        // 725 for the run plus 525 for the ride adds 1250 to the earlier value.
        assertEquals(before + 725 + 525, out())
    }
}
