package com.nortalia.torvotec.activity.profile

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitForText
import com.torvotec.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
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

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signIn() {
        server = startSignedIn(userFields = """, "wallet": {"points": 350, "currencyHex": "€", "pointsPerUnit": 10},
            "profile": {"fieldDetails": [{"name": "nickName", "fieldType": "text", "showinprofile": true, "editableinprofile": true,
              "headLine": "Nick name", "value": "Sammy", "apiKey": "nick_name"},
              {"name": "department", "fieldType": "text", "showinprofile": true, "headLine": "Department", "value": "Sales"}]}""")
        BaseApplication.loginModel!!.profilePic = "avatars/sam"
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aFieldIsEditedAndSaved() {
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        compose.waitForText("Sammy")
        compose.onNodeWithText("350").assertExists()
        screenshot(profile, "profile-1")
        compose.onNodeWithText("Sammy").performClick()
        compose.waitForText(profile.getString(R.string.android_main_update))
        compose.onNode(hasSetTextAction()).performTextReplacement("Sam R")
        compose.onNodeWithText(profile.getString(R.string.android_main_update)).performClick()
        compose.waitForText("Save Changes")
        compose.onNodeWithText("Save Changes").performClick()
        compose.waitForText("Profile updated")
        screenshot(profile, "profile-2-saved")
        val field = server.store.user("sam@acme.example")!!.getAsJsonObject("profile").getAsJsonArray("fieldDetails")[0].asJsonObject
        assertEquals("Sam R", field.get("value").asString)
    }
}
