package com.nortalia.torvotec.activity.group

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.group.createGroup.CreateGroupActivity
import com.nortalia.torvotec.activity.group.groupDetails.GroupDetailsActivity
import com.nortalia.torvotec.activity.group.inviteMember.InviteMemberActivity
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import com.torvotec.viewWithText
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A team as a challenge's team section reaches it: created with a name and an image, a colleague invited, its details, then left. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupTest {
    /**
     * The application instance, used for string lookups, the cache directory and the camera grant.
     */
    private val app = GlobalAppData.getInstance()
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // Only Ana's name and email contain "ana", so the later search finds exactly one person.
        server = startSignedIn(companies = """[{"companyId": 3, "people": [{"userId": 21, "name": "Sam", "email": "sam@acme.example"},
            {"userId": 22, "name": "Ana Lopez", "email": "ana@acme.example"}],
            "campaigns": [{"campaign_id": 7, "campaign_name": "Spring", "maxTeamSize": 5, "teams": [], "participants": []}]}]""")
        // Camera is granted up front, so the image dialog's permission checks succeed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        // Pending calls are awaited before the server stops, so no request is left running against
        // it.
        waitForCalls()
        server.stop()
    }

    /**
     * Read from the server's store on every use, so each assertion sees the campaign as the server
     * holds it at that moment.
     */
    private val campaign get() = server.store.companies[0].getAsJsonArray("campaigns")[0].asJsonObject

    /** The dialog's positive button, whose click the dialog hands on through the main looper. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The button's click is handed on through the main looper, so the looper is idled to run
        // it before the test moves on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun createATeamWithAnImageInviteAColleagueAndLeave() {
        val host = appScreen()
        // The 7 and 5 match the seeded campaign's id and its `maxTeamSize`.
        NavigationUtil.startCreateGroupActivity(host, null, 7, 5)
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // an empty name is refused before anything is sent
        create.findViewById<View>(R.id.btn_create).performClick()
        // An empty name is answered with this prompt, and the next line checks that the server
        // still has no team.
        waitFor("the name is asked for") { viewWithText(create.window.decorView, app.getString(R.string.android_main_please_enter_team_name)) != null }
        assertEquals(0, campaign.getAsJsonArray("teams").size())

        // the image: picked from the gallery, cropped, uploaded
        create.findViewById<View>(R.id.profile_image).performClick()
        // Choosing the gallery in the image dialog starts a pick for a result, which the next line
        // takes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_gallery)!!.performClick()
        val pick = shadowOf(create).nextStartedActivityForResult
        val picked = File(app.cacheDir, "team.jpg")
        // A real 400×400 solid-colour JPEG is written, so the decoding and cropping that follow
        // get a valid image.
        picked.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The written file is returned as the gallery's result, by its file URI.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor("the crop starts") { shadowOf(create).peekNextStartedActivityForResult()?.intent?.component?.className == UCropActivity::class.java.name }
        val crop = shadowOf(create).nextStartedActivityForResult.intent
        // The test stands in for UCrop: it copies the picked image to the output URI the app asked
        // for, then returns that URI.
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        picked.copyTo(File(output.path!!), overwrite = true)
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        // Done only when the progress bar is gone and the store holds a file under /team/image/.
        // The store is read under its own lock, since the server's side may be adding to it.
        waitFor("the image is uploaded") { create.findViewById<View>(R.id.pb_upload_progress_id).visibility == View.GONE && synchronized(server.store) { server.store.files.keys.any { it.startsWith("/team/image/") } } }

        create.findViewById<EditText>(R.id.group_name).setText("Runners")
        create.findViewById<View>(R.id.btn_create).performClick()
        val created = app.getString(R.string.android_main_created_successfully)
        // Success is the latest dialog showing the created string; `confirm` later presses that
        // dialog's positive button.
        waitFor("the team is created") { ShadowDialog.getLatestDialog()?.let { it.isShowing && viewWithText(it.window!!.decorView, created) != null } == true }
        val team = campaign.getAsJsonArray("teams")[0].asJsonObject
        assertEquals("Runners", team.get("name").asString)
        // The team's image points at the file uploaded earlier.
        assertTrue(team.get("image").asString.contains("/team/image/"))
        screenshot(create, "group-1-created")

        // invite a colleague found by search
        confirm()
        // Started-for-result intents are drained until the invite screen's appears. `first` throws
        // if the queue runs out without it.
        val opened = generateSequence { shadowOf(create).nextStartedActivityForResult }
            .first { it.intent.component?.className == InviteMemberActivity::class.java.name }
        assertEquals(102, opened.requestCode)
        val invite = Robolectric.buildActivity(InviteMemberActivity::class.java, opened.intent).setup().get()
        // The query is set without submitting, so the list fills from the typed text alone.
        invite.findViewById<SearchView>(R.id.search_auto_complete).setQuery("ana", false)
        val found = invite.findViewById<RecyclerView>(R.id.recycler_view)
        // "ana" matches Ana only; Sam's name and email do not contain it.
        waitFor("Ana is found") { found.childCount == 1 }
        screenshot(invite, "group-2-search")
        viewWithText(found.getChildAt(0), app.getString(R.string.android_main_invite))!!.performClick()
        confirm()
        // `teamInvites` may be absent until the first invite, hence the safe call.
        waitFor("Ana is invited") { campaign.getAsJsonArray("teamInvites")?.size() == 1 }
        // 22 is Ana's seeded id.
        assertEquals(22, campaign.getAsJsonArray("teamInvites")[0].asJsonObject.get("userId").asInt)

        // the team's details: Sam and the invited Ana; then the admin leaves, which ends the team
        NavigationUtil.startGroupDetailsActivity(host, 7, 1, null)
        // The details screen is built from the intent the host was asked to start.
        val details = Robolectric.buildActivity(GroupDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val members = details.findViewById<RecyclerView>(R.id.recycler_view)
        // Two rows: Sam, who created the team, and the invited Ana.
        waitFor("Sam and the invited Ana are listed") { members.adapter?.itemCount == 2 && viewWithText(members, "Sam") != null }
        screenshot(details, "group-3-details")
        // Clicks the options-menu item whose id is 4, then confirms in the dialog that follows.
        shadowOf(details).clickMenuItem(4)
        confirm()
        waitFor("the team is gone") { details.isFinishing }
        // The server has removed the team, so the campaign's list is empty again.
        assertEquals(0, campaign.getAsJsonArray("teams").size())
    }
}
