/*
 * Builds a weight-entry dialog on top of InputBoxDialog with a kg/lbs unit picker. build()
 * registers this object as the picker, confirm and text listener, preselects the unit from the
 * unit string, calls super.build() and only then fills in the starting weight. Switching units
 * converts the typed number into the new unit, and confirming parses the text and checks it
 * against that unit's limits. The input is then either rewritten or the dialog is dismissed and
 * the callback from setOnConfirmListener receives the text and unit.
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
import java.util.HashMap
import java.util.Locale

class WeightDialog(
    var context: Context,
    internal var weight: String?,
    var unit: String?
) : InputBoxDialog(context), NumberPicker.OnValueChangeListener,
    InputBoxDialog.OnDialogConfirmListener, TextWatcher {

    /**
     * Set only through setOnConfirmListener; it is lateinit, so a valid confirm before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener : (String, String) -> Unit

    companion object {
        /**
         * creates a new dialog for the
         * change weight action in app
         * @param context to instantiate obj
         * @param weight to set text in input box
         * @param unit to set a default selected text in spinner
         */
        fun getInstance(context: Context, weight: String, unit: String) : WeightDialog {
            return WeightDialog(context, weight, unit)
        }
    }

    override fun onConfirm(s: String, which: Int, dialog: DialogInterface?) {
        // Text that does not parse as a float, such as an empty box, goes on to validation as 0.0.
        val value = try {
            (s.toFloat())
        } catch (e: Exception) {
            0.0f
        }
        // Keyed by unit label, so the range looked up follows whichever picker entry is selected.
        val limits = HashMap<String, Pair<Float, Float>>().apply {
            put(
                pickerOptions[0], Constants.LOWER_WEIGHT_LIMIT_KG to Constants.UPPER_WEIGHT_LIMIT_KG
            )
            put(
                pickerOptions[1],
                Constants.LOWER_WEIGHT_LIMIT_LBS to Constants.UPPER_WEIGHT_LIMIT_LBS
            )
        }
        // On an invalid result the box loses focus and is overwritten with the value validateInput
        // passes back; on a valid one the dialog closes.
        validateInput(value, pickerOptions[selectedPickerIndex], limits){ valid, updatedValue ->
            if(!valid){
                clearFocus()
                setText(updatedValue.toString())
            }
            else {
                dialog?.dismiss()
                // The listener gets the raw text, not the parsed float, together with the label at
                // index which.
                listener(s, pickerOptions[which])
            }
        }
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Kept in step with the picker so onConfirm validates against the unit now shown.
        selectedPickerIndex = newVal
        /**
         * switching units converts the entered weight to the newly selected unit
         */
        if (pickerOptions[oldVal] == "kg" && pickerOptions[newVal] == "lbs")
            // Non-numeric text is converted as 0, and the result is written back through
            // formatDecimal(2).
            setText(UnitConverter.kgToPound(getText().toFloatOrNull() ?: 0f).formatDecimal(2))

        if (pickerOptions[oldVal] == "lbs" && pickerOptions[newVal] == "kg")
            setText(UnitConverter.poundToKg(getText().toFloatOrNull() ?: 0f).formatDecimal(2))
    }

    override fun build(): WeightDialog {
        selectorListener = this

        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_change_weight)
        iconRes = R.drawable.ic_baseline_change_circle_24

        // Index 0 must stay kg and index 1 lbs to match the limits map and the preselection below.
        pickerOptions = arrayOf("kg", "lbs")


        // Matching ignores case; a null or unknown unit leaves selectedPickerIndex at its existing
        // value.
        when (unit?.lowercase(Locale.ROOT)) {
            "kg" -> {
                selectedPickerIndex = 0
            }

            "lbs" -> {
                selectedPickerIndex = 1
            }
        }

        dialogConfirmListener = this
        textChangeListener = this
        super.build()

        // Set after super.build(); a null weight leaves the box unchanged.
        weight?.let {
            setText(it)
        }

        return this
    }

    /**
     * All three TextWatcher callbacks are empty, so typing triggers no work here.
     */
    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * sets the callback invoked with the entered weight and the selected unit
     */
    fun setOnConfirmListener(listener : (String, String) -> Unit) : WeightDialog {
        // Returns this so the call can be chained after build().
        this.listener = listener
        return this
    }
}
