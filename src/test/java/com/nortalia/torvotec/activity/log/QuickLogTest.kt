/*
 * Opens each quick-log screen as the home's plus menu does, fills it in, saves it and checks the
 * post that reached the server. One server is started per test in start and stopped in stop after
 * waitForCalls. saved() reads what the screens posted from the server's document store under the
 * activity save path. quickAction and next both take the intent the previous screen started from
 * its shadow, assert its target class and build that screen with setup(), so every hop between
 * screens is checked before it is followed. idle advances the main looper's clock so that delayed
 * work runs.
 */
package com.nortalia.torvotec.activity.log

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.TorvotecData
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.allLogActivities.logActivity.LogActivityList
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogActivityDetailsActivity
import com.nortalia.torvotec.activity.allLogActivities.logWater.LogWaterActivity
import com.nortalia.torvotec.activity.allLogActivities.strengthActivityList.StrengthListActivity
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.service.Get_FireStoreService
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.utils.DateTimeManager
import com.nortalia.torvotec.activity.allLogActivities.logWeight.LogWeightActivity
import com.nortalia.torvotec.activity.dashboard.NavUtils
import com.nortalia.torvotec.activity.sleep.add.SleepAddActivity
import com.nortalia.torvotec.appScreen
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.torvotec.screenshot
import com.torvotec.viewWithText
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
import java.time.Duration

