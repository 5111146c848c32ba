/*
 * Drives the badge screens under Robolectric, with a server that startSignedIn seeds with one
 * signed-in user whose badges hold a preview and two groups. The first test walks from the health
 * screen's badge card to the badge list, to one badge's details, and then to both share menu
 * entries. Each next activity is built from the intent the previous one started. The second test
 * builds the list from a leaderboard entry passed in the intent. The third opens details as a
 * notification would, with only an id, and waits for badge 41 to load.
 */
package com.nortalia.torvotec.activity.myBadges

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.health.HealthActivity
import com.nortalia.torvotec.feedShare.badge.ShareBadgeActivity
import com.nortalia.torvotec.feedShare.badge.external.ShareBadgeExternallyActivity
import com.nortalia.torvotec.model.badges.Badge
import com.nortalia.torvotec.model.leaderboard.Leader
import com.google.gson.Gson
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

/** Badges as the health page reaches them: its badge card, all badges, one badge's details, shared to the feed or outside. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BadgesTest {
    /**
     * Set in signIn and stopped in stop, so it spans each test's whole body.
     */
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // Badge 41 appears in the preview and in both groups. Its encouragement text carries HTML
        // bold tags, and the details screen must show it as plain text, "You walked 10,000 steps".
        val badge = """{"id": 41, "badgeName": "10K Steps", "encouragementText": "You walked <b>10,000</b> steps", "image": "",
            "backGroundColor": {"top": "#3949AB", "bottom": "#1E88E5"}, "acheivementCount": 2, "lastUpdated": "1 Dec 2026",
            "itemId": 5, "shareTitle": "10K Steps", "shareText": "I walked 10,000 steps", "greyScale": false}"""
        // Latest holds only badge 41. Steps holds badge 41 and a greyed badge 42 with an empty
        // colour object, so the Steps row's inner list has two children.
        server = startSignedIn(userFields = """, "badges": {"subtitle": "Your badges", "preview": [$badge],
            "allBadges": [{"badgeName": "Latest", "badges": [$badge]}, {"badgeName": "Steps", "badges": [$badge, {"id": 42, "badgeName": "20K Steps", "greyScale": true,
              "backGroundColor": {}}]}]}""")
    }

    @After
    fun stop() {
        // waitForCalls runs before the server stops.
        waitForCalls()
        server.stop()
    }

    @Test
    fun badgeDetailsAreSharedToTheFeedOrOutside() {
        val host = appScreen()
        NavigationUtil.startHealthActivity(host)
        // Robolectric only records started activities, so the test builds HealthActivity itself
        // from the intent that NavigationUtil started.
        val health = Robolectric.buildActivity(HealthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val more = health.findViewById<android.view.View>(R.id.btn_viewMoreBadge)
        // The card fills in after setup returns. isShown is true only when the button and all its
        // ancestors are visible.
        waitFor("the health page shows the badge card") { more?.isShown == true }
        more.performClick()
        // Tapping the button starts BadgeActivity, which is likewise built from the recorded
        // intent.
        val badges = Robolectric.buildActivity(BadgeActivity::class.java, shadowOf(health).nextStartedActivity).setup().get()
        val groups = badges.findViewById<RecyclerView>(R.id.common_recycler_view)
        // the latest badge on top, then each kind's badges
        waitFor("the badges are listed") { groups.childCount == 2 && groups.getChildAt(1).findViewById<RecyclerView>(R.id.common_recycler_view).childCount == 2 }
        // Row 1 is the Steps group, which shows that the groups keep the server's order after
        // Latest.
        assertEquals("Steps", groups.getChildAt(1).findViewById<TextView>(R.id.tv_badgeName).text.toString())
        screenshot(badges, "badges-1-all")

        // The first child of Steps is badge 41. Tapping it starts details with the badge as a
        // Parcelable under BADGE.
        groups.getChildAt(1).findViewById<RecyclerView>(R.id.common_recycler_view).getChildAt(0).performClick()
        val opened = shadowOf(badges).nextStartedActivity
        assertEquals(41, opened.extras!!.getParcelable<Badge>("BADGE")!!.id)
        val details = Robolectric.buildActivity(BadgeDetailsActivity::class.java, opened).setup().get()
        assertEquals("You walked 10,000 steps", details.findViewById<TextView>(R.id.tv_encouragementText).text.toString())
        screenshot(details, "badges-2-details")

        // Each pass taps the toolbar's share action, picks one popup entry and checks which screen
        // starts. Both entries must pass badge 41 on.
        for ((item, screen) in listOf(R.id.action_share_one to ShareBadgeActivity::class.java, R.id.action_share_two to ShareBadgeExternallyActivity::class.java)) {
            shadowOf(details).clickMenuItem(R.id.action_share)
            // getLatestPopupMenu is the popup that the share tap just showed, and
            // performIdentifierAction runs the entry as a tap would.
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
            val share = shadowOf(details).nextStartedActivity
            assertEquals(screen.name, share.component!!.className)
            assertEquals(41, share.extras!!.getParcelable<Badge>("BADGE")!!.id)
        }
    }

    @Test
    fun anotherUsersBadgesShowTheirScoreAndLevel() {
        val leader = Gson().fromJson("""{"userId": 21, "userName": "Sam", "rank": 2, "scoreString": "8,400", "currentLevel": 3}""", Leader::class.java)
        // The leader's score and level, plus MAX_LEVEL 5, arrive through the intent rather than
        // from the server.
        val intent = Intent().putExtra("LEADER", leader).putExtra("ACTIVITY", "walking").putExtra("MAX_LEVEL", 5)
        val badges = Robolectric.buildActivity(BadgeActivity::class.java, intent).setup().get()
        // startsWith is used because the text continues after the score 8,400.
        assertTrue(badges.findViewById<TextView>(R.id.userStepCountTextView).text.startsWith("8,400"))
        assertEquals("${badges.getString(R.string.android_main_level)} 3", badges.findViewById<TextView>(R.id.userLevelTextView).text.toString())
        // There is one child per level up to MAX_LEVEL, so there are 5 children even though the
        // current level is 3.
        assertEquals(5, badges.findViewById<LinearLayout>(R.id.userLevelLayout).childCount)
    }

    @Test
    fun aBadgeOpenedFromANotificationOffersSharing() {
        // Only IsNotification and the id as the string "41" are passed, so the screen must find
        // the badge itself. Badge 41 is the one signIn seeded.
        val details = Robolectric.buildActivity(BadgeDetailsActivity::class.java, Intent().putExtra("IsNotification", true).putExtra("id", "41")).setup().get()
        waitFor("the badge loaded") { details.findViewById<TextView>(R.id.tv_encouragementText).text.toString() == "You walked 10,000 steps" }
        // The test waits rather than asserting, because the share item can be added to the menu
        // after setup returns.
        waitFor("the share action offered") { details.findViewById<Toolbar>(R.id.materialToolbar).menu.findItem(R.id.action_share) != null }
    }
}
