package com.nortalia.torvotec.activity.leaderboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.leaderboard.filter.LeaderBoardFilterActivity
import com.nortalia.torvotec.model.leaderboard.FilterTag
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The campaign leaderboard as the theme cards open it: people ranked by their points, then filtered. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardTest {

    /**
     * Seeds the server, points the app at it and saves Sam's login as the app's own. The caller
     * must stop the returned server.
     */
    private fun start(): StandInServer {
        val seed = File.createTempFile("seed", ".json").apply {
            writeText("""{"users": [{"email": "sam@acme.example", "password": "pw", "login": {"userId": 21, "company_id": 3,
                "name": "Sam", "emailId": "sam@acme.example"}}],
              "companies": [{"companyId": 3, "people": [
                  {"userId": 21, "name": "Sam", "department": "Sales"},
                  {"userId": 22, "name": "Ana", "department": "IT"},
                  {"userId": 23, "name": "Bo", "department": "Sales"}],
                "campaigns": [{"campaign_id": 7, "campaign_name": "Spring", "scoreType": "points",
                  "filters": [{"filterBy": "department", "displayName": "Department",
                    "values": [{"key": "Sales", "displayName": "Sales"}, {"key": "IT", "displayName": "IT"}]}],
                  "participants": [{"userId": 21, "weeks": [[{"points": 30}]]}, {"userId": 22, "weeks": [[{"points": 50}]]},
                    {"userId": 23, "weeks": [[{"points": 10}]]}], "teams": []}]}]}""")
            // The temporary seed file is removed when the JVM exits.
            deleteOnExit()
        }
        val server = StandInServer.start(seed)
        HttpUtil.initiateBaseUrl()
        PrefManager.getInstance().setLoginData(Gson().fromJson(server.store.signIn(server.store.user("sam@acme.example")!!), LoginModel::class.java))
        return server
    }

    @Test
    fun campaignLeaderboardRanksPeopleAndFiltersThem() {
        val server = start()
        // The campaign id goes in as an int, with both the team and contest flags off.
        val intent = Intent(Intent.ACTION_MAIN).putExtras(Bundle().apply {
            putInt("id", 7); putBoolean("isTeam", false); putBoolean("isContest", false)
        })
        intent.setClassName("com.nortalia.torvotec", MainLeaderBoardActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainLeaderBoardActivity::class.java, intent).setup().get()
        // Looked up again on each call, so every check reads the list currently on screen.
        fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view_id)
        // "you" on top, then the three people by points
        waitFor("the board lists the people") { list()?.adapter?.itemCount == 4 }
        // A view's texts, depth first; views that are neither text views nor groups add none.
        fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
        // a row's subtitle before the points: for Ana, in no team, her department
        waitFor("Ana's row shows her department") { "IT 50" in texts(list()) && texts(list()).none { "null" in it } }
        val filter = activity.findViewById<View>(R.id.btn_filter)
        // The button stays hidden until the board has the filter tags, so it is waited for before
        // the click.
        waitFor("the filter shows once the board sent its tags") { filter.visibility == View.VISIBLE }

        filter.performClick()
        // The filter screen is started for a result; its intent carries the tags under "Filter".
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LeaderBoardFilterActivity::class.java.name, opened.intent.component!!.className)
        val tags = opened.intent.extras!!.getParcelableArrayList<FilterTag>("Filter")!!
        tags[0].isSelected = true
        // Both the Department tag and its Sales value are marked, as a user's choice on the filter
        // screen would mark them.
        tags[0].filterSubTagList.first { it.key == "Sales" }.isSelected = true
        // The changed tags are returned under the same "Filter" key.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtras(Bundle().apply { putParcelableArrayList("Filter", tags) }))
        // Three rows: "you", then Sam and Bo, the two in Sales.
        waitFor("the board lists Sales only") { list()?.adapter?.itemCount == 3 }
        // Pending calls are awaited before the server stops.
        waitForCalls()
        server.stop()
    }
}
