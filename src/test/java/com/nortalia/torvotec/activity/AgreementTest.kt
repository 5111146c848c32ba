/*
 * Exercises the terms screen that the splash opens for a signed-in user. terms() lets a fresh
 * splash route and checks that it chose AgreementActivity. It then builds that screen from the
 * very intent the splash queued, so the screen gets whatever extras the splash passed. The test
 * agrees first, then clears the agreement and opens a new terms screen to disagree. The sign-out
 * that follows completes only after the server answers.
 */
package com.nortalia.torvotec.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.nortalia.module.auth.vfit.loginOptions.LoginOptionsActivity
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.feed.screenshot
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.showcase.ImportHealthDataActivity
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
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

/** The terms as the splash opens them after sign-in: agreeing goes on to the showcase, disagreeing signs out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AgreementTest {
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // Cleared before sign-in so the stored agreement starts false and the splash routes to the
        // terms.
        PrefManager.getInstance().clearAppData()
        server = startSignedIn()
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /** Opens the screen the splash starts for a signed-in user who has not agreed yet. */
    private fun terms(): AgreementActivity {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the splash moves on") { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        // Fails here, before anything is built, if the splash went somewhere else.
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
    }

    @Test
    fun agreeingOpensTheShowcaseAndDisagreeingSignsOut() {
        val agreement = terms()
        screenshot(agreement, "terms")
        agreement.findViewById<View>(R.id.btn_confirm).performClick()
        // The agreement is stored in AppData, which the next splash reads to choose its route.
        assertTrue(com.nortalia.torvotec.pref.AppData.getInstance().isAgree)
        assertEquals(ImportHealthDataActivity::class.java.name, shadowOf(agreement).nextStartedActivity.component!!.className)
        assertTrue(agreement.isFinishing)

        // Clears the agreement so that a second splash routes to the terms again.
        PrefManager.getInstance().setAgreeData(false)
        terms().findViewById<View>(R.id.btn_disagree).performClick()
        // The sign-out depends on a server reply, so the test polls instead of checking at once.
        waitFor("the login is dropped once the server answers") { BaseApplication.loginModel == null }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Read from the application's queue, which holds starts made from any context, not only
        // from the terms screen.
        assertEquals(LoginOptionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
