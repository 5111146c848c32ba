/*
 * Walks the mindfulness module from the catalogue to a finished session, against StandInServer
 * with Robolectric's paused main looper. The setup starts the core, signs in, and initialises
 * MindfulnessApp again with this test's application. click() finds a view by its text and climbs
 * to the nearest container that takes clicks. The session test wires up what the system would
 * provide, a bound PlayerService and a raw-audio decoder. It then plays, pauses and slides to end,
 * and checks the server's session calls and the stored activity.
 */
package com.torvotec.mindfulness

import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.JsonArray
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.exoplayer.PlayerService
import com.torvotec.core.startCore
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.idleUntil
import com.torvotec.mindfulness.activities.DetailsActivity
import com.torvotec.mindfulness.activities.IntroActivity
import com.torvotec.mindfulness.activities.PlayerActivity
import com.torvotec.mindfulness.models.Item
import com.torvotec.mindfulness.views.Slider
import com.torvotec.restart
import com.torvotec.screenshot
import com.torvotec.signIn
import com.torvotec.viewWithText
import java.time.Duration
import java.util.Date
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
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** The mindfulness catalogue, a session's details and its player, as the user goes through them in the app (GlobalAppData). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MindfulnessTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer.start()

    @Before
    fun start() {
        startCore(app)
        signIn(server, app)
        // MindfulnessApp is initialised again with this test's application, through restart.
        restart(MindfulnessApp) { initializeApp(app) }
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** Taps the item that shows the text: the nearest view around it that takes clicks. */
    private fun click(root: View, text: String) {
        // Searches the subtree depth-first, the view itself included, for the first view with a
        // click listener, and returns null if there is none.
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        var view: View = viewWithText(root, text)!!
        // Climbs through the parents until some subtree holds a click listener. If the climb
        // passes the window's root view, the cast fails.
        while (clickable(view) == null) view = view.parent as View
        // The first clickable view in that subtree is tapped, and it may be a sibling of the text
        // rather than its ancestor.
        clickable(view)!!.performClick()
    }

    @Test
    fun catalogueFetchErrorOffersRetryThenShowsTheSections() {
        // With no login model the catalogue fetch fails, and the intro screen shows a sign-in
        // error dialog.
        BaseApplication.loginModel = null
        val intro = Robolectric.buildActivity(IntroActivity::class.java, NavigationUtil.provideMindfulnessIntent(app)).setup().get()
        idleUntil { dialog()?.isShowing == true }
        assertEquals("Please sign in again", dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Signing in before tapping the positive button lets the retry succeed and load the
        // sections.
        signIn(server, app)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { viewWithText(intro.window.decorView, "Body scan") != null }
        // Each title must be present, and the !! fails the test when one is missing.
        listOf("Start here", "Three-minute breathing space", "Sleep and rest", "Evening wind-down")
            .forEach { viewWithText(intro.window.decorView, it)!! }
        screenshot(intro, "mindfulness-1-catalogue")
    }

    @Test
    fun sessionPlaysPausesAndEndsReachesTheServerAndIsSavedAsAnActivity() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java, NavigationUtil.provideMindfulnessIntent(app)).setup().get()
        idleUntil { viewWithText(intro.window.decorView, "Three-minute breathing space") != null }
        click(intro.window.decorView, "Three-minute breathing space")
        // The details screen is built from the intent that the catalogue tap recorded.
        val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        viewWithText(details.window.decorView, "When to use it")!!
        screenshot(details, "mindfulness-2-details")

        click(details.window.decorView, "Play")
        val playerIntent = shadowOf(details).nextStartedActivity
        // The system's part: it creates the player service for the app's bind, and a decoder plays raw PCM
        val session = playerIntent.getParcelableExtra<Item>("item")!!.playback!!.url
        val bind = Intent(app, PlayerService::class.java).putExtra(PlayerService.STREAM_URL, session)
        // Robolectric answers bindService for PlayerService with the binder of a service built
        // here from the same stream URL.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.buildService(PlayerService::class.java, bind).create().get().onBind(bind))
        // Registers a codec for raw audio at 8000 Hz mono. Its decoder copies each input buffer to
        // output unchanged, with 4096-byte buffers.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.raw.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat(MimeTypes.AUDIO_RAW, 8000, 1)).build()).build())
        ShadowMediaCodec.addDecoder("c2.android.raw.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })

        val player = Robolectric.buildActivity(PlayerActivity::class.java, playerIntent).setup().get()
        val controls = player.findViewById<PlayerControlView>(R.id.playerView)!!
        // Waits until the control view has a player that is set to play and has moved past
        // position zero.
        idleUntil { controls.player?.run { playWhenReady && currentPosition > 0 } == true }
        // Some listening: the player's own thread runs on the same clock, which only the test moves on
        repeat(200) {
            // 200 rounds of 50 ms give ten seconds of virtual playback.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
        player.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_pause)!!.performClick()
        // The pause is visible at once on the main thread: the player neither wants to play nor is
        // playing.
        assertEquals(false to false, controls.player!!.run { playWhenReady to isPlaying })
        // the player's thread takes the pause before the clock moves on, so the position stays the second last counted as heard
        shadowOf((controls.player as com.google.android.exoplayer2.ExoPlayer).playbackLooper).idle()
        // Twenty seconds of paused virtual time pass before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        screenshot(player, "mindfulness-3-player")

        // Slide to end
        val slider = player.findViewById<Slider>(R.id.swipeButtonId)!!
        // A down at the left edge, a move to the full width and an up there make one complete
        // swipe across the slider.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
            slider.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0))
        }
        // Sliding to the end leaves the player idle at once, with no idling in between.
        assertEquals(Player.STATE_IDLE, controls.player!!.playbackState)
        idleUntil { dialog()?.findViewById<TextView>(android.R.id.message)?.text == "Your session was saved." }
        screenshot(player, "mindfulness-4-saved")

        // The server's sessions document is a JSON array of calls in the order they arrived. It
        // must hold a play and then a stop, both for session 101.
        val calls = (server.store.documents[ActivityRules.SESSIONS] as JsonArray).map { it.asJsonObject }
        assertEquals(listOf("play", "stop"), calls.map { it["event"].asString })
        calls.forEach { assertEquals("101", it["sessionId"].asString) }
        // The seconds that the player showed as heard
        val listened = calls[1]["seconds"].asInt
        assertTrue(listened > 0)
        // The activity is looked up under today's date in the reverse format. Exactly one must
        // exist, with the stop call's seconds as its duration, and marked as synced.
        val today = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse)!!
        val saved = GlobalRepo.getInstance().mindfulnessRepository { getMindfulnessByDate(today) }.await()!!.single()
        assertEquals(listened to true, saved.duration to saved.isSynced)
        // Accepting the saved dialog and then running the looper must finish the player screen.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, player.isFinishing)
    }
}
