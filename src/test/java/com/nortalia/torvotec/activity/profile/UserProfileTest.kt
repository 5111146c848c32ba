/*
 * Edits a profile field through the Compose screen and reads the change back from the server's
 * stored user. signIn gives the user two profile fields, an editable nick name and a read-only
 * department, plus a wallet of 350 points. The test taps the nick name, enters a new value,
 * confirms with Update, saves, and then checks the value stored for the first field.
 */
package com.nortalia.torvotec.activity.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeNodes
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
import org.robolectric.annotation.GraphicsMode

/** The profile as Settings' "My profile" opens it: the points, a field edited and saved to the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileTest {
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // Only the nickName field has editableinprofile, and it maps to the nick_name API key.
        server = startSignedIn(userFields = """, "wallet": {"points": 350, "currencyHex": "€", "pointsPerUnit": 10},
            "profile": {"fieldDetails": [{"name": "nickName", "fieldType": "text", "showinprofile": true, "editableinprofile": true,
              "headLine": "Nick name", "value": "Sammy", "apiKey": "nick_name"},
              {"name": "department", "fieldType": "text", "showinprofile": true, "headLine": "Department", "value": "Sales"}]}""")
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    @Test
    fun aFieldIsEditedAndSaved() {
        val controller = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val profile = controller.get()
        // A wait for any given text, used for each screen state in turn.
        val shows = { text: String -> waitFor("\"$text\" shows") { text in composeTexts(profile) } }
        shows("Sammy")
        shows("350")
        screenshot(profile, "profile-1")
        composeClick(profile, "Sammy")
        shows(profile.getString(R.string.android_main_update))
        // The first node that accepts text is the edit field; its SetText action replaces the
        // value with the new nick name.
        composeNodes(profile).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sam R"))
        composeClick(profile, profile.getString(R.string.android_main_update))
        // After Update the screen offers Save Changes, which sends the edit to the server.
        shows("Save Changes")
        composeClick(profile, "Save Changes")
        shows("Profile updated")
        screenshot(profile, "profile-2-saved")
        // The edited field is first in fieldDetails, in the order signIn listed them.
        val field = server.store.user("sam@acme.example")!!.getAsJsonObject("profile").getAsJsonArray("fieldDetails")[0].asJsonObject
        assertEquals("Sam R", field.get("value").asString)
        // Closing the screen ends its compositions before the server stops.
        controller.pause().stop().destroy()
    }
}
