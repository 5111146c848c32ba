/*
 * Drives the sleep list, opened through NavigationUtil.startSleepListActivity, and the add screen
 * it starts, against a signed-in server and the local sleep table. The list is kept in one field,
 * so shows, cardIcon and saveStarted all act on the current screen. saveStarted builds the add
 * screen from the list's last started intent, saves it, destroys it, then pauses and resumes the
 * list as a return to it would. cardIcon counts back from the last unlabelled clickable icon: with
 * five such icons, edit is the fourth and delete the fifth. Today's nights are deleted up front
 * because the local table outlives a single test.
 */
package com.nortalia.torvotec.activity.log

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.android.material.timepicker.MaterialTimePicker
import com.nortalia.standin.CommunityRules
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.pref.PrefManager
import com.torvotec.core.database.entity.SleepEntity
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import com.nortalia.torvotec.activity.sleep.add.SleepAddActivity
import com.nortalia.torvotec.activity.sleep.list.SleepListActivity
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeNodes
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.minToHourMin
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.screenshot
import com.torvotec.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The day's sleep list as the home's sleep card opens it: a night added from it, a second one over it refused, the
 * night edited, and deleted. Each screen is closed as the test leaves it, so that its Compose work stays behind.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SleepListTest {

    /**
     * Assigned in each test before any helper reads it; a helper called earlier throws.
     */
    private lateinit var list: ActivityController<SleepListActivity>

    /**
     * Runs the node's click action directly; a node without an OnClick action throws.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Polls until the exact text is among the list's Compose texts.
     */
    private fun shows(text: String) = waitFor("$text shown") { text in composeTexts(list.get()) }

    /** The night card's edit (0) or delete (1) button: the last two of the screen's unlabelled icons. */
    private fun cardIcon(index: Int) = composeNodes(list.get())
        .filter { SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOf("") }
        .let { it[it.size - 2 + index] }

    /** Saves the sleep screen that the list started; it closes once saved, and the list shows again. */
    private fun saveStarted(change: SleepAddActivity.() -> Unit = {}): SleepAddActivity {
        // The add screen gets whatever the list put in the intent, a new night or the night being
        // edited.
        val controller = Robolectric.buildActivity(SleepAddActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup()
        val add = controller.get()
        // The change block runs only after the night's times are shown.
        waitFor("the night's times shown") { add.mBinding.endTime.obj != null }
        add.change()
        add.mBinding.btnSave.performClick()
        // Either outcome ends the wait: a save closes the screen, and an overlap keeps it open
        // with the duplicate message. Callers read isFinishing on the returned screen to tell
        // which one happened.
        waitFor("the night saved or refused") { add.isFinishing || viewWithText(add.window.decorView, add.getString(R.string.android_sleep_duplicate_time)) != null }
        // The add screen is destroyed here whichever way it ended.
        controller.pause().stop().destroy()
        list.pause().resume()
        return add
    }

    /**
     * Today's nights from the local table, matched by today's date string; null counts as empty.
     */
    private fun nights() = GlobalRepo.getInstance().sleepRepository()
        .querySleepByDate(DateTimeManager.convertDateObject(System.currentTimeMillis(), DateTimeManager.dateFormat)!!).orEmpty()

    /** A FitBit night imported over one logged by hand: the overlap's message shows once, and not again as the list changes. */
    @Test
    fun anImportsMessageIsNotShownAgainOnTheListsNextChange() {
        val today = LocalDate.now()
        // One night is imported, from yesterday 23:00 to today 06:30, with 420 minutes asleep.
        val server = startSignedIn("""{"/fitbit/$USER_EMAIL": {"sleep": [{"dateOfSleep": "$today", "startTime": "${today.minusDays(1)}T23:00:00.000",
            "endTime": "${today}T06:30:00.000", "minutesAsleep": 420, "levels": {"summary": {"deep": {"minutes": 90}}}}]}}""")
        // The token is linked to USER_EMAIL and stored with its type and the FitBit connection, so
        // the list's import reads the night above.
        CommunityRules.fitBitTokens["fitbit-token"] = USER_EMAIL
        PrefManager.getInstance().setPrefString("FITBIT_TOKEN_TYPE", "Bearer")
        PrefManager.getInstance().setPrefString("FITBIT_ACCESS_TOKEN", "fitbit-token")
        GlobalAppData.getInstance().getSharedPreferences("USER_PASS", 0).edit().putString("CONNECTION_TYPE", "FitBit").commit()
        // The start of today in the local zone minus one hour, which is 23:00 yesterday.
        val night = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 3_600_000
        val sleeps = GlobalRepo.getInstance().sleepRepository()
        awaitJob { nights().forEach { sleeps.deleteSleepById(it.autoId) }
            // The hand-logged night is 450 minutes: 27_000_000 ms is 7.5 h, from 23:00 to 06:30,
            // the same span as the import. Its date is taken at night + 7_200_000, 01:00 today, so
            // it lands in today's list.
            sleeps.insert(SleepEntity(450, DateTimeManager.convertDateObject(night + 7_200_000, DateTimeManager.dateFormat)!!, night, night + 27_000_000, "VFit")) }
        try {
            val home = appScreen()
            NavigationUtil.startSleepListActivity(home, System.currentTimeMillis())
            list = Robolectric.buildActivity(SleepListActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            val screen = list.get()
            val overlap = screen.getString(R.string.android_sleep_duplicate_time)
            // 450 minutes, written as minToHourMin formats it.
            shows(minToHourMin(450))
            composeClick(screen, screen.getString(R.string.android_sleep_import))
            waitFor("the overlap's message shows") { viewWithText(screen.window.decorView, overlap) != null }
            viewWithText(screen.window.decorView, screen.getString(R.string.common_global_okay))!!.performClick()
            waitFor("the message is closed") { viewWithText(screen.window.decorView, overlap) == null }
            awaitJob { nights().filter { it.activitySource == "VFit" }.forEach { sleeps.deleteSleepById(it.autoId) } } // nothing to overlap now
            composeClick(screen, screen.getString(R.string.android_sleep_import))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the import in progress
            // The second import has nothing left to overlap, so the message must not come back
            // after a second of looper time.
            assertEquals(null, viewWithText(screen.window.decorView, overlap))
            list.pause().stop().destroy()
        } finally {
            waitForCalls()
            server.stop()
        }
    }

    @Test
    fun aNightIsAddedRefusedOverItselfEditedAndDeletedFromTheDaysList() {
        val server = startSignedIn()
        awaitJob { nights().forEach { GlobalRepo.getInstance().sleepRepository().deleteSleepById(it.autoId) } } // left by other tests
        try {
            val home = appScreen()
            NavigationUtil.startSleepListActivity(home, System.currentTimeMillis())
            list = Robolectric.buildActivity(SleepListActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            val screen = list.get()
            // An empty day shows the add label, and clicking it starts the add screen.
            waitFor("the empty day") { screen.getString(R.string.android_sleep_add) in composeTexts(screen) }
            composeClick(screen, screen.getString(R.string.android_sleep_add))
            // Saved with its default times, the night lasts 480 minutes.
            saveStarted()
            shows(minToHourMin(480))
            screenshot(screen, "sleep-list-night") // drawing the screen also lays out the list's rows

            // the same night again overlaps the one logged: refused, and the screen stays open
            composeClick(screen, screen.getString(R.string.common_global_add))
            assertEquals(false, saveStarted().isFinishing)
            // The table still holds only the first night.
            assertEquals(1, awaitJob { nights() }.size)

            // cardIcon(0) is the edit button, so saveStarted then gets the edit intent.
            cardIcon(0).click()
            saveStarted {
                mBinding.startTime.card.performClick()
                // The start-time card opens a MaterialTimePicker tagged "tag"; its hour and minute
                // are set to 23:00 before its OK button is pressed.
                waitFor("the time picker shown") { supportFragmentManager.findFragmentByTag("tag") != null }
                (supportFragmentManager.findFragmentByTag("tag") as MaterialTimePicker).apply { hour = 23; minute = 0 }
                    .requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
            }
            // With the start moved to 23:00, the night lasts 360 minutes, both shown and stored as
            // the only row.
            shows(minToHourMin(360))
            assertEquals(listOf(360), awaitJob { nights() }.map { it.duration })
            screenshot(screen, "sleep-list")

            // cardIcon(1) is delete, and its confirmation comes up as Compose nodes.
            cardIcon(1).click()
            val delete = { composeNodes(screen).firstOrNull { node -> // the dialog's button, its title reads the same
                SemanticsActions.OnClick in node.config && screen.getString(R.string.android_main_delete) in node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } } }
            // The dialog's title is not clickable, so the OnClick filter picks the button with the
            // same text.
            waitFor("the delete asked") { delete() != null }
            delete()!!.click()
            // After the delete, the no-data message shows and the table is empty.
            shows(screen.getString(R.string.android_sleep_no_data_msg))
            assertEquals(0, awaitJob { nights() }.size)
            list.pause().stop().destroy()
        } finally {
            waitForCalls()
            server.stop()
        }
    }
}
