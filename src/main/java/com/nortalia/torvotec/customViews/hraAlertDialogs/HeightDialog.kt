/*
 * Collects a height in centimetres or inches in an InputBoxDialog, with this class acting as its
 * own picker, confirm and text listener. build fills in the base configuration before delegating
 * to super.build, then preloads the given height. Edits are mirrored into currentText and a feet
 * readout, and switching units converts the current text. Confirming validates against per-unit
 * limits and passes the raw text and unit to the callback from setOnConfirmListener, which must be
 * set before a confirm can pass validation.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.NumberPicker
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.Constants
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.formatDecimal
import java.util.Locale

class HeightDialog(
    var context: Context,
    var height: String?,
    var unit: String?
) : InputBoxDialog(context),
    NumberPicker.OnValueChangeListener, InputBoxDialog.OnDialogConfirmListener, TextWatcher {
    /**
     * Uninitialized until setOnConfirmListener runs, so a confirm that passes validation before
     * then throws.
     */
    private lateinit var listener: (height: String, unit: String) -> Unit

    /**
     * Last text seen by afterTextChanged, which onValueChange uses as the value to convert.
     */
    private var currentText: String = ""

    companion object {
        fun getInstance(context: Context, height: String, unit: String): HeightDialog {
            return HeightDialog(context, height, unit)
        }
    }

    override fun build(): HeightDialog {
        // These fields must be set before super.build, which reads pickerOptions and attaches the
        // listeners. The unit matches "inch" case-insensitively, and anything else, including
        // null, selects cm.
        selectorListener = this
        titleStr =
            GlobalAppData.getInstance().getString(R.string.android_main_change_height)
        iconRes = R.drawable.ic_baseline_change_circle_24
        pickerOptions = arrayOf("cm", "inch")
        selectedPickerIndex = if (unit?.lowercase(Locale.ROOT) == "inch") 1 else 0
        dialogConfirmListener = this
        textChangeListener = this
        super.build()

        // Runs after super.build so the edit text exists. The text watcher is already attached, so
        // this also fills currentText and the feet message.
        this.height?.let { setText(it) }
        return this
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Updated before setText so the afterTextChanged that setText triggers computes feet in
        // the new unit. Empty or non-numeric text converts as 0.
        selectedPickerIndex = newVal

        if (pickerOptions[oldVal] == "inch" && pickerOptions[newVal] == "cm") {
            val newVal = UnitConverter.inchToCm(currentText.toFloatOrNull() ?: 0f)
            setText(formatDecimal(newVal, 2))
        }

        if (pickerOptions[oldVal] == "cm" && pickerOptions[newVal] == "inch") {
            val newVal = UnitConverter.cmToInch(currentText.toFloatOrNull() ?: 0f)
            setText(formatDecimal(newVal, 2))
        }
    }

    override fun onConfirm(
        text: String,
        pickerIndex: Int,
        dialog: DialogInterface?
    ) {
        // Non-numeric text counts as zero here.
        val value = if (text.isEmpty()) 0f else text.toFloatOrNull() ?: 0f
        // Keyed by the option labels so validateInput can look up bounds by the selected unit
        // string.
        val validationSet: HashMap<String, Pair<Float, Float>> = HashMap()

        validationSet[pickerOptions[0]] =
            Pair(Constants.LOWER_HEIGHT_LIMIT_CM, Constants.UPPER_HEIGHT_LIMIT_CM)
        validationSet[pickerOptions[1]] =
            Pair(Constants.LOWER_HEIGHT_LIMIT_INCH, Constants.UPPER_HEIGHT_LIMIT_INCH)

        // On failure the field is replaced with the violated limit, so a value under the lower
        // bound becomes that bound. On success the text and the unit at pickerIndex go to the
        // listener; getText has already turned blank text into "0".
        validateInput(value, pickerOptions[selectedPickerIndex], validationSet) { isValid, minMax ->
            when {
                !isValid -> {
                    this.clearFocus()
                    setText("$minMax")
                }
                else -> {
                    dialog?.dismiss()
                    listener(text, pickerOptions[pickerIndex])
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        currentText = s?.toString() ?: ""
        try {
            // Empty text counts as 0, and non-numeric text throws here and skips the update. Inch
            // values are converted to centimetres first because only a centimetre-to-feet
            // conversion is used.
            val height = if (s.toString().isEmpty()) 0f else s.toString().toFloat()
            val feet = if (selectedPickerIndex == 0) {
                UnitConverter.cmToFeetString(height)
            } else UnitConverter.cmToFeetString(UnitConverter.inchToCm(height))
            this.setMessage("$feet Ft")
        } catch (e: Exception) {
            // Non-numeric input leaves the message unchanged
        }
    }

    /**
     * Returns this so it can be chained after getInstance(...).build().
     */
    fun setOnConfirmListener(listener: (height: String, unit: String) -> Unit): HeightDialog {
        this.listener = listener
        return this
    }
}
