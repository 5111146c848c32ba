/*
 * Robolectric tests of the app's value-entry dialogs. Each test opens a dialog on a bare themed
 * screen, sets its fields or pickers as a person would, presses a button, and then checks what the
 * listener got, what the field was reset to and which notice followed. ShadowDialog's latest
 * dialog is how a test finds what was just shown, so the order of the show calls matters.
 */
package com.nortalia.torvotec

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nortalia.torvotec.customViews.alertDilogs.CommonAlertDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.HeightDialog
import com.nortalia.torvotec.manager.LogActivityPopUp
import com.nortalia.torvotec.util.UnitSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dialogs in which a person enters a value: what comes back to the screen, and what is refused. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * The most recently shown dialog; after a refused value this is the notice, not the input
     * dialog.
     */
    private fun latest() = ShadowDialog.getLatestDialog()

    private fun click(dialog: android.app.Dialog, which: Int) {
        // The app uses both AppCompat's and the platform's AlertDialog; any other dialog gets no
        // click, only a run of the looper.
        when (dialog) {
            is AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
        }
        // Runs the work the click posted, such as the dismissal and the listener.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hraAndCommonDialogsGiveBackTheValueAndRefuseWhatIsOutOfRange() {
        val screen = appScreen()
        var entered: Pair<String, String>? = null
        HeightDialog(screen, "170", "cm").build().setOnConfirmListener { height, unit -> entered = height to unit }.show()
        val input = latest()
        val field = input.findViewById<EditText>(R.id.edittext)
        assertEquals("170", field.text.toString())

        field.setText("300")
        // 300 cm is above the range, so the listener stays unset, a notice names the 275.0 cm
        // limit and the field is set to that limit.
        click(input, DialogInterface.BUTTON_POSITIVE)
        assertNull(entered)
        assertTrue(latest().findViewById<TextView>(android.R.id.message).text.contains("275.0 cm"))
        assertEquals("275.0", field.text.toString())

        field.setText("")
        // An empty field is refused too, and the field takes the lower limit, 10.0.
        click(input, DialogInterface.BUTTON_POSITIVE)
        assertNull(entered)
        assertEquals("10.0", field.text.toString())

        field.setText("182")
        click(input, DialogInterface.BUTTON_POSITIVE)
        assertEquals("182" to "cm", entered)

        // With a null argument the notice is shown with nothing passed to it.
        CommonAlertDialog(screen).showNoInternetDialog(null)
        val notice = latest()
        assertEquals(screen.getString(R.string.android_main_no_internet), notice.findViewById<TextView>(R.id.tv_title).text.toString())
        click(notice, DialogInterface.BUTTON_POSITIVE)
        assertFalse(notice.isShowing)
    }

    @Test
    fun heightDialogConvertsTheEnteredHeightOnAUnitSwitchAndRefusesALoneDecimalPoint() {
        var entered: Pair<String, String>? = null
        HeightDialog(appScreen(), "170", "cm").build().setOnConfirmListener { height, unit -> entered = height to unit }.show()
        val input = latest()
        val field = input.findViewById<EditText>(R.id.edittext)
        val picker = input.findViewById<NumberPicker>(R.id.number_picker)
        picker.value = 1
        // Setting value in code calls no listener, so the test calls it as a swipe would; going
        // from 0 to 1 switches the unit, and 170 cm / 2.54 = 66.929 shows as 66.93.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 1)
        assertEquals("66.93", field.text.toString())

        field.setText(".")
        click(input, DialogInterface.BUTTON_POSITIVE)
        assertNull(entered)
    }

    @Test
    fun logActivityPickersGiveBackDurationDistanceRepetitionsConverted() {
        val screen = appScreen()
        val picked = ArrayList<Pair<Int, String>>()
        // The callback's third argument is ignored here.
        val popUp = LogActivityPopUp(screen, { value, text, _ -> picked += value to text }, "walking")

        fun pick(dialog: android.app.Dialog, first: String, second: String) {
            for ((id, value) in listOf(R.id.number_picker_1 to first, R.id.number_picker_2 to second)) {
                val picker = dialog.findViewById<NumberPicker>(id)
                val index = picker.displayedValues.indexOf(value)
                picker.value = index
                // Old value 0 is passed for every pick; the listener reads the new index.
                shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, index)
            }
            click(dialog, DialogInterface.BUTTON_POSITIVE)
        }

        popUp.createMinutePopUp()
        pick(latest(), "01", "30")
        // 1 hour and 30 minutes give 90 minutes and the text 01:30:00.
        assertEquals(90 to "01:30:00", picked.last())

        // The unit setting holds for the pop-ups below until it is changed again.
        UnitSystem.changeUserSetting(UnitSystem.Category.Length.name, true)
        popUp.createDistancePopUp()
        pick(latest(), "05", "340")
        // In kilometres, 5 km and 340 m give 5340 m and the text 05.34.
        assertEquals(5340 to "05.34", picked.last())

        UnitSystem.changeUserSetting(UnitSystem.Category.Length.name, false)
        popUp.createDistancePopUp()
        pick(latest(), "02", "880")
        // In miles, 2 and 880 give 2.5 miles, and 2.5 × 1609.34 = 4023.35 rounds to 4023 m.
        assertEquals(4023 to "2.5", picked.last())

        popUp.createRepetitionPopUp()
        val repetitions = latest()
        repetitions.findViewById<EditText>(R.id.edt_number).setText("12")
        click(repetitions, DialogInterface.BUTTON_POSITIVE)
        // Repetitions come from a text field, not from pickers; 12 gives 12 both as value and as
        // text.
        assertEquals(12 to "12", picked.last())
    }
}
