package com.nortalia.torvotec.activity.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.group.myGroupInvite.MyGroupInviteActivity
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

/** Team invitations as a notification opens them: listed from the server, one accepted. */
@RunWith(RobolectricTestRunner::class)
class MyGroupInviteTest {

    @Test
    fun acceptingAnInvitationJoinsTheTeam() {
        // Ana is the team's only member and admin, so after joining exactly two members are
        // expected.
        val seed = File.createTempFile("seed", ".json").apply {
            writeText("""{"users": [{"email": "sam@acme.example", "password": "pw", "login": {"userId": 21, "company_id": 3,
                "name": "Sam", "emailId": "sam@acme.example"}}],
              "companies": [{"companyId": 3, "people": [{"userId": 21, "name": "Sam"}, {"userId": 22, "name": "Ana"}],
                "campaigns": [{"campaign_id": 7, "campaign_name": "Spring", "maxTeamSize": 5,
                  "teams": [{"teamId": 1, "name": "Runners", "adminUserId": 22, "members": [22]}],
                  "teamInvites": [{"inviteId": 5, "userId": 21, "teamId": 1, "fromUserId": 22, "status": "pending",
                    "message": "Join us"}]}]}]}""")
            // The temporary seed file is removed when the JVM exits.
            deleteOnExit()
        }
        // This server is stopped only at the test's end, so it must be stopped there.
        val server = StandInServer.start(seed)
        HttpUtil.initiateBaseUrl()
        // Sam is signed in through the store, and that login is saved as the app's own before any
        // screen opens.
        PrefManager.getInstance().setLoginData(Gson().fromJson(server.store.signIn(server.store.user("sam@acme.example")!!), LoginModel::class.java))
        // The campaign id is passed as the string "7" under `id`, together with the
        // `IsNotification` flag.
        val intent = Intent(Intent.ACTION_MAIN).putExtras(Bundle().apply { putString("id", "7"); putBoolean("IsNotification", true) })
        intent.setClassName("com.nortalia.torvotec", MyGroupInviteActivity::class.java.name)
        val activity = Robolectric.buildActivity(MyGroupInviteActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Both the adapter's count and a laid-out row are waited for, since the join button is
        // found in that row.
        waitFor("the invitation is listed") { list.adapter!!.itemCount == 1 && list.childCount == 1 }

        list.getChildAt(0).findViewById<View>(R.id.btnJoin).performClick()
        waitFor("the screen closes having joined") { activity.isFinishing }
        // The screen finishes with `RESULT_OK` once the join goes through.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val team = server.store.companies[0].getAsJsonArray("campaigns")[0].asJsonObject.getAsJsonArray("teams")[0].asJsonObject
        // Sam (21) is added after Ana (22), so the order is 22 then 21.
        assertEquals(listOf(22, 21), team.getAsJsonArray("members").map { it.asInt })
        // Pending calls are awaited before the server stops.
        waitForCalls()
        server.stop()
    }
}
