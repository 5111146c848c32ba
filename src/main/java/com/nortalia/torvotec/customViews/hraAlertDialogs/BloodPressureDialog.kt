/*
 * Edits a blood pressure reading as separate systolic and diastolic inputs, each with its own unit
 * field. build() configures the dual-input base and prefills it by splitting the stored
 * slash-joined strings. onConfirm() parses both entries and passes them with the systolic and
 * diastolic ranges from Constants to the base validator. It then either writes the validator's
 * replacement values back or dismisses and reports slash-joined results. The listener must be set
 * through setOnConfirmListener before confirmation, since it is lateinit.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.Constants

class BloodPressureDialog(context: Context, private val pressure : String?, var unit : String?
):DualInputBoxDialog(context), DualInputBoxDialog.OnDialogConfirmListener, TextWatcher {
    private lateinit var listener: ((pressure: String, unit: String) -> Unit)

    override fun onConfirm(
        text1: String,
        unit1: String,
        text2: String,
        unit2: String,
        dialog: AlertDialog?
    ) {
        // Each entry that fails to parse stays 0 and is validated as 0.
        var sys = 0F
        var dia = 0F
        try {sys = text1.toFloat()} catch (_:Exception) {}
        try {dia = text2.toFloat()} catch (_:Exception) {}
        validateInput(sys, dia, "Sys", "Dia", Pair(Constants.LOWER_BP_SYS, Constants.UPPER_BP_SYS), Pair(Constants.LOWER_BP_DIA, Constants.UPPER_BP_DIA)) { isValid, systolic, diastolic ->
            if(!isValid) {
                clearFocus()
                // On failure the dialog stays open and both fields show the values returned by the
                // validator.
                setText1(systolic.toString())
                setText2(diastolic.toString())
            } else {
                // Reported values are joined with "/", so 120 and 80 become "120/80", matching the
                // format build() splits.
                dialog?.dismiss()
                // units come from the dialog's current unit fields, not the callback arguments
                listener.invoke("$text1/$text2","${this@BloodPressureDialog.unit1}/${this@BloodPressureDialog.unit2}")
            }
        }
    }

    override fun build(): BloodPressureDialog {
        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_change_blood_pressure)
        iconRes = R.drawable.ic_baseline_change_circle_24
        dialogConfirmListener = this
        super.build()
        val pressureValues = pressure?.split("/")
        val unitValues = unit?.split("/")
        // Prefill only when both strings split into exactly two parts, such as "120/80" and
        // "mmHg/mmHg"; "120" alone or a null unit leaves every field as built.
        if(pressureValues != null && pressureValues.size == 2 && unitValues != null && unitValues.size == 2) {
            setText1(pressureValues[0]); setText2(pressureValues[1])
            setUnit1(unitValues[0]); setUnit2(unitValues[1])
        }
        return this
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    fun setOnConfirmListener(listener: (pressure: String, unit: String) -> Unit): BloodPressureDialog {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * This method is used to get instance
         *
         * @return BloodPressureDialog.class The instance of the class
         */
        fun getInstance(context: Context, pressure: String, unit: String): BloodPressureDialog =
            BloodPressureDialog(context, pressure, unit)
    }
}
