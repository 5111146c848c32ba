package com.nortalia.torvotec.activity.log

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.detail.MyThemeDetailActivity
import com.nortalia.torvotec.activity.userWorkout.workout.UserRunRecordActivity
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.model.campaign.CurrentCampaign
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.torvotec.screenshot
import com.torvotec.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The screens that show what was recorded: tracked workouts of a type and a theme's tasks.
 * Each test closes its screen as it leaves, so that no work of it keeps later Compose tests from idling.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityRecordsTest {

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun theTrackedWorkoutsOfOneTypeAreListed() {
        val server = startSignedIn()
        try {
            awaitJob {
                WorkoutRepository(GlobalAppData.getInstance())
                listOf("running" to 5000f, "walking" to 1200f).forEachIndexed { i, (type, metres) ->
                    WorkoutRepository.saveWorkout(WorkoutCompleteEntity().apply {
                        workoutEntity = WorkoutEntity(0, type, "0${i + 1}-12-2026 07:00:00", "0${i + 1}-12-2026 07:30:00", metres, 6f,
                            hasSynced = true, date = "0${i + 1}-12-2026", userId = "21", activityType = type)
                    })
                }
            }
            // as a tracked run of the diary opens it
            val intent = Intent(GlobalAppData.getInstance(), UserRunRecordActivity::class.java).putExtra("ActivityType", "running")
            val controller = Robolectric.buildActivity(UserRunRecordActivity::class.java, intent).setup()
            val screen = controller.get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerViewBaseId)
            fun run() = rows(list).firstOrNull { it.findViewById<TextView>(R.id.distanceTextViewId)?.text == "5.0" }
            waitFor("the run listed") { run() != null }
            screenshot(screen, "tracked-runs")
            assertEquals(screen.getString(R.string.android_main_running), screen.supportActionBar?.title ?: "")
            assertTrue("no walk among the runs", rows(list).none { it.findViewById<TextView>(R.id.distanceTextViewId)?.text == "1.2" })
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }

    @Test
    fun aThemesTasksAndProgressComeFromTheServer() {
        val server = startSignedIn("""{"/torvotec/api/v2/task_data/7": {"current_campaign": {"campaign_id": 7, "campaign_name": "Move more",
            "end_date": "31-12-2026", "theme_data": {"user_data": {}, "colors": {"first": "#1565C0", "second": "#42A5F5"}}}, "user_data": {"total_progress": 40},
            "task_data": [{"task_title": "Drink 8 glasses", "reward_string": "10 points", "task_type": "water_log", "target": 8, "progress": 40}]}}""")
        try {
            val campaign = Gson().fromJson("""{"campaign_id": 7, "campaign_name": "Move more", "end_date": "31-12-2026", "theme_data": {"user_data": {}, "colors": {"first": "#1565C0", "second": "#42A5F5"}}}""", CurrentCampaign::class.java)
            // as the theme card opens it
            val intent = Intent(GlobalAppData.getInstance(), MyThemeDetailActivity::class.java).putExtra("CampaignThemeModel", campaign)
            val controller = Robolectric.buildActivity(MyThemeDetailActivity::class.java, intent).setup()
            val screen = controller.get()
            waitFor("the task listed") { viewWithText(screen.window.decorView, "Drink 8 glasses") != null }
            screenshot(screen, "theme-tasks")
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
