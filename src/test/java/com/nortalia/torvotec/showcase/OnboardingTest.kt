/*
 * Checks the manual onboarding pages that follow the import choice. It picks a gender, scrolls the
 * height and weight rulers, picks a goal and an activity card, and pages through to the BMI scale.
 * Starting then sends the entered values to the server, and the result screen must show the
 * server's calorie figure. The stored calorie data and the login's profile picture are checked as
 * well. Finally a fresh sign-in is replayed into the splash, which must skip the onboarding and go
 * to the Google Fit connection screen, so the saved values are what decides that route.
 */
package com.nortalia.torvotec.showcase

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.nortalia.module.auth.utils.CreateTorvoTecDataUtil
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.activity.MainActivity
import com.nortalia.torvotec.activity.deviceSelection.ConnectGoogleFitActivity
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The onboarding that the splash opens after the terms: the entered values give the calorie result, shown and saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    /**
     * Started in setup and stopped in teardown once pending calls are done.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        server = startSignedIn()
        // The terms are marked as agreed, as the overview of this flow assumes they already were.
        PrefManager.getInstance().setAgreeData(true)
        // as the sign-in leaves a new person's login (LoginDataInput)
        PrefManager.getInstance().setLoginData(BaseApplication.loginModel!!.apply { torvotecData = CreateTorvoTecDataUtil.createTorvoTecData() })
        // Starts the pages as a first-time entry rather than a profile edit.
        GlobalAppData.getInstance().profileEdit = false
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    @Test
    fun enteredValuesGiveTheCalorieResult() {
        val import = Robolectric.buildActivity(ImportHealthDataActivity::class.java).setup().get()
        import.findViewById<View>(R.id.manualCardViewId).performClick()
        // The manual card starts the showcase; its recorded intent is replayed into a new
        // controller.
        val showcase = Robolectric.buildActivity(ShowcaseActivity::class.java, shadowOf(import).nextStartedActivity).setup().get()
        fun tap(id: Int) = showcase.findViewById<View>(id).performClick()
        // The rulers fill asynchronously; `?: 0` keeps the wait false while the weight list is not
        // yet inflated.
        waitFor("the pages are shown") { showcase.findViewById<RecyclerView>(R.id.rv_weight)?.childCount ?: 0 > 0 }
        tap(R.id.card_female)
        // The horizontal scroll moves the height ruler off 170, which the assertNotEquals below
        // depends on; the weight scroll changes the weight in the same way.
        showcase.findViewById<RecyclerView>(R.id.rv_height).scrollBy(1500, 0)
        showcase.findViewById<RecyclerView>(R.id.rv_weight).scrollBy(200, 0)
        tap(R.id.gain_muscle_card)
        tap(R.id.checked_card3)
        // Three page turns reach the scale page. The BMI is read only once the pager has stopped
        // scrolling and the score text is filled.
        repeat(3) { tap(R.id.next) }
        val slider = showcase.findViewById<ViewPager2>(R.id.slider)
        waitFor("the scale shows the BMI") { slider.scrollState == ViewPager2.SCROLL_STATE_IDLE && showcase.findViewById<TextView>(R.id.tvBmiScore).text.isNotEmpty() }
        screenshot(showcase, "onboarding-1-scale")
        tap(R.id.start)
        waitFor("the result opens") { shadowOf(showcase).peekNextStartedActivity() != null }
        // The values the server received in the login's torvotec_data, read back from its store
        // for this user.
        val sent = server.store.user(USER_EMAIL)!!.getAsJsonObject("login").getAsJsonObject("torvotec_data")
        // Values are lower-cased before comparison, so the check does not depend on the letter
        // case the app sends.
        assertEquals(listOf("female", "gain", "medium"), listOf("gender", "goal", "activity").map { sent.get(it).asString.lowercase() })
        assertNotEquals(170.0, sent.get("height").asDouble, 0.0)
        val result = Robolectric.buildActivity(ShowcaseResultActivity::class.java, shadowOf(showcase).nextStartedActivity).setup().get()
        val calorie = server.store.user(USER_EMAIL)!!.getAsJsonObject("calorie")
        // The screen must show the same maintain figure the server computed, both as text and in
        // the app's in-memory calorie data.
        assertEquals(calorie.get("cal_to_maintain").asString, result.findViewById<TextView>(R.id.idealCalorieAmountId).text.toString())
        assertEquals(calorie.get("cal_to_maintain").asInt, GlobalAppData.getInstance().calorieData!!.calToMaintain.toInt())
        screenshot(result, "onboarding-2-result")
        assertEquals("avatars/default.png", BaseApplication.loginModel!!.profilePic) // the picture stays, which the home draws

        // signed in again, as the sign-in leaves the app: the splash does not ask for the values again
        PrefManager.getInstance().setLoginData(Gson().fromJson(server.store.signIn(server.store.user(USER_EMAIL)!!), LoginModel::class.java))
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash moves on asynchronously; the test waits until it has started its next screen.
        waitFor("the splash moves on") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(ConnectGoogleFitActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
