package com.nortalia.torvotec.activity.invite

import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.activity.invite.challengeInvite.ChallengeInviteActivity
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.startSignedIn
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Private challenge invitations as the home's invitation card opens them: listed, one opened with its tasks, accepted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's screen: the invitation's themes sit below what Robolectric's default screen shows
@Config(qualifiers = "w411dp-h891dp")
class ChallengeInviteTest {
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // One theme ("Walk") with one task gives the texts the test waits for, up to "8,000 steps
        // a day".
        server = startSignedIn(companies = """[{"companyId": 3, "challengeInvites": [{"inviteId": 31, "email": "sam@acme.example",
            "status": "pending", "invitedBy": "Ana", "inviteType": "private", "invitationDate": "on 14 Dec 2026",
            "challengeInfo": {"challengeId": 8, "name": "Step Up", "participants": 4, "dates": "1 - 31 Jan 2027", "challengeType": "multiWeek",
              "about": "Walk more each week", "themeData": [{"themeId": 5, "title": "Week 1", "name": "Walk",
                "subtitle": "Start easy", "tasks": [{"title": "8,000 steps a day", "subtitle": "Every day"}]}]}}]}]""")
    }

    @After
    fun stop() {
        // Pending calls are awaited before the server stops.
        waitForCalls()
        server.stop()
    }

    @Test
    fun anInvitationIsOpenedWithItsTasksAndAccepted() {
        // Started with no extras; the list comes from the server.
        val controller = Robolectric.buildActivity(ChallengeInviteActivity::class.java).setup()
        val screen = controller.get()
        // Each step waits until its text is among the screen's Compose texts.
        val shows = { text: String -> waitFor("\"$text\" shows") { text in composeTexts(screen) } }
        shows("Ana invites you to Step Up")
        screenshot(screen, "invite-1-list")
        composeClick(screen, "Ana invites you to Step Up")
        shows("Walk more each week")
        screenshot(screen, "invite-2-info")
        // "Walk" is the seeded theme's name; clicking it shows its tasks.
        composeClick(screen, "Walk")
        shows("8,000 steps a day")
        screenshot(screen, "invite-3-tasks")
        // Back from the tasks returns to the invitation, which then offers to join.
        screen.onBackPressedDispatcher.onBackPressed()

        shows("Join the challenge?")
        composeClick(screen, "Accept")
        shows("Are you sure you want to accept invite?")
        // the confirmation's, over the screen's
        composeClick(screen, "Accept")
        // The server's copy of the invite is checked only after "Accepted" shows.
        shows("Accepted")
        val invite = server.store.companies[0].getAsJsonArray("challengeInvites")[0].asJsonObject
        assertEquals("accepted", invite.get("status").asString)
        controller.pause().stop().destroy()
    }
}
