package com.torvotec.mindfulness

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.nortalia.module.base.BaseApplication
import com.nortalia.standin.ActivityRules
import com.nortalia.standin.StandInServer
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.startCore
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.idleUntil
import com.torvotec.mindfulness.viewmodels.IntroActivityViewModel
import com.torvotec.mindfulness.viewmodels.PlayerActivityViewModel
import com.torvotec.restart
import com.torvotec.signIn
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mindfulness catalogue and a session's play and end, as the intro and player screens' view models run them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MindfulnessTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer.start()

    @Before
    fun start() {
        startCore(app)
        signIn(server, app)
        restart(MindfulnessApp) { initializeApp(app) }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun catalogueFetchErrorThenRetryShowsTheSections() {
        val intro = IntroActivityViewModel()
        BaseApplication.loginModel = null
        intro.fetchList()
        idleUntil { intro.onError.value != null }
        assertEquals("Please sign in again", intro.onError.value!!.errorMessage)
        assertEquals(false, intro.progressVisibility.value)

        // Try again, signed in
        signIn(server, app)
        intro.fetchList()
        idleUntil { intro.list.value != null }
        assertEquals(listOf("Start here", "Sleep and rest"), intro.list.value!!.map { it.heading })
        assertEquals(listOf("Body scan", "Evening wind-down"), intro.list.value!![1].items!!.map { it.title })
    }

    @Test
    fun sessionPlayedAndEndedReachesTheServerAndIsSavedAsAnActivity() {
        val intro = IntroActivityViewModel()
        intro.fetchList()
        idleUntil { intro.list.value != null }
        val session = intro.list.value!![0].items!![0]

        val player = PlayerActivityViewModel()
        player.item = session
        player.postSessionStarted()
        (0L..41L).forEach { player.onPlayingAudio(it) }
        player.onPlayingAudio(41)
        player.postSessionEnded()
        idleUntil { player.sessionCompletionSuccessful.value == true }

        val calls = (server.store.documents[ActivityRules.SESSIONS] as JsonArray).map { it.asJsonObject }
        assertEquals(listOf("play" to null, "stop" to 42), calls.map { it["event"].asString to it["seconds"]?.asInt })
        calls.forEach { assertEquals("101", it["sessionId"].asString) }
        val today = DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse)!!
        val saved = GlobalRepo.getInstance().mindfulnessRepository { getMindfulnessByDate(today) }.await()!!.single()
        assertEquals(42, saved.duration)
        assertEquals(true, saved.isSynced)
    }
}
