/*
 * Drives three record screens under Robolectric against a signed-in test server, and seeds each
 * screen's data first through the local repositories, the server's JSON or the launch intent. Each
 * screen is built with Robolectric.buildActivity from the intent the app would send. The test then
 * polls with waitFor until the asynchronous load shows, captures a screenshot and takes the screen
 * through pause, stop and destroy. Every test calls startSignedIn and, in a finally block, runs
 * waitForCalls before stopping the server, so a failed assertion still leaves no request running
 * into the next test.
 */
package com.nortalia.torvotec.activity.log

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.activity.activityDetails.ActivityDetailsActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.detail.MyThemeDetailActivity
import com.nortalia.torvotec.activity.userWorkout.workout.UserRunRecordActivity
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.model.campaign.CurrentCampaign
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.screenshot
import com.torvotec.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The screens that show what was recorded: tracked workouts of a type, a logged activity's details and a theme's tasks.
 * Each test closes its screen as it leaves, so that no work of it keeps later Compose tests from idling.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityRecordsTest {

    /**
     * Only the children the RecyclerView has laid out are returned, with index 0 as the top
     * visible row, so a row below what the list draws is never found.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun theTrackedWorkoutsOfOneTypeAreListed() {
        val server = startSignedIn()
        try {
            // Both workouts are written inside awaitJob, so they are stored before the screen
            // opens and queries them. For i = 0 the run is dated 01-12-2026, 07:00 to 07:30, with
            // 12400 metres; for i = 1 the walk is dated 02-12-2026 with 1200 metres.
            awaitJob {
                // The repository is constructed with the application before the class's
                // saveWorkout is called.
                WorkoutRepository(GlobalAppData.getInstance())
                listOf("running" to 12400f, "walking" to 1200f).forEachIndexed { i, (type, metres) ->
                    WorkoutRepository.saveWorkout(WorkoutCompleteEntity().apply {
                        workoutEntity = WorkoutEntity(0, type, "0${i + 1}-12-2026 07:00:00", "0${i + 1}-12-2026 07:30:00", metres, 6f,
                            hasSynced = true, date = "0${i + 1}-12-2026", userId = "21", activityType = type)
                    })
                }
            }
            // as a tracked run of the diary opens it
            val intent = Intent(GlobalAppData.getInstance(), UserRunRecordActivity::class.java).putExtra("ActivityType", "running")
            // setup() takes the screen through create, start and resume, so its load has begun by
            // the time the list is read.
            val controller = Robolectric.buildActivity(UserRunRecordActivity::class.java, intent).setup()
            val screen = controller.get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerViewBaseId)
            // The run is recognised by its distance text: 12400 metres must read "12.4", just as
            // the 1200-metre walk would read "1.2".
            fun run() = rows(list).firstOrNull { it.findViewById<TextView>(R.id.distanceTextViewId)?.text == "12.4" }
            waitFor("the run listed") { run() != null }
            screenshot(screen, "tracked-runs")
            // With "running" passed as the ActivityType extra, the title must be the running
            // label; a missing title compares as an empty string and fails.
            assertEquals(screen.getString(R.string.android_main_running), screen.supportActionBar?.title ?: "")
            // The walk's absence is checked only after the run was found, so a list that has not
            // loaded yet cannot pass this by being empty.
            assertTrue("no walk among the runs", rows(list).none { it.findViewById<TextView>(R.id.distanceTextViewId)?.text == "1.2" })
            controller.pause().stop().destroy()
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun aLoggedActivityOpensFromTheHomeWithItsDetails() {
        // Preferences and the in-memory login left by an earlier test are cleared before signing
        // in, so the home starts from a fresh session.
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        val server = startSignedIn()
        // Today's date in the format the log table is queried by; the same string fills
        // activityDate and prefixes the start time, as in "<today> 07:00:00".
        val today = DateTimeManager.convertDateObject(System.currentTimeMillis(), DateTimeManager.dateFormat)!!
        val logs = { GlobalRepo.getInstance().logActivityRepository() }
        // a yoga that an earlier test logged today would be listed beside this one
        val clearYoga = { logs().getLogActivitiesByDate(today).orEmpty().filter { it.activityName == "Yoga" }.forEach { logs().deleteById(it.autoId) } }
        try {
            // Called inside the try, so the server is still stopped if it throws.
            startProviders()
            awaitJob {
                clearYoga()
                // A 30-minute yoga with 120 calories burned; the details screen must later show
                // "30 min" and a calorie figure that starts with "120".
                logs().insertLogActivity(LogActivityEntity().apply {
                    id = 4; userId = "21"; activityName = "Yoga"; activityDate = today; activityStartTime = "$today 07:00:00"
                    selectedValueUnit = "minute"; selectedMeasurementValue = 30; burnedCalorie = 120.0; isSynced = true
                })
            }
            val home = Robolectric.buildActivity(NavigationActivity::class.java).setup()
            // The home loads today's logs asynchronously, so its Compose texts are polled until
            // the yoga appears.
            waitFor("the home lists the logged yoga") { "Yoga" in composeTexts(home.get()) }
            composeClick(home.get(), "Yoga")
            // Under Robolectric, startActivity only records the intent. The details screen is
            // therefore built from that recorded intent, which also checks that the extras the
            // home sends are enough to open it.
            val intent = shadowOf(home.get()).nextStartedActivity
            assertEquals(ActivityDetailsActivity::class.java.name, intent.component?.className)
            val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup()
            lateinit var shown: List<String>
            // shown is assigned inside the poll, so the assertion below reads the same texts the
            // wait last saw.
            waitFor("the details shown") { shown = composeTexts(details.get()); "30 min" in shown }
            screenshot(details.get(), "activity-details")
            // The calories are matched by prefix only, so "120", "120.0" and "120 kcal" all pass.
            assertTrue(shown.toString(), "Yoga" in shown && shown.any { it.startsWith("120") })
            // The details are closed before the home, the reverse of the order they were opened
            // in.
            details.pause().stop().destroy()
            home.pause().stop().destroy()
        } finally {
            // The yoga is removed even when an assertion failed, so a later test listing today's
            // logs does not see it.
            awaitJob { clearYoga() }
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun aThemesTasksAndProgressComeFromTheServer() {
        // The JSON under the theme 7 task path holds the campaign, a total progress of 40 and one
        // water-log task, whose title the screen must show.
        val server = startSignedIn("""{"/torvotec/api/v2/task_data/7": {"current_campaign": {"campaign_id": 7, "campaign_name": "Move more",
            "end_date": "31-12-2026", "theme_data": {"user_data": {}, "colors": {"first": "#1565C0", "second": "#42A5F5"}}}, "user_data": {"total_progress": 40},
            "task_data": [{"task_title": "Drink 8 glasses", "reward_string": "10 points", "task_type": "water_log", "target": 8, "progress": 40}]}}""")
        try {
            // The campaign passed to the screen has the same shape as the nested current_campaign
            // and is parsed with Gson into the type the theme card passes.
            val campaign = Gson().fromJson("""{"campaign_id": 7, "campaign_name": "Move more", "end_date": "31-12-2026", "theme_data": {"user_data": {}, "colors": {"first": "#1565C0", "second": "#42A5F5"}}}""", CurrentCampaign::class.java)
            // as the theme card opens it
            val intent = Intent(GlobalAppData.getInstance(), MyThemeDetailActivity::class.java).putExtra("CampaignThemeModel", campaign)
            val controller = Robolectric.buildActivity(MyThemeDetailActivity::class.java, intent).setup()
            val screen = controller.get()
            // viewWithText searches from the window's decor view, so the task is found wherever
            // the screen places it.
            waitFor("the task listed") { viewWithText(screen.window.decorView, "Drink 8 glasses") != null }
            screenshot(screen, "theme-tasks")
            controller.pause().stop().destroy()
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun anotherThemeShowsNoneOfTheTasksKeptForTheFirst() {
        // Only theme 7 has task data on the server.
        val server = startSignedIn("""{"/torvotec/api/v2/task_data/7": {"user_data": {"total_progress": 40},
            "task_data": [{"task_title": "Drink 8 glasses", "reward_string": "10 points", "task_type": "water_log", "target": 8, "progress": 40}]}}""")
        // Both screens get the same colours and a far end date and differ only in campaign_id, as
        // in open(7) and open(8).
        fun open(id: Int) = Robolectric.buildActivity(MyThemeDetailActivity::class.java, Intent(GlobalAppData.getInstance(), MyThemeDetailActivity::class.java)
            .putExtra("CampaignThemeModel", Gson().fromJson("""{"campaign_id": $id, "end_date": "31-12-2099",
            "theme_data": {"user_data": {}, "colors": {"first": "#1565C0", "second": "#42A5F5"}}}""", CurrentCampaign::class.java))).setup()
        try {
            val first = open(7)
            waitFor("the task listed") { viewWithText(first.get().window.decorView, "Drink 8 glasses") != null }
            first.pause().stop().destroy()
            // the second theme's tasks are not on the server
            val second = open(8)
            // Theme 8 has no task document. Waiting for calls and then idling the main looper for
            // a second gives any list carried over from theme 7 time to appear; without these
            // waits, the assertNull below would pass before anything could have loaded.
            waitForCalls()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertNull(viewWithText(second.get().window.decorView, "Drink 8 glasses"))
            second.pause().stop().destroy()
        } finally {
            waitForCalls()
            server.stop()
        }
    }
}
