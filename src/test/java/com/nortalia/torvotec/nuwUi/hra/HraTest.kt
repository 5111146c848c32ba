/*
 * Walks the wellness-score path from the profile screen into the health risk assessment and on to
 * its update screen. Setting the lifestyle answer for smoking to the first option lowers the score
 * from 100 to 75, with status "Fair". Each screen is built from the intent the previous one
 * recorded, and results are handed back by hand up the chain (update to assessment, then
 * assessment to profile). This lets each screen's refreshed score be checked in turn. Setup clears
 * preferences and the login model, so every test starts from a fresh sign-in.
 */
package com.nortalia.torvotec.nuwUi.hra

import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.auth.utils.CreateTorvoTecDataUtil
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.activity.dashboard.health.HealthActivity
import com.nortalia.torvotec.pref.PrefManager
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
import org.robolectric.shadows.ShadowDialog

/** The profile's wellness score and the health risk assessment behind it: values entered in its dialogs give the score and status. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HraTest {
    /**
     * Created anew in each setup and stopped in teardown, after pending calls finish.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // Preferences and the static login model are cleared first, so state from an earlier test
        // cannot leak into this sign-in.
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        server = startSignedIn()
        // as the sign-in leaves a person's login (LoginDataInput)
        PrefManager.getInstance().setLoginData(BaseApplication.loginModel!!.apply { torvotecData = CreateTorvoTecDataUtil.createTorvoTecData() })
        // The score is reset to 0, so the wait for 75 later cannot be met by a value left by an
        // earlier test.
        GlobalAppData.getInstance().wellnessScore = 0
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    @Test
    fun smokingEnteredLowersTheProfilesScore() {
        // the screen that the home's toolbar opens (its profile picture)
        val health = Robolectric.buildActivity(HealthActivity::class.java).setup().get()
        // Read on every call, since the text is refreshed asynchronously; trim drops surrounding
        // whitespace before comparison.
        val score = { health.findViewById<TextView>(R.id.itemValueTextView).text.trim() }
        waitFor("the profile shows the score") { score() == "100" }
        screenshot(health, "profile-1-score")
        health.findViewById<View>(R.id.personalHealthScoreClickViewId).performClick()
        // The request is kept; its intent routes the assessment's result back to the profile at
        // the end.
        val hraOpened = shadowOf(health).nextStartedActivityForResult
        val hra = Robolectric.buildActivity(HraActivity::class.java, hraOpened.intent).setup().get()
        hra.findViewById<View>(R.id.updateHealthScoreButtonId).performClick()
        val opened = shadowOf(hra).nextStartedActivityForResult
        val update = Robolectric.buildActivity(UpdateHraDetailActivity::class.java, opened.intent).setup().get()
        val lifestyle = update.findViewById<View>(R.id.includeLifeStyle).findViewById<RecyclerView>(R.id.recyclerViewHealthUpdate)
        val smoking = update.getString(R.string.android_main_smoking)
        // The lifestyle rows load asynchronously, so the test waits until a row with the smoking
        // label exists before searching the children.
        waitFor("the lifestyle records are listed") { viewWithText(lifestyle, smoking) != null }
        (0 until lifestyle.childCount).map { lifestyle.getChildAt(it) }.first { viewWithText(it, smoking) != null }.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<RadioGroup>(R.id.radiogroup1)!!.getChildAt(0) as RadioButton).performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The list shows the chosen answer with a trailing space, while the server stores it
        // without one (see the assertion below).
        waitFor("the answer shows") { viewWithText(lifestyle, "Frequently ") != null }
        screenshot(update, "hra-1-update")
        update.findViewById<View>(R.id.saveChangesButtonId).performClick()
        // Both score and status must change together; 75 and "Fair" are the values that follow
        // from the answer above.
        waitFor("the record is saved") { GlobalAppData.getInstance().wellnessScore == 75 && GlobalAppData.getInstance().healthStatus == "Fair" }
        assertEquals("Frequently", server.store.user(USER_EMAIL)!!.getAsJsonObject("hra").get("smoking").asString)
        // Going back sets the update screen's result; it is then delivered by hand, since
        // Robolectric does not pass results between these controllers.
        update.onBackPressed()
        shadowOf(hra).receiveResult(opened.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        // The assessment redraws the score from the delivered result; the test searches its whole
        // window for the new value.
        waitFor("the new score shows") { viewWithText(hra.window.decorView, "75") != null }
        screenshot(hra, "hra-2-score")
        hra.onBackPressed()
        // The same hand delivery one level up lets the profile pick up the new score.
        shadowOf(health).receiveResult(hraOpened.intent, shadowOf(hra).resultCode, shadowOf(hra).resultIntent)
        waitFor("the profile shows the new score") { score() == "75" }
        screenshot(health, "profile-2-new-score")
    }
}
