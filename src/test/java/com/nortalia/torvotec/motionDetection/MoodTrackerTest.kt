/*
 * Drives the mood flow end to end under Robolectric, starting from the home's quick-menu button. A
 * slider value is picked on the detection screen, and a reason plus free text is entered on the
 * reason screen. The test then checks three results: the post the server received, the mood kept
 * in the local repository, and the result the reason screen hands back to the detection screen.
 * Each activity is built by hand from the intent the previous one recorded, so the result is also
 * routed back by hand.
 */
package com.nortalia.torvotec.motionDetection

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonArray
import com.nortalia.standin.ActivityRules
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.awaitJob
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.screenshot
import com.warkiz.tickseekbar.TickSeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The mood tracker as the home's quick menu opens it: a mood, its reason, saved and posted, the result handed back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoodTrackerTest {
    /**
     * The application singleton, used both for string lookups and as the context Firebase is
     * started with.
     */
    private val app = GlobalAppData.getInstance()

    @Test
    fun moodIsSavedPostedAndHandedBack() {
        val server = startSignedIn()
        // Firebase is started before the home is built, since Robolectric runs no content provider
        // that would start it.
        FirebaseApp.initializeApp(app)
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        home.findViewById<View>(R.id.fab).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val items = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView binds no holders until it is measured and laid out. The 1000 x 5000 box
        // is tall enough for adapter position 8 to get a holder, so the `!!` on the next line does
        // not throw.
        items.measure(0, 0); items.layout(0, 0, 1000, 5000)
        items.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        // The home's started intent is replayed into a fresh controller, so the detection screen
        // receives the same extras it would on a device.
        val detection = Robolectric.buildActivity(MoodTrackerDetectionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // Setting progress 25 must select the label checked next, and later the value 1 in the
        // post.
        detection.findViewById<TickSeekBar>(R.id.seekBar).progress = 25
        assertEquals(app.getString(R.string.android_main_not_good), detection.findViewById<TextView>(R.id.seekBarTextId).text.toString())
        screenshot(detection, "mood-detection")
        detection.findViewById<View>(R.id.saveButtonId).performClick()
        // The request is kept so its intent can route the reason screen's result back to the
        // detection screen at the end.
        val toReason = shadowOf(detection).nextStartedActivityForResult
        val reason = Robolectric.buildActivity(MoodTrackerReasonActivity::class.java, toReason.intent).setup().get()
        assertEquals(app.getString(R.string.android_mood_reason_1), reason.findViewById<TextView>(R.id.reasonQuestionId).text.toString())
        val reasons = reason.findViewById<RecyclerView>(R.id.recyclerview)
        // Reason row 8 is chosen before the free text is typed; the post's comment is later
        // expected to carry that typed text.
        reasons.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        reason.findViewById<TextView>(R.id.otherTextId).text = "Deadline"
        // Draining the main looper lets the selection and the typed text settle before the
        // screenshot and the save.
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(reason, "mood-reason")
        reason.findViewById<View>(R.id.saveButtonId).performClick()

        val saved = app.getString(R.string.android_main_mood_saved_successfully)
        // Saving runs asynchronously, so the test polls until an AlertDialog with the success
        // message is the latest dialog.
        waitFor("the mood is saved") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == saved }
        screenshot(reason, "mood-saved", ShadowDialog.getLatestDialog().window!!.decorView)
        // The last element of the saved-activity documents is taken, because earlier posts may
        // already be stored there.
        val posted = (server.store.documents[ActivityRules.SAVE] as JsonArray).last().asJsonObject
        assertEquals(1008, posted.get("activity_id").asInt)
        assertEquals(1, posted.get("value").asInt)
        assertEquals("Deadline", posted.get("comment").asString)
        // Today's date in the manager's own format, which is the key the mood repository is
        // queried by.
        val today = DateTimeManager.convertDateObject(System.currentTimeMillis(), DateTimeManager.dateFormat)
        // This confirms the mood also reached the local repository, not only the server; awaitJob
        // runs the query and waitFor retries it until the reason matches.
        waitFor("the mood is kept") { awaitJob { GlobalRepo.getInstance().moodRepository().getMoodLatest(today) }?.moodReason == "Deadline" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Draining the looper lets the dialog's positive handler set the reason screen's result
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(reason).resultCode)
        // Robolectric delivers no result between separately built activities, so the reason
        // screen's result is fed to the detection screen by hand.
        shadowOf(detection).receiveResult(toReason.intent, Activity.RESULT_OK, shadowOf(reason).resultIntent)
        // The detection screen passes the activity id on in its own result, and then finishes.
        assertEquals(1008, shadowOf(detection).resultIntent.getIntExtra("activity", 0))
        assertEquals(true, detection.isFinishing)
        // Outstanding requests are awaited before the server stops, so none of them fails against
        // a closed server.
        waitForCalls()
        server.stop()
    }
}
