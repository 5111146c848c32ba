package com.nortalia.torvotec.activity.leaderboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardDetailsActivty
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardWeeklyDetailActivity
import com.nortalia.torvotec.activity.leaderboard.teamMembers.TeamMembersBreakdownActivity
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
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

/**
 * A challenge's full leaderboards as its page opens them: people this week and overall, a person's breakdown by week,
 * one week's tasks; the team board and a team's members.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeaderBoardPagesTest {
    private lateinit var server: StandInServer
    /**
     * Every activity the test builds, finished in `stop` before the server is stopped.
     */
    private val opened = mutableListOf<Activity>()

    @Before
    fun start() {
        // Saved data and the cached login are cleared before signing in, so nothing from an
        // earlier test is used.
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        // Two weeks per person: a Walk task, then a Stairs task. For example, `weeks(10, 30)`
        // gives 10 points as "10 km", then 30 points as "30 floors".
        fun weeks(first: Int, second: Int) = """[[{"points": $first, "titleText": "Walk", "titleTextValue": "$first km", "taskImage": "tasks/walk"}], [{"points": $second, "titleText": "Stairs", "titleTextValue": "$second floors", "taskImage": "tasks/stairs"}]]"""
        // Dates are relative to today, so the campaign is always running and always ten days in.
        server = startSignedIn(companies = """[{"companyId": 3, "people": [{"userId": 21, "name": "Sam"}, {"userId": 22, "name": "Ana"},
            {"userId": 23, "name": "Bo"}], "campaigns": [{"campaign_id": 7, "campaign_name": "Spring Steps", "scoreType": "points",
              "startDate": "${LocalDate.now().minusDays(10)}", "endDate": "${LocalDate.now().plusDays(20)}",
              "themes": [{"themeName": "Walk week"}, {"themeName": "Stairs week"}],
              "leaderboardSegments": [{"title": "This week", "apiKey": "weekly", "isSelected": true}, {"title": "Overall", "apiKey": "overall"}],
              "participants": [{"userId": 21, "weeks": ${weeks(10, 30)}}, {"userId": 22, "weeks": ${weeks(50, 20)}},
                {"userId": 23, "weeks": ${weeks(5, 40)}}],
              "teams": [{"teamId": 1, "name": "Striders", "adminUserId": 21, "members": [21, 22]},
                {"teamId": 2, "name": "Movers", "adminUserId": 23, "members": [23]}]}]}]""")
        startProviders()
    }

    @After
    fun stop() {
        opened.forEach { it.finish() }
        waitForCalls()
        server.stop()
    }

    /**
     * Takes the next intent `from` started and asserts its target. It then builds that activity
     * and records it for `stop`.
     */
    private fun <T : Activity> open(type: Class<T>, from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { opened += it }
    }

    /**
     * A view's texts, depth first in child order; views that are neither text views nor groups add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows a list shows, each as its texts. */
    private fun rows(list: RecyclerView?): List<List<String>> = list?.let { (0 until it.childCount).map { i -> texts(it.getChildAt(i)) } }.orEmpty()

    /** The names on a board, below the caller's own row. */
    private fun names(board: Activity) = rows(board.findViewById(R.id.recycler_view_id)).drop(1).map { it[2] }

    private fun shown(activity: Activity): List<String> {
        // The laid-out window is drawn into a throwaway bitmap before its Compose texts are read.
        // This is skipped while the window has no width, as a zero-sized bitmap can't be created.
        activity.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        return composeTexts(activity)
    }

    @Test
    fun boardsOfPeopleAndTeamsWithTheirBreakdowns() {
        val info = Robolectric.buildActivity(com.nortalia.torvotec.fragment.dashboard.challenges.ChallengeInfoActivity::class.java,
            NavigationUtil.provideChallengeInfoIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), 7)).setup().get()
        opened += info
        waitFor("the challenge's page offers its boards") { shown(info).containsAll(listOf("Full Leaderboard", "Team Rank #1")) }

        // teams first (the team board must leave the people's board as it was): Striders (Sam and Ana, 50 this week)
        // ahead of Movers (Bo, 40); a team's members, each opening their breakdown
        composeClick(info, "Team Rank #1")
        val teams = open(MainLeaderBoardActivity::class.java, info)
        waitFor("the team board ranks the teams") { names(teams) == listOf("Striders", "Movers") }
        screenshot(teams, "leaderboard-1-teams")
        // Child 1 is the first row below the caller's, here Striders.
        teams.findViewById<RecyclerView>(R.id.recycler_view_id).getChildAt(1).performClick()
        val members = open(TeamMembersBreakdownActivity::class.java, teams)
        // Striders' seeded members, in order, are Sam and Ana.
        waitFor("the team lists its members") { rows(members.findViewById(R.id.recycler_view)).map { it[2] } == listOf("Sam", "Ana") }
        screenshot(members, "leaderboard-2-members")
        // Child 1 here is Ana's row, which opens a person's breakdown.
        members.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        assertEquals(LeaderBoardDetailsActivty::class.java.name, shadowOf(members).nextStartedActivity.component?.className)

        // people: this week's tab first (Bo 40, Sam 30, Ana 20), then overall (Ana 70, Bo 45, Sam 40), under "you"
        composeClick(info, "Full Leaderboard")
        val board = open(MainLeaderBoardActivity::class.java, info)
        // This week is the second: Bo 40, Sam 30, Ana 20.
        waitFor("this week's board ranks the people") { names(board) == listOf("Bo", "Sam", "Ana") }
        screenshot(board, "leaderboard-3-week")
        // Tab 1 is the Overall segment.
        board.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor("the overall board ranks the people") { names(board) == listOf("Ana", "Bo", "Sam") }
        // The caller's row shows Sam's overall rank: with 40 points against Ana's 70 and Bo's 45,
        // he is third.
        assertEquals("3", rows(board.findViewById(R.id.recycler_view_id))[0][1])
        screenshot(board, "leaderboard-4-overall")

        // Ana's breakdown opens on its overall page: her weeks, each opening its tasks; the weekly page has this week's
        board.findViewById<RecyclerView>(R.id.recycler_view_id).getChildAt(1).performClick()
        val person = open(LeaderBoardDetailsActivty::class.java, board)
        val pager = person.findViewById<ViewPager>(R.id.viewPagerId)
        // A page's list inside the pager's fragment; null until that fragment has a view.
        fun page(i: Int) = (pager.adapter as FragmentPagerAdapter).getItem(i).view?.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the overall page lists Ana's weeks") { rows(page(1)).size == 2 }
        // Opened from the overall board, the breakdown starts on page 1.
        assertEquals(1, pager.currentItem)
        screenshot(person, "leaderboard-5-person")
        pager.currentItem = 0
        // Ana's current week is one Stairs task worth 20.
        waitFor("the weekly page lists this week's task") { rows(page(0)) == listOf(listOf("Stairs: 20 floors", "", "20")) }
        pager.currentItem = 1
        waitFor("the overall page is drawn") { rows(page(1)).size == 2 }
        // The first row (Ana's first week) is searched level by level, breadth first, and its
        // first view with a click listener is clicked. Clicking the row itself may not reach its
        // listener.
        page(1)!!.getChildAt(0).let { row -> (row as ViewGroup).let { generateSequence(listOf<View>(it)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten() }.first { it.hasOnClickListeners() }.performClick() }
        val week = open(LeaderBoardWeeklyDetailActivity::class.java, person)
        // Ana's first week is one Walk task worth 50.
        waitFor("the week lists its task") { rows(week.findViewById(R.id.recycler_view)) == listOf(listOf("Walk: 50 km", "", "50")) }
        screenshot(week, "leaderboard-6-week")
    }
}
