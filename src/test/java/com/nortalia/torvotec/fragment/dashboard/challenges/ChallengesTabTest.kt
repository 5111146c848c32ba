package com.nortalia.torvotec.fragment.dashboard.challenges

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/** The Challenges tab: the company's campaigns by state, each opening its progress and leaderboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengesTabTest {
    private lateinit var server: StandInServer
    private val today = LocalDate.now()

    @Before
    fun start() {
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        val walk = """"participants": [{"userId": 21, "weeks": [[{"points": 30, "titleText": "Walk", "taskImage": "tasks/walk"}]]},
            {"userId": 22, "weeks": [[{"points": 50, "titleText": "Walk", "taskImage": "tasks/walk"}]]}]"""
        server = startSignedIn(companies = """[{"companyId": 3, "people": [{"userId": 21, "name": "Sam"}, {"userId": 22, "name": "Ana"}],
            "campaigns": [
              {"campaign_id": 7, "campaign_name": "Spring Steps", "startDate": "${today.minusDays(3)}", "endDate": "${today.plusDays(20)}", $walk},
              {"campaign_id": 6, "campaign_name": "Stair Climb", "startDate": "${today.minusDays(5)}", "endDate": "${today.plusDays(9)}", $walk},
              {"campaign_id": 8, "campaign_name": "Summer Swim", "startDate": "${today.plusDays(30)}", "endDate": "${today.plusDays(60)}"},
              {"campaign_id": 9, "campaign_name": "Winter Walk", "startDate": "${today.minusDays(90)}", "endDate": "${today.minusDays(60)}"}]}]""")
        BaseApplication.loginModel!!.profilePic = "avatars/sam"
        startProviders()
    }

    @After
    fun stop() = server.stop()

    /** The texts shown once the window is drawn, as a device draws each frame (Compose lays out its lists as it draws). */
    private fun shown(activity: Activity): List<String> {
        activity.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        return composeTexts(activity)
    }

    @Test
    fun challengesListByStateAndOpenTheirBoard() {
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 1
        waitFor("the ongoing challenges are listed") { shown(home).containsAll(listOf("Spring Steps", "Stair Climb")) }
        screenshot(home, "challenges-1-ongoing")
        composeClick(home, "Upcoming")
        waitFor("the upcoming challenge is listed") { "Summer Swim" in shown(home) }
        composeClick(home, "Past")
        waitFor("the past challenge is listed") { "Winter Walk" in shown(home) }
        composeClick(home, "Ongoing")
        waitFor("the ongoing challenges are listed again") { "Spring Steps" in shown(home) }
        composeClick(home, "Spring Steps")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ChallengeInfoActivity::class.java.name, intent.component?.className)
        val info = Robolectric.buildActivity(ChallengeInfoActivity::class.java, intent).setup().get()
        waitFor("the leaderboard shows") { shown(info).containsAll(listOf("Leaderboard", "Ana")) }
        screenshot(info, "challenges-2-info")
    }
}
