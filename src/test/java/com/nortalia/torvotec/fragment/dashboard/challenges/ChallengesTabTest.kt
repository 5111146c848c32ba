package com.nortalia.torvotec.fragment.dashboard.challenges

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.group.createGroup.CreateGroupActivity
import com.nortalia.torvotec.activity.group.myGroupInvite.MyGroupInviteActivity
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeNodes
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import com.torvotec.viewWithText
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

/**
 * The Challenges tab: the company's campaigns by state, each opening its progress and leaderboard, its about page, and
 * for Sam, in no team of Spring Steps, the offer to create a team and his invitations.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengesTabTest {
    /**
     * Returned by startSignedIn in start with the seed below, and stopped last in stop.
     */
    private lateinit var server: StandInServer
    /**
     * Every campaign date is computed from this, so each campaign lands in the same state tab
     * whatever day the suite runs: Spring Steps spans three days ago to twenty days ahead, so it
     * is ongoing.
     */
    private val today = LocalDate.now()
    /**
     * Activities opened by the helpers, finished in stop before the server goes down.
     */
    private val opened = mutableListOf<Activity>()

    @Before
    fun start() {
        // Both the stored app data and the in-memory login model are reset, so no sign-in from an
        // earlier test in the same process carries into this one.
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        // The same progress block is spliced into both running campaigns: user 22 has 50 points
        // and user 21 has 30, which gives the leaderboard the rows the first test looks for.
        val walk = """"participants": [{"userId": 21, "weeks": [[{"points": 30, "titleText": "Walk", "taskImage": "tasks/walk"}]]},
            {"userId": 22, "weeks": [[{"points": 50, "titleText": "Walk", "taskImage": "tasks/walk"}]]}]"""
        // In campaign 7, user 21 is in no team and has a pending invite to team 1 from its admin,
        // user 22. That is what makes the info page offer both Create Team and My Invites.
        // Campaigns 8 and 9 carry no participants at all.
        server = startSignedIn(companies = """[{"companyId": 3, "people": [{"userId": 21, "name": "Sam"}, {"userId": 22, "name": "Ana"}],
            "campaigns": [
              {"campaign_id": 7, "campaign_name": "Spring Steps", "startDate": "${today.minusDays(3)}", "endDate": "${today.plusDays(20)}", $walk,
                "about": "Walk with your team every week.", "maxTeamSize": 4,
                "teams": [{"teamId": 1, "name": "Striders", "adminUserId": 22, "members": [22]}],
                "teamInvites": [{"inviteId": 5, "teamId": 1, "userId": 21, "fromUserId": 22, "status": "pending"}]},
              {"campaign_id": 6, "campaign_name": "Stair Climb", "startDate": "${today.minusDays(5)}", "endDate": "${today.plusDays(9)}", $walk},
              {"campaign_id": 8, "campaign_name": "Summer Swim", "startDate": "${today.plusDays(30)}", "endDate": "${today.plusDays(60)}"},
              {"campaign_id": 9, "campaign_name": "Winter Walk", "startDate": "${today.minusDays(90)}", "endDate": "${today.minusDays(60)}"}]}]""")
        // Called only after the seeded server is up.
        startProviders()
    }

    @After
    fun stop() {
        // Screens are finished first, then pending calls are let through, and only then is the
        // server stopped.
        opened.forEach { it.finish() }
        waitForCalls()
        server.stop()
    }

    /**
     * Takes the intent that from most recently started, asserts it targets type, then builds and
     * sets up that activity and records it for stop.
     */
    private fun <T : Activity> open(type: Class<T>, from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { opened += it }
    }

    /** Spring Steps' page, opened from the home's Challenges tab. */
    private fun springSteps(): Activity {
        // Item 1 of the bottom navigation is the tab that lists the campaigns.
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { opened += it }
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 1
        waitFor("the ongoing challenges are listed") { "Spring Steps" in shown(home) }
        composeClick(home, "Spring Steps")
        return open(ChallengeInfoActivity::class.java, home)
    }

    /** The texts shown once the window is drawn, as a device draws each frame (Compose lays out its lists as it draws). */
    private fun shown(activity: Activity): List<String> {
        // The decor view is drawn into an offscreen ARGB_8888 bitmap of its own size. This is
        // skipped while its width is still 0, because a bitmap cannot be created with a zero
        // dimension.
        activity.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        return composeTexts(activity)
    }

    @Test
    fun challengesListByStateAndOpenTheirBoard() {
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 1
        // Ongoing is the tab shown first, so both campaigns whose dates include today are expected
        // before any chip is tapped.
        waitFor("the ongoing challenges are listed") { shown(home).containsAll(listOf("Spring Steps", "Stair Climb")) }
        screenshot(home, "challenges-1-ongoing")
        // Upcoming and Past split by date: Summer Swim starts in 30 days and Winter Walk ended 60
        // days ago.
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
        // A shown text containing "null" would be a row built from a missing value, so the
        // filtered list must be empty.
        assertEquals("its rows show no null", emptyList<String>(), shown(info).filter { "null" in it })
        screenshot(info, "challenges-2-info")
    }

    @Test
    fun aboutPageShowsTheChallengesText() {
        val info = springSteps()
        waitFor("the page is loaded") { "Leaderboard" in shown(info) }
        // The info icon carries no text, so it is found by its content description and its OnClick
        // semantics action is invoked directly.
        composeNodes(info).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Challenge Info") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val about = open(AboutChallengeActivity::class.java, info)
        waitFor("the about page shows the text") { shown(about).containsAll(listOf("About", "Walk with your team every week.")) }
    }

    @Test
    fun aPersonWithoutATeamOpensTheInvitationsAndCreatesATeam() {
        val info = springSteps()
        // Both offers show because user 21 has no team in this campaign.
        waitFor("the team section offers a team and the invitations") { shown(info).containsAll(listOf("Create Team", "My Invites")) }
        composeClick(info, "My Invites")
        val invites = open(MyGroupInviteActivity::class.java, info).findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly one row is expected: the single pending invite in the seed, whose inviter and
        // team names make up the text.
        waitFor("Ana's invitation is listed") { invites.adapter?.itemCount == 1 && viewWithText(invites, "Ana invites you to Striders") != null }

        // The tap goes to the info page again, since the invites screen was built from its intent
        // without replacing it.
        composeClick(info, "Create Team")
        val create = open(CreateGroupActivity::class.java, info)
        create.findViewById<EditText>(R.id.group_name).setText("Walkers")
        create.findViewById<View>(R.id.btn_create).performClick()
        // The path runs through the first company, then its first campaign (Spring Steps), then
        // that campaign's live teams array in the server's store. The check expects the new team
        // to hold only user 21.
        val teams = server.store.companies[0].getAsJsonArray("campaigns")[0].asJsonObject.getAsJsonArray("teams")
        // read under the server's lock, as its answers change the teams
        waitFor("Sam's team is made") { synchronized(server.store) { teams.any { it.asJsonObject.get("name").asString == "Walkers" && it.asJsonObject.getAsJsonArray("members").map { m -> m.asInt } == listOf(21) } } }
    }
}
