package com.nortalia.torvotec.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitForCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild

/** The home on a phone whose maker stops background sync: the auto-start help opens until its page has been seen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoStartHelpTest {
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = startSignedIn()
        startProviders()
        ShadowBuild.setManufacturer("Xiaomi")
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /** The auto-start help that a new home screen starts, if any. */
    private fun helpFromHome(): Intent? {
        val controller = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        return generateSequence { shadowOf(controller.get()).nextStartedActivity }
            .firstOrNull { it.component?.className == TransparentDialogueActivity::class.java.name }
            // the home closed, so that its endless banner keeps no frames coming in later tests
            .also { controller.pause().stop().destroy() }
    }

    @Test
    fun theHelpPageOpensOnceItsPageHasLoaded() {
        val help = Robolectric.buildActivity(TransparentDialogueActivity::class.java, helpFromHome()!!).setup().get()
        val page = help.findViewById<WebView>(R.id.wv_webView)
        assertEquals("https://blog.app.example/how-to-synchronise-steps-on-android/#xiaomi", shadowOf(page).lastLoadedUrl)
        // the page loads its first resource (Robolectric's WebView loads nothing)
        shadowOf(page).webViewClient.onLoadResource(page, shadowOf(page).lastLoadedUrl)
        assertNull(helpFromHome())
    }

    /** The dialogue, keeping the result it holds when it first finishes: the one that Android hands back. */
    class ResultAtFinish : TransparentDialogueActivity() {
        var code: Int? = null
        override fun finish() { if (code == null) code = shadowOf(this).resultCode; super.finish() }
    }

    @Test
    fun okOnTheTextDialogueHandsBackItsVersion() {
        val controller = Robolectric.buildActivity(ResultAtFinish::class.java, Intent().putExtra("Version", 101))
        controller.get().setTheme(R.style.TransparentDialogueTheme)
        val dialogue = controller.setup().get()
        dialogue.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(101, dialogue.code)
    }
}
