package com.nortalia.torvotec.fragment.dashboard.communities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.feed.fragments.feedList.FeedListFragment
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.eventDetails.EventDetailsActivity
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeNodes
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.fragment.dashboard.programs.AllMarketPlaceTopicsActivity
import com.nortalia.torvotec.fragment.dashboard.programs.MarketplaceTopicActivity
import com.nortalia.torvotec.fragment.dashboard.programs.viewModel.AllMarketPlaceTopicViewModel
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.manager.UserConfigManger
import com.nortalia.torvotec.module.InteractorModule
import com.nortalia.torvotec.pref.AppData
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.LocalDate

/** The Communities tab (the feed, the week's calendar of events and all of it) and the Programs tab (marketplace topics). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunitiesProgramsTest {
    /**
     * Seeded in start, stopped in stop once pending calls are through.
     */
    private lateinit var server: StandInServer
    /**
     * Opened at the end of start and shared by every test as the screen the tabs are picked on.
     */
    private lateinit var home: NavigationActivity
    /**
     * Controllers in opening order; stop walks them in reverse so the last screen opened is closed
     * first.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()
    /**
     * Event dates are computed from this: event 41 is today, event 42 is two days on, and event 43
     * is twenty days on.
     */
    private val today = LocalDate.now()

    @Before
    fun start() {
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        // The response text is spliced into the responses object, so the default empty string
        // yields {}. Event 42 gets the signed-in user's email mapped to 1, which the event page
        // later counts as one participant.
        fun event(id: Int, date: LocalDate, heading: String, venue: String, response: String = "") =
            """{"id": $id, "date": "$date", "info": {"id": $id, "heading": "$heading"}, "data": {"venue": "$venue"}, "responses": {$response}}"""
        // Gives the six Fitness topics the ids 11 to 16 in list order. The replace then appends a
        // partner list to Yoga only, by matching the text that closes its object.
        val topics = listOf("Yoga", "Running clubs", "Pilates", "Cycling", "Swimming", "Climbing").withIndex()
            .joinToString { (i, name) -> """{"id": ${11 + i}, "name": "$name"}""" }
            .replace(""""name": "Yoga"}""", """"name": "Yoga", "partners": [{"id": 44, "heading": "Studio Flow yoga", "showDetailPage": true,
                "data": {"venue": "Main Street 5", "ctaText": "Book a class"}}]}""")
        // documents maps request paths to the bodies the server answers with, and companies seeds
        // the company's note and events.
        server = startSignedIn(
            documents = """{"/torvotec/api/v1/configuration": {"ui_config": {"isEventsEnabled": true, "isMarketplaceEnabled": true}},
                "/torvotec/api/v1/marketplace/categories": {"categories": [{"id": 1, "name": "Fitness", "subCategories": [$topics]},
                  {"id": 2, "name": "Nutrition", "subCategories": [{"id": 21, "name": "Healthy recipes"}]}],
                  "data": {"heading": "Partner offers", "links": [{"id": 31, "heading": "City gym 20% off", "url": "https://gym.example"}]}}}""",
            companies = """[{"companyId": 3, "note": {"heading": "A note from our CEO", "description": "Take the stairs."},
                "events": [${event(41, today, "Lunchtime yoga", "Room 3")}, ${event(42, today.plusDays(2), "Team quiz", "Canteen", "\"$USER_EMAIL\": 1")},
                  ${event(43, today.plusDays(20), "Spring fun run", "Riverside park")}]}]""")
        // The configuration's keeper lives as long as the process: it takes this test's server and fetches anew
        AppData.getInstance().config = null
        // Runs after the cached configuration is dropped, so the re-injected manager starts
        // without it.
        GlobalAppData.getInstance().appComponent.plus(InteractorModule(UserConfigManger)).inject(UserConfigManger)
        startProviders()
        // The home is built with no intent, as the launcher would start it.
        home = open(NavigationActivity::class.java, null)
    }

    /** The screens are closed as the test leaves: their endless animations (banner, scrolling titles) would keep later tests' frames busy. */
    @After
    fun stop() {
        // pause, stop, destroy follows the lifecycle order for each screen. The calls are let
        // through before the server stops.
        screens.reversed().forEach { it.pause().stop().destroy() }
        waitForCalls()
        server.stop()
    }

    /**
     * The controller is added to screens before setup, so a screen whose setup throws is still
     * closed in stop.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(screen, intent).also { screens.add(it) }.setup().get()

    /** The texts shown once the window is drawn, as a device draws each frame (Compose lays out its lists as it draws). */
    private fun shown(activity: Activity): List<String> {
        // The decor view is drawn into an offscreen bitmap of its own size. This is skipped while
        // the width is still 0, because a bitmap cannot be created with a zero dimension.
        activity.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        return composeTexts(activity)
    }

    /** Taps the control right above the text (a picture or a card that carries no text of its own). */
    private fun tapAbove(activity: Activity, text: String) {
        // Finds the first node whose Text holds exactly this string. Among clickable nodes, it
        // keeps those whose bottom is at or above the label's top (with 1 px of slack) and that
        // overlap it sideways, then takes the one with the greatest bottom. For example, a card
        // ending at 199 above a label starting at 200 wins over a picture ending at 120. Both
        // first and maxBy throw NoSuchElementException when nothing matches.
        val nodes = composeNodes(activity)
        val label = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        nodes.filter { SemanticsActions.OnClick in it.config }.map { it to it.boundsInRoot }
            .filter { (_, box) -> box.bottom <= label.top + 1 && box.right > label.left && box.left < label.right }
            .maxBy { (_, box) -> box.bottom }.first.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Pops the intent from last started and checks its target class before it is used.
     */
    private fun opened(from: Activity, screen: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(screen.name, it.component?.className) }

    private fun <T : Activity> next(from: Activity, screen: Class<T>): T = open(screen, opened(from, screen))

    @Test
    fun communitiesShowTheFeedAndTheWeeksEvents() {
        // Item 4 is the tab that hosts the fitness feed.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 4
        waitFor("the social tab shows the feed") {
            // The feed list sits one level down, inside the feed fragment's own child fragment
            // manager.
            home.supportFragmentManager.fragments.filterIsInstance<FitnessFeedFragment>().any { feed ->
                feed.childFragmentManager.fragments.any { it is FeedListFragment }
            }
        }
        composeClick(home, "Events")
        // Lunchtime yoga is today and falls under this week. Spring fun run is twenty days on, so
        // it appears under upcoming events instead.
        waitFor("the week's events show") { shown(home).containsAll(listOf("This week", "Today", "Lunchtime yoga", "Upcoming events", "Spring fun run")) }
        waitFor("the Events tab is selected") {
            composeNodes(home).any { it.config.getOrNull(SemanticsProperties.Selected) == true && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Events" } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tab's indicator moves over
        screenshot(home, "communities-1-events")
        composeClick(home, "Calendar")
        val calendar = next(home, AllCalendarEventsActivity::class.java)
        // Team quiz, two days on, joins today's event in the week's calendar.
        waitFor("every day of the week is listed") { shown(calendar).containsAll(listOf("This week", "Tomorrow", "Lunchtime yoga", "Team quiz")) }
        screenshot(calendar, "communities-2-calendar")
        composeClick(calendar, "Team quiz")
        val event = next(calendar, EventDetailsActivity::class.java)
        // Only event 42 carries a response, one entry with the value 1, which is shown as 1
        // Participants.
        waitFor("the event counts who answered yes") { shown(event).containsAll(listOf("Team quiz", "1 Participants")) }
    }

    @Test
    fun programsOpenAMarketplaceTopicAndItsPartner() {
        // Item 3 is the marketplace tab.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 3
        waitFor("the marketplace shows its categories and topics") {
// City gym 20% off comes from the links of the categories document's data block.
shown(home).containsAll(listOf("Marketplace", "Library", "Fitness", "Nutrition", "Swimming", "View all", "City gym 20% off"))
        }
        // Fitness has six topics. The grid shows five plus a View all tile, so the sixth,
        // Climbing, must not be shown.
        assertTrue("only five topics and View all fit the grid", "Climbing" !in shown(home))
        screenshot(home, "programs-1-marketplace")
        // The View all tile's text carries no click of its own, so the control drawn above it is
        // tapped.
        tapAbove(home, "View all")
        val all = next(home, AllMarketPlaceTopicsActivity::class.java)
        waitFor("all topics of the category are listed") { shown(all).containsAll(listOf("Topics", "Fitness", "Yoga", "Swimming")) }
        // Healthy recipes belongs to Nutrition, the category that was not chosen.
        assertTrue("only the chosen category is listed", "Healthy recipes" !in shown(all))
        screenshot(all, "programs-2-all-topics")
        // Yoga is the only topic seeded with a partner.
        composeClick(all, "Yoga")
        val topic = next(all, MarketplaceTopicActivity::class.java)
        waitFor("the topic's partners are listed") { shown(topic).containsAll(listOf("Yoga", "Studio Flow yoga")) }
        screenshot(topic, "programs-3-topic")
        composeClick(topic, "Studio Flow yoga")
        // The partner has showDetailPage set, and its details page is EventDetailsActivity. Its
        // data venue and ctaText are expected there.
        val partner = next(topic, EventDetailsActivity::class.java)
        waitFor("the partner's page shows its details") { shown(partner).containsAll(listOf("Studio Flow yoga", "Main Street 5", "Book a class")) }
    }

    @Test
    fun theChosenCategoryStaysShownWhenTheCategoriesLoadAgain() {
        // Added to the live store before the tab loads, so choosing category 2 gets an offer of
        // its own.
        server.store.documents["/torvotec/api/v1/marketplace/offerings?categoryId=2"] = JsonParser.parseString(
            """{"data": {"heading": "Partner offers", "links": [{"id": 32, "heading": "Veggie box 10% off", "url": "https://veg.example"}]}}""")
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = 3
        waitFor("the marketplace shows its categories") { shown(home).containsAll(listOf("Fitness", "Nutrition", "Swimming")) }
        composeClick(home, "Nutrition")
        waitFor("the chosen category's topic and offer show") { shown(home).containsAll(listOf("Healthy recipes", "Veggie box 10% off")) }
        // as the tab does each time its view is made anew
        val model = ViewModelProvider(home)[AllMarketPlaceTopicViewModel::class.java]
        model.fetchAllCategories()
        // The reload has landed once the state holds categories again.
        waitFor("the categories load again") { model.uiState.value.allCategories.isNotEmpty() }
        waitFor("the chosen category's topic and offer still show") { shown(home).containsAll(listOf("Healthy recipes", "Veggie box 10% off")) }
        // Swimming is a Fitness topic, so its absence shows the selection did not fall back to the
        // first category.
        assertTrue("no topic of the first category is shown", "Swimming" !in shown(home))
    }

    @Test
    fun aTopicsPartnersComePageByPage() {
        // The Yoga topic object is edited in the live categories document before the tab is
        // opened, so the first load already carries the new partners.
        val yoga = (server.store.documents["/torvotec/api/v1/marketplace/categories"] as JsonObject).getAsJsonArray("categories")[0]
            .asJsonObject.getAsJsonArray("subCategories")[0].asJsonObject
        // Replaces Yoga's partners with twelve partners, ids 101 to 112, headed Partner 1 to
        // Partner 12.
        yoga.add("partners", JsonArray().apply { (1..12).forEach { add(JsonObject().apply { addProperty("id", 100 + it); addProperty("heading", "Partner $it") }) } })
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 3
        waitFor("the topics show") { "Yoga" in shown(home) }
        tapAbove(home, "Yoga")
        val topic = next(home, MarketplaceTopicActivity::class.java)
        waitFor("the first page of partners is listed") { "Partner 1" in shown(topic) }
        // Invokes ScrollToIndex on the first node that offers it, which is the partner list.
        fun scrollTo(index: Int) = composeNodes(topic).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        // Index 9 is near the end of the first page, which is what should bring the next page.
        scrollTo(9)
        // the list's end (its trailing row) is at 12 once the second page has come
        waitFor("the next page follows at the end of the list") { runCatching { scrollTo(12) }; "Partner 12" in shown(topic) }
    }
}
