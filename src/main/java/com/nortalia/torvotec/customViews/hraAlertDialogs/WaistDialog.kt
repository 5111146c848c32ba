/*
 * Edits a waist measurement with a cm/inch unit picker, acting as its own picker, confirm and text
 * listener. afterTextChanged() keeps the waist property equal to the typed text, and a unit switch
 * converts that value and writes it back to the input, rounded to two decimals. On confirm, the
 * text is checked against the unit's lower and upper limits from Constants: an out-of-range value
 * is replaced in the field, and a valid one dismisses the dialog and goes to the listener with the
 * unit.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.NumberPicker
import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.Constants
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.formatDecimal

@StabilityInferred(parameters = 0)
class WaistDialog(
        context: Context,
        var waist: String?,
        var unit: String?
) : InputBoxDialog(context), NumberPicker.OnValueChangeListener, InputBoxDialog.OnDialogConfirmListener, TextWatcher {

    private lateinit var listener: (waist: String, unit: String) -> Unit
    var context = context

    override fun build(): WaistDialog {
        selectorListener = this
        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_change_waist)
        iconRes = R.drawable.ic_baseline_change_circle_24
        pickerOptions = arrayOf("cm", "inch")
        // Any unit other than "inch" (ignoring case), null included, selects cm at index 0.
        selectedPickerIndex = if (unit?.lowercase() == "inch") 1 else 0
        dialogConfirmListener =  this
        textChangeListener = this
        super.build()
        // The initial waist is written into the input only after super.build() has run.
        waist?.let {
            setText(it)
        }
        return this
    }

    override fun onConfirm(text: String, position: Int, dialog: DialogInterface?) {
        var inputValue = 0f
        try {
            // Text that cannot be parsed leaves inputValue at 0 and is validated as 0.
            inputValue = text.toFloat()
        } catch (e: Exception) {}

        // Keys are the picker strings, so the currently selected unit name looks up its own limit
        // pair.
        val unitLimits = hashMapOf(
            pickerOptions[0] to Pair(Constants.LOWER_WAIST_LIMIT_CM, Constants.UPPER_WAIST_LIMIT_CM),
            pickerOptions[1] to Pair(Constants.LOWER_WAIST_LIMIT_INCH, Constants.UPPER_WAIST_LIMIT_INCH)
        )
        validateInput(
            inputValue,
            pickerOptions[selectedPickerIndex],
            unitLimits
        ) { isValid, validValue ->
            if (!isValid) {
                clearFocus()
                // Puts the returned fallback value into the input and leaves the dialog open for
                // another try.
                setText(validValue.toString())
            } else {
                dialog?.dismiss()
                // Sends the text as typed, not a parsed or reformatted number, with the unit at
                // the confirmed picker position.
                listener(text, pickerOptions[position])
            }
        }
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        selectedPickerIndex = newVal
        // Converts only on a real cm/inch switch. An unparsable waist converts as 0, and the
        // result becomes the new waist through afterTextChanged when the watcher is attached.
        if (pickerOptions[oldVal]=="inch" && pickerOptions[newVal]=="cm")
            setText(UnitConverter.inchToCm(waist?.toFloatOrNull() ?: 0f).formatDecimal(2))
        if (pickerOptions[oldVal]=="cm" && pickerOptions[newVal]=="inch")
            setText(UnitConverter.cmToInch(waist?.toFloatOrNull() ?: 0f).formatDecimal(2))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Tracks the last text so unit conversion and later edits start from what the input
        // currently shows.
        waist = s?.toString()
    }

    fun setOnConfirmListener(listener: (waist: String, unit: String) -> Unit): WaistDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun getInstance(context: Context, waist: String, unit: String) = WaistDialog(context, waist, unit)
    }
}