/** Water, weight and sleep logged as the home's quick actions (the plus button's menu) open them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickLogTest {
    /**
     * Set in start before each test and read by saved() and stop.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() { server = startSignedIn() }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /**
     * With ms = 0 only tasks already due run; a positive ms also runs work scheduled within that
     * time.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen that the quick action at [index] of the home's menu opens. */
    private inline fun <reified T : Activity> quickAction(index: Int): T {
        val home = appScreen()
        // index picks the menu item: as the tests below assert, 2 opens the activity list, 3
        // water, 5 sleep and 6 weight.
        NavUtils.fabItemClicked(home, index)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Every entry posted to the activity save path. If nothing was posted, or the document is not
     * an array, the result is empty, so single() later fails with a clear message rather than a
     * cast error.
     */
    private fun saved() = (server.store.documents["/torvotec/api/v1/activity/save"] as? JsonArray)?.map { it as JsonObject } ?: emptyList()

    @Test
    fun waterGlassesAddedAndRemovedAreSaved() {
        val screen = quickAction<LogWaterActivity>(3)
        val glasses = screen.findViewById<TextView>(R.id.waterTextGlasses)
        // The count loads asynchronously; each poll advances the looper by 10 ms until the text is
        // filled.
        waitFor("the day's glasses read") { idle(10); glasses.text.isNotEmpty() }
        // The text reads "<n> glasses", so its first word is the stored count: "5 glasses" gives
        // stored = 5.
        val stored = glasses.text.split(" ").first().toInt()
        repeat(3) { screen.findViewById<View>(R.id.plusId).performClick() }
        screen.findViewById<View>(R.id.minusId).performClick()
        // Three taps up and one down move 5 to 7, shown as "7 glasses".
        assertEquals("${stored + 2} glasses", glasses.text.toString())
        screenshot(screen, "log-water")
        screen.findViewById<View>(R.id.saveChangesButtonId).performClick()
        // The wait ends only once the post has landed and a dialog is showing.
        waitFor("the water posted and the success shown") { saved().isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        // Exactly one post is expected, and its value is the new total: 7.0 in the example above,
        // so a posted change of 2 would fail.
        assertEquals(stored + 2.0, saved().single().get("value").asDouble, 0.0)
    }

    @Test
    fun aGlassTappedAsTheWaterScreenOpensLeavesItOpen() {
        val screen = quickAction<LogWaterActivity>(3)
        // The tap lands before the count has been read; the screen must still be open once the
        // count shows.
        screen.findViewById<View>(R.id.plusId).performClick()
        val glasses = screen.findViewById<TextView>(R.id.waterTextGlasses)
        waitFor("the day's glasses read") { idle(10); glasses.text.isNotEmpty() }
        assertEquals(false, screen.isFinishing)
    }

    @Test
    fun weightIsSavedAndTheProfileFollows() {
        // The profile's weight starts at 64, so the move to 70 is visible in the login model.
        BaseApplication.loginModel!!.torvotecData = TorvotecData().apply { weight = 64f }
        val screen = quickAction<LogWeightActivity>(6)
        screen.findViewById<EditText>(R.id.edtNumber).setText("70")
        screenshot(screen, "log-weight")
        screen.findViewById<View>(R.id.btnSave).performClick()
        // isFinishing turns true once the screen closes after saving.
        waitFor("the weight posted and the screen closed") { screen.isFinishing }
        assertEquals(70.0, saved().single().get("value").asDouble, 0.0)
        // The in-memory profile must follow the saved weight from 64 to 70 without another
        // sign-in.
        assertEquals(70f, BaseApplication.loginModel!!.torvotecData!!.weight, 0.01f)
    }

    @Test
    fun aNightIsSavedAndTheSameNightAgainIsRefused() {
        val first = quickAction<SleepAddActivity>(5)
        // 100 ms of looper time lets the screen fill in its default times before save is pressed.
        idle(100)
        screenshot(first, "log-sleep")
        first.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the night posted and the screen closed") { idle(); first.isFinishing }
        // Saved with its defaults, the night lasts 480 minutes, eight hours.
        assertEquals(480, saved().single().get("value").asInt)

        val again = quickAction<SleepAddActivity>(5)
        idle(100)
        again.findViewById<View>(R.id.btn_save).performClick()
        // The second save, with the same default times, overlaps the first and must bring up the
        // duplicate message; the size check confirms that no second post was sent.
        waitFor("the overlap refused") { idle(); viewWithText(again.window.decorView, again.getString(R.string.android_sleep_duplicate_time)) != null }
        assertEquals(1, saved().size)
    }

    /** The row of the list (the log list's or a collection's) that names the activity, once it shows. */
    private fun row(screen: Activity, list: Int, name: String): View {
        // Android runs the catalogue's download service that the screen started
        shadowOf(screen.application).nextStartedService?.let { Robolectric.buildService(Get_FireStoreService::class.java, it).create().startCommand(0, 1) }
        // The collection screen uses another list id, which is why the id is passed in.
        val rows = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(list)
        lateinit var row: View
        // The block returns false until a laid-out row's activity name matches exactly, then
        // records that row.
        waitFor("$name listed") {
            row = (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_activityName)?.text == name } ?: return@waitFor false
            true
        }
        return row
    }

    /**
     * Like quickAction, but for a screen started by another screen rather than by the home's menu.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun anActivityPickedFromTheListOrACollectionIsSavedAndShowsInTheDiary() {
        val list = quickAction<LogActivityList>(2)
        row(list, R.id.recyclerViewId, "Strength training").performClick()
        // The intent is only peeked, so next() below can still take it, and it can later be handed
        // back to receiveResult.
        val opened = shadowOf(list).peekNextStartedActivity()
        val collection = next<StrengthListActivity>(list)
        row(collection, R.id.recycler_view, "Push-ups").performClick()
        assertEquals("Push-ups", next<LogActivityDetailsActivity>(collection).findViewById<TextView>(R.id.tvActivityName).text.toString())
        // Returning a cancelled result for that same intent brings the list back to the front, as
        // pressing back from the collection would.
        shadowOf(list).receiveResult(opened, Activity.RESULT_CANCELED, null) // back from the collection

        row(list, R.id.recyclerViewId, "Yoga").performClick()
        screenshot(list, "log-activity-list")
        val details = next<LogActivityDetailsActivity>(list)
        details.findViewById<View>(R.id.rowDuration).performClick()
        // The duration row opens an AlertDialog with number wheels; the latest dialog is that
        // picker.
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // the hour wheel turned to 1 h, as it reports a turn to its listener
        val hours = picker.findViewById<android.widget.NumberPicker>(R.id.number_picker_1)!!.apply { value = 1 }
        (android.widget.NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
            .get(hours) as android.widget.NumberPicker.OnValueChangeListener).onValueChange(hours, 0, 1)
        // Setting value in code does not call a NumberPicker's change listener, which is why the
        // listener is fetched by reflection and called with 0 to 1 above. Without that call, OK
        // would keep the old duration.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // One hour of yoga must give 210 calories, matched by prefix.
        waitFor("an hour's calories") { idle(); details.findViewById<TextView>(R.id.tv_calorie).text.startsWith("210") }
        details.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the yoga saved and the screen closed") { details.isFinishing }
        // The single post carries activity_id 1 for the yoga, a value of 60 minutes and 210 burned
        // calories.
        assertEquals(listOf(1, 60, 210), listOf("activity_id", "value", "burned_calories").map { saved().single().get(it).asInt })
        val today = DateTimeManager.convertDateObject(System.currentTimeMillis(), DateTimeManager.dateFormat)!!
        // The yoga is also stored locally under today's date; last() takes the newest row of the
        // day.
        assertEquals("Yoga", awaitJob { GlobalRepo.getInstance().logActivityRepository().getLogActivitiesByDate(today) }!!.last().activityName)
    }

    @Test
    fun aCollectionThatFailsToLoadShowsTheError() {
        val list = quickAction<LogActivityList>(2)
        row(list, R.id.recyclerViewId, "Strength training").performClick()
        val collection = next<StrengthListActivity>(list)
        // The failure is signalled with the service's own failure action; setPackage keeps the
        // broadcast within this app.
        collection.sendBroadcast(Intent(Get_FireStoreService.ACTION_ON_FAILED).setPackage(collection.packageName))
        // The message is searched for in the latest dialog's window, not in the screen's.
        waitFor("the error shown") { idle(); viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, collection.getString(R.string.common_global_error_message_generic)) != null }
    }
}
