/*
 * Tests the heart-rate screens under Robolectric against a StandInServer seeded with one user.
 * HeartRateMainActivity is driven by frames pushed to CameraStandIn, and HistoryActivity by
 * readings written straight into GlobalRepo. start brings up the core, the base application, the
 * base URL and a signed-in LoginModel. It then clears HeartRateApplication's process-wide fields
 * before initializeApp and installs the camera, and stop waits for outstanding calls before
 * stopping the server. The main looper's clock moves only when idle advances it. Because fingertip
 * reads that clock, each frame's red follows the beat at the moment the frame is pushed.
 */
package com.torvotec.heartratetracker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.standin.CameraStandIn
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.await
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.HeartRateEntity
import com.torvotec.core.startCore
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.heartratetracker.activities.HeartRateMainActivity
import com.torvotec.heartratetracker.activities.HistoryActivity
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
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
import org.robolectric.shadows.ShadowDialog

/**
 * The heart-rate screens as the app (GlobalAppData) opens them: a measurement on the camera stand-in's fingertip frames,
 * and the history of readings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeartRateTest {
    /**
     * The Robolectric application, created anew for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * As a field, the server is built again for every test instance JUnit creates, each time from
     * a fresh temporary seed file holding one user.
     */
    private val server = StandInServer.start(File.createTempFile("seed", ".json").apply {
        writeText("""{"users": [{"email": "kim@acme.example", "password": "pw",
            "login": {"userId": 5, "company_id": 7, "torvotec_data": {"gender": "female", "dob": "01-02-1990"}}}]}""")
    })

    @Before
    fun start() {
        startCore(app)
        BaseApplication.initBaseApplication(app, true)
        HttpUtil.initiateBaseUrl()
        // The store signs the seeded user in, and its reply is parsed into the LoginModel the app
        // reads. The !! throws if the seed lacks that user.
        BaseApplication.loginModel = Gson().fromJson(server.store.signIn(server.store.user("kim@acme.example")!!), LoginModel::class.java)
        // The module's Application object lives as long as the process, with the first test's application: GlobalAppData's start again
        HeartRateApplication::class.java.getDeclaredField("application").apply { isAccessible = true }.set(HeartRateApplication, null)
        // HeartRateApplication is itself a ContextWrapper, so its base context is cleared through
        // ContextWrapper's declared field, leaving initializeApp to start from an unset state.
        ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }.set(HeartRateApplication, null)
        HeartRateApplication.initializeApp(app)
        PrefManager.saveInt(app.getString(R.string.pref_key), 0)
        CameraStandIn.install(app)
        // Animations off, as a device can have them: the progress ring's animation would move the clock
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        // Waits for outstanding requests so none reach the server after it is stopped.
        waitForCalls()
        server.stop()
    }

    /**
     * Moves the main looper's clock forward by ms and runs everything that falls due, which
     * includes the screen's timers and handlers.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Fails with an assertion, rather than returning, once 10 s of wall time pass without the
     * check holding.
     */
    private fun until(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue(System.currentTimeMillis() < until)
            idle(10)
            // A short real sleep lets the camera and database threads run between steps of the
            // looper clock.
            Thread.sleep(2)
        }
    }

    /**
     * The cast throws if the latest dialog is missing or is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * When the dialog has no title view, this returns the text "null" rather than throwing.
     */
    private fun title() = dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()

    private fun click(button: Int) {
        dialog().getButton(button).performClick()
        // The idle lets the click's handler run and any next dialog appear before the caller
        // looks.
        idle(10)
    }

    private fun screenshot(view: View, name: String) {
        // Runs pending layout and posted work first, so the drawn picture is current.
        idle(50)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the test's working directory; the folder is made when missing.
        File("target/screenshots").apply { mkdirs() }.resolve("$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** A fingertip on the lit camera at [bpm]: its red darkens with each beat. Dark frames when lifted. */
    private fun fingertip(bpm: Double, lifted: Boolean = false) = CameraStandIn.Frame(320, 240, if (lifted) Color.rgb(8, 8, 8)
        else Color.rgb((190 + 20 * sin(2 * PI * bpm / 60 * SystemClock.elapsedRealtime() / 1000)).toInt(), 25, 20))

    /** The screen, its disclaimer accepted and Start tapped, with the camera allowed: the camera is bound. */
    private fun measuring(): HeartRateMainActivity {
        // The disclaimer dialog opens with the screen, and nothing can be measured until it is
        // accepted.
        val activity = Robolectric.buildActivity(HeartRateMainActivity::class.java, NavigationUtil.provideHeartRateIntent(app)).setup().get()
        idle(10)
        assertEquals(app.getString(R.string.android_global_disclaimer), title())
        click(AlertDialog.BUTTON_POSITIVE)
        activity.findViewById<View>(R.id.txtStart).performClick()
        val permissions = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in permissions.requestedPermissions)
        // The permission is granted on the shadow and then reported to the activity by hand,
        // because the request never reaches a system dialog here.
        shadowOf(app).grantPermissions(*permissions.requestedPermissions)
        activity.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
            IntArray(permissions.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // frame returns true once the screen takes frames. The frames are lifted, that is dark, so
        // no pulse is counted while waiting.
        until { CameraStandIn.frame(fingertip(72.0, lifted = true)) }
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun pulseOfTheFingertipIsMeasuredSavedAndPosted() {
        val activity = measuring()
        var pulse: String? = null
        val start = SystemClock.elapsedRealtime()
        while (pulse == null && SystemClock.elapsedRealtime() - start < 30_000) {
            // The red is 190 + 20·sin(2π·bpm/60·t/1000), with t the clock in ms. At 72 bpm that is
            // 1.2 beats a second, a period of about 833 ms, so pushing a frame every 33 ms gives
            // about 25 frames a beat, swinging the red between 170 and 210.
            CameraStandIn.frame(fingertip(72.0))
            idle(33)
            // Each pass moves the clock by 33 ms, and this window is 33 ms wide, so the screenshot
            // is taken about once, some five seconds in.
            if (SystemClock.elapsedRealtime() - start in 5000..5032) screenshot(activity.window.decorView, "heart-rate-measuring")
            // The result dialog's txtheart text ends the loop; until then the latest dialog is
            // null, lacks that view, or has other text.
            pulse = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(R.id.txtheart)?.text?.toString()
        }
        // Passes when the shown pulse is within 2 of the 72 bpm being simulated, so any value from
        // 70 to 74 passes.
        assertTrue("$pulse", abs(pulse!!.toInt() - 72) <= 2)
        screenshot(dialog().window!!.decorView, "heart-rate-result")

        click(AlertDialog.BUTTON_POSITIVE)
        // Accepting the result saves it, and success is shown only once that is done.
        until { title() == app.getString(R.string.android_main_successful) }
        val today = DateTimeManager.dateFormatBySlash.format(Date())
        val stored = GlobalRepo.getInstance().heartRateRepository { getAllHeartRates(today) }.await()
        // Exactly one reading exists for today: the shown pulse, marked as synced with the server.
        assertEquals(listOf(pulse to true), stored.map { it.heartRate to it.isSynced })
        val posted = server.store.documents["/torvotec/api/v1/activity/save"].toString()
        // The request body stored under this path must hold the same value and the activity id.
        assertTrue(posted, posted.contains("\"value\":$pulse") && posted.contains("\"activity_id\":1002"))
        click(AlertDialog.BUTTON_POSITIVE)
        // The second positive button closes the success dialog and finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun liftedFingertipShowsTheHintAndNoResult() {
        val activity = measuring()
        // 60 frames 33 ms apart give about 2 s of an 80 bpm pulse, so measuring is under way but
        // has no result yet.
        repeat(60) {
            CameraStandIn.frame(fingertip(80.0))
            idle(33)
        }
        assertEquals(app.getString(R.string.measurement_in_progress), text(activity, R.id.title))
        // A single dark frame is enough to stop the measurement.
        CameraStandIn.frame(fingertip(80.0, lifted = true))
        idle(100)
        assertEquals(app.getString(R.string.how_to_measure), text(activity, R.id.title))
        assertEquals(app.getString(R.string.gently_cover_both), text(activity, R.id.subtitle))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtStart).visibility)
        // The screen is back at its start: Start is offered again and the bpm text is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtBpm).visibility)
        // The camera is let go: no more frames are measured
        assertEquals(false, CameraStandIn.frame(fingertip(80.0)))
    }

    @Test
    fun fingertipWithoutPulseGivesTheErrorAndNoReading() {
        val activity = measuring()
        val start = SystemClock.elapsedRealtime()
        while (title() != app.getString(R.string.android_global_error_oops) && SystemClock.elapsedRealtime() - start < 30_000) {
            // The colour never changes, so there is no beat to find, and the loop ends on the
            // error dialog or after 30 s of looper time.
            CameraStandIn.frame(CameraStandIn.Frame(320, 240, Color.rgb(190, 25, 20)))
            idle(33)
        }
        assertEquals(app.getString(R.string.android_heartrate_fail), dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("0", text(activity, R.id.txtBpm))
        // getAllHeartRates without a date covers every day, so no reading was saved at all.
        assertEquals(emptyList<HeartRateEntity>(), GlobalRepo.getInstance().heartRateRepository { getAllHeartRates() }.await())
    }

    @Test
    fun historyShowsTheReadingsOfTheChosenDay() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time
        GlobalRepo.getInstance().heartRateRepository {
            // Two readings for today and one for yesterday go in before the screen opens.
            addHeartRate(HeartRateEntity("64", DateTimeManager.dateFormatBySlash.format(Date()), "07:10 AM", true))
            addHeartRate(HeartRateEntity("70", DateTimeManager.dateFormatBySlash.format(Date()), "09:30 PM", true))
            addHeartRate(HeartRateEntity("88", DateTimeManager.dateFormatBySlash.format(yesterday), "08:00 AM", true))
        }.await()
        val main = Robolectric.buildActivity(HeartRateMainActivity::class.java, NavigationUtil.provideHeartRateIntent(app)).setup().get()
        shadowOf(main).clickMenuItem(R.id.action_history)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        val list = history.mBinding.rvHistory
        val rates = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvRate).text.toString() } }
        // Only today's readings are listed, and the later one, 09:30 PM, comes before 07:10 AM.
        until { rates() == listOf("70", "64") }
        screenshot(history.window.decorView, "heart-rate-history")

        // The day before, and then a day without readings, chosen in the strip of dates
        val dates = history.mDateAdapter.dateList
        // The entry three from the end of the date strip is the day whose only reading is 88, and
        // the date heading must then show that entry's viewDate.
        history.mBinding.rvDate.findViewHolderForAdapterPosition(dates.size - 3)!!.itemView.performClick()
        until { rates() == listOf("88") }
        assertEquals(dates[dates.size - 3].viewDate, history.mBinding.tvDate.text.toString())
        // The entry before it has no readings, so the empty view replaces the list.
        history.mBinding.rvDate.findViewHolderForAdapterPosition(dates.size - 4)!!.itemView.performClick()
        until { history.mBinding.nodata.visibility == View.VISIBLE && list.visibility == View.GONE }
    }

    @Test
    fun readingRefusedByTheServerShowsItsError() {
        val activity = Robolectric.buildActivity(HeartRateMainActivity::class.java, NavigationUtil.provideHeartRateIntent(app)).setup().get()
        // Cleared after the screen is built, so the save is sent without sign-in and the dialog
        // must show the server's own message.
        BaseApplication.loginModel = null
        activity.mViewModel.savePulse("72")
        until { dialog().findViewById<TextView>(android.R.id.message)?.text?.toString() == "Please sign in again" }
    }
}
