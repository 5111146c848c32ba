package com.nortalia.torvotec.activity.log

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.android.material.timepicker.MaterialTimePicker
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.sleep.add.SleepAddActivity
import com.nortalia.torvotec.activity.sleep.list.SleepListActivity
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.click
import com.nortalia.torvotec.composeNodes
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.texts
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.minToHourMin
import com.nortalia.torvotec.waitFor
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.screenshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The day's sleep list as the home's sleep card opens it: a night added from it, edited, and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SleepListTest {

    private lateinit var list: ActivityController<SleepListActivity>

    private fun node(text: String, root: View = list.get().window.decorView) =
        composeNodes(root).firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config }

    private fun shows(text: String) = waitFor("$text shown") { composeNodes(list.get().window.decorView).any { text in it.texts() } }

    /** The night card's edit (0) or delete (1) button: the last two of the screen's unlabelled icons. */
    private fun cardIcon(index: Int) = composeNodes(list.get().window.decorView)
        .filter { SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOf("") }
        .let { it[it.size - 2 + index] }

    /** Saves the sleep screen that the list started, and shows the list again as the person comes back to it. */
    private fun saveStarted(change: SleepAddActivity.() -> Unit = {}) {
        val add = Robolectric.buildActivity(SleepAddActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        waitFor("the night's times shown") { add.mBinding.endTime.obj != null }
        add.change()
        add.mBinding.btnSave.performClick()
        waitFor("the night saved") { add.isFinishing }
        list.pause().resume()
    }

    private fun nights() = GlobalRepo.getInstance().sleepRepository()
        .querySleepByDate(DateTimeManager.convertDateObject(System.currentTimeMillis(), DateTimeManager.dateFormat)!!).orEmpty()

    @Test
    fun aNightIsAddedEditedAndDeletedFromTheDaysList() {
        val server = startSignedIn()
        awaitJob { nights().forEach { GlobalRepo.getInstance().sleepRepository().deleteSleepById(it.autoId) } } // left by other tests
        try {
            val home = appScreen()
            NavigationUtil.startSleepListActivity(home, System.currentTimeMillis())
            list = Robolectric.buildActivity(SleepListActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            val screen = list.get()
            waitFor("the empty day") { node(screen.getString(R.string.android_sleep_add)) != null }
            node(screen.getString(R.string.android_sleep_add))!!.click()
            saveStarted()
            shows(minToHourMin(480))
            screenshot(screen, "sleep-list-night") // drawing the screen also lays out the list's rows

            cardIcon(0).click()
            saveStarted {
                mBinding.startTime.card.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                (supportFragmentManager.findFragmentByTag("tag") as MaterialTimePicker).apply { hour = 23; minute = 0 }
                    .requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            shows(minToHourMin(360))
            assertEquals(listOf(360), awaitJob { nights() }.map { it.duration })
            screenshot(screen, "sleep-list")

            cardIcon(1).click()
            node(screen.getString(R.string.android_main_delete), ShadowDialog.getLatestDialog().window!!.decorView)!!.click()
            shows(screen.getString(R.string.android_sleep_no_data_msg))
            assertEquals(0, awaitJob { nights() }.size)
            list.pause().stop().destroy() // its Compose content leaves no work for later Compose tests
        } finally {
            server.stop()
        }
    }
}
