package com.nortalia.torvotec.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.RemoteMessage
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.activity.eventDetails.EventDetailsActivity
import com.nortalia.torvotec.activity.healthArticles.AllArticlesActivity
import com.nortalia.torvotec.activity.healthArticles.ArticlesCategoryActivity
import com.nortalia.torvotec.activity.healthArticles.viewmodel.HealthArticlesViewModel
import com.nortalia.torvotec.activity.healthtip.HealthTipDetailActivity
import com.nortalia.torvotec.fragment.dashboard.home.ui.HealthTips
import com.nortalia.torvotec.R
import com.nortalia.torvotec.service.CustomFirebaseNotification
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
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

/** The content screens as the home's cards open them: health articles by type and category, an event and its RSVP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentTest {
    /**
     * The application instance supplies the string resources that the tests match on screen.
     */
    private val app = GlobalAppData.getInstance()
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // Category 1 holds the "Why naps help" article and the "Wind down" video, and category 2
        // holds "Stairs count"; the event has id "9" and takes RSVPs; the tip document is keyed by
        // id 5.
        server = startSignedIn(documents = """{"/torvotec/api/v1/tip/5": {"tagLine": "Rest", "tipType": "Sleep",
            "content": "Keep to seven hours a night", "contentType": "inside"}}""", companies = """[{"companyId": 3,
            "articles": {"categories": [{"categoryId": 1, "name": "Sleep well"}, {"categoryId": 2, "name": "Move more"}],
              "items": [{"id": 1, "type": "article", "categoryId": 1, "title": "Why naps help", "subtitle": "5 min read", "link": "https://read.example/naps"},
                {"id": 2, "type": "article", "categoryId": 2, "title": "Stairs count", "link": "https://read.example/stairs"},
                {"id": 3, "type": "video", "categoryId": 1, "title": "Wind down", "link": "https://read.example/wind"}]},
            "events": [{"id": "9", "info": {"heading": "Yoga at noon"}, "data": {"participants": 12, "dates": "20 Dec 2026",
              "venue": "Roof garden", "about": "Stretch with colleagues", "isRsvp": true, "benefits": ["Less stress"]}}]}]""")
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /** Waits until [screen] shows [text], drawn as a device draws each frame (Compose lays out its lists and pages as it draws). */
    private fun shows(screen: Activity, text: String) = waitFor("\"$text\" shows") {
        // Drawing waits until the decor view has a width, since a bitmap cannot be made at zero
        // size.
        screen.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        // The text is read after the draw, so items that composed during it are counted.
        text in composeTexts(screen)
    }

    @Test
    fun articlesByTypeOpenTheirCategoryAndTheArticle() {
        val host = appScreen()
        NavigationUtil.startHealthArticlesActivity(host)
        val allController = Robolectric.buildActivity(AllArticlesActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val all = allController.get()
        shows(all, "Why naps help")
        shows(all, "Stairs count")
        screenshot(all, "content-1-articles")
        composeClick(all, "Why naps help")
        // Tapping an article starts an ACTION_VIEW intent carrying the article's link as its data.
        val read = shadowOf(all).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, read.action)
        assertEquals("https://read.example/naps", read.dataString)

        composeClick(all, "View All")
        val opened = shadowOf(all).nextStartedActivity
        // View All opens category 1, the category of the first article; 0 would mean the extra was
        // missing.
        assertEquals(1, opened.getIntExtra("categoryId", 0))
        val categoryController = Robolectric.buildActivity(ArticlesCategoryActivity::class.java, opened).setup()
        // The category page lists the video too, so it is not limited to articles.
        shows(categoryController.get(), "Wind down")
        screenshot(categoryController.get(), "content-2-category")
        // The category screen is closed before the list that opened it.
        categoryController.pause().stop().destroy()
        allController.pause().stop().destroy()
    }

    @Test
    fun theLibrarysTopReadsOpenAllArticles() {
        val host = appScreen()
        // getTopArticles runs on the view model before HealthTips composes it.
        host.setContent { HealthTips(HealthArticlesViewModel().apply { getTopArticles() }) } // as the Programs tab's Library shows them
        shows(host, "Top reads")
        composeClick(host, app.getString(R.string.android_global_view_all))
        assertEquals(AllArticlesActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun anEventIsAnsweredWithRsvp() {
        val host = appScreen()
        // 9 matches the seeded event's id.
        NavigationUtil.startEventDetailsActivity(host, 9)
        val controller = Robolectric.buildActivity(EventDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val event = controller.get()
        shows(event, "Yoga at noon")
        screenshot(event, "content-3-event")
        composeClick(event, app.getString(R.string.android_maybe))
        // Answering maybe first asks for confirmation.
        shows(event, app.getString(R.string.android_main_are_you_sure))
        // the confirmation's yes, over the RSVP's
        composeClick(event, app.getString(R.string.android_main_yes))
        shows(event, "We noted your maybe")
        // The maybe answer is stored as 3 under the signed-in user's email in the event's
        // responses.
        assertEquals(3, server.store.companies[0].getAsJsonArray("events")[0].asJsonObject.getAsJsonObject("responses").get(USER_EMAIL).asInt)
        controller.pause().stop().destroy()
    }

    @Test
    fun aHealthTipOpensFromItsNotification() {
        startProviders()
        // The messaging service is created directly and handed the message, with no Firebase
        // delivery involved.
        val push = Robolectric.buildService(CustomFirebaseNotification::class.java).create().get()
        push.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "5"); putString("title", "Today's tip"); putString("message", "Rest well")
            putString("click_open", HealthTipDetailActivity::class.java.name)
        }))
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The tip is built from the last intent saved in the notification's content PendingIntent,
        // as a tap would send it.
        val tip = Robolectric.buildActivity(HealthTipDetailActivity::class.java, shadowOf(notification.contentIntent).savedIntents.last()).setup().get()
        // the disclaimer comes first, once
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val content = tip.findViewById<TextView>(R.id.contentTextView)
        // The body comes from the seeded tip document's content.
        waitFor("the tip shows") { content.text.toString() == "Keep to seven hours a night" }
        // The heading shows the tip's tipType, not its tagLine.
        assertEquals("Sleep", tip.findViewById<TextView>(R.id.headTextView).text.toString())
        screenshot(tip, "content-4-tip")
    }
}
