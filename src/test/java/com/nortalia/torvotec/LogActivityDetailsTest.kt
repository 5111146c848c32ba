package com.nortalia.torvotec

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogActivityDetailsActivity
import com.nortalia.torvotec.model.dataModel.BurnedCalorie
import com.nortalia.torvotec.model.dataModel.LogActivityModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An activity's details give the calorie of what was picked and save the log. */
@RunWith(RobolectricTestRunner::class)
class LogActivityDetailsTest {

    @Test
    fun repetitionsPickedOnTheDetailsGiveTheCalorieAndTheLogIsSaved() {
        val server = startSignedIn()
        try {
            val pushUps = LogActivityModel().apply {
                id = 7
                name = "Push ups"
                type = "Strength"
                // 0.5 calorie per repetition, so 12 repetitions give 6.
                burnedCalories = listOf(BurnedCalorie().apply { unit = "rep"; perUnit = 0.5; priority = 1 })
            }
            val intent = Intent(ApplicationProvider.getApplicationContext(), LogActivityDetailsActivity::class.java)
                .putExtras(Bundle().apply {
                    putParcelable("ACTIVITY_MODEL", pushUps)
                    putString("HEADER_TYPE", "CENTER_IMAGE")
                })
            // setup runs the screen from onCreate through onResume with the intent's extras.
            val screen = Robolectric.buildActivity(LogActivityDetailsActivity::class.java, intent).setup().get()
            val rows = screen.findViewById<RecyclerView>(R.id.recycler_view)
            waitFor("the header and the repetition row") {
                // Measured unbounded and laid out at 1080 × 1920 on each pass, so the adapter's
                // rows become children; the header plus the repetition row make two.
                rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.childCount == 2
            }
            assertEquals("Push ups", screen.findViewById<TextView>(R.id.tvActivityName).text.toString())

            // The card's first child carries the click that opens the repetition dialog.
            rows.getChildAt(1).findViewById<ViewGroup>(R.id.card).getChildAt(0).performClick()
            val picker = ShadowDialog.getLatestDialog() as AlertDialog
            picker.findViewById<EditText>(R.id.edt_number)!!.setText("12")
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs what the OK click posted, so the value reaches the screen.
            shadowOf(Looper.getMainLooper()).idle()
            waitFor("the calorie of 12 repetitions") {
                // 12 × 0.5 = 6, shown as the number followed by a space.
                screen.findViewById<TextView>(R.id.tv_calorie).text.startsWith("6 ")
            }

            screen.findViewById<View>(R.id.btn_save).performClick()
            waitFor("the log saved and the screen closed") { screen.isFinishing }
            // The server keeps the saved logs as a JSON array; single fails if more than one log
            // came.
            val saved = (server.store.documents["/torvotec/api/v1/activity/save"] as JsonArray).single() as JsonObject
            assertEquals(7, saved.get("activity_id").asInt)
            assertEquals(12, saved.get("value").asInt)
            // burned_calories carries the same 6 the screen showed.
            assertEquals(6, saved.get("burned_calories").asInt)
        } finally {
            waitForCalls()
            server.stop()
        }
    }
}
