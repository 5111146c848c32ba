/*
 * Prompts for an age with a unit through the single-input base dialog, registering itself as that
 * base's confirm and text listeners. build() sets title and icon, then prefills the stored age and
 * unit. On confirm the typed text is parsed and range-checked against the Constants age limits.
 * Only a passing value dismisses the dialog and reaches the listener given to
 * setOnConfirmListener, which must be set before any confirm because it is lateinit.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.Constants

class AgeDialog(context: Context, private var age : String?, private var ageunit : String?
):SingleInputBoxDialog(context), SingleInputBoxDialog.OnDialogConfirmListener,
    TextWatcher {
    private lateinit var listener: ((age: String, unit: String) -> Unit)

    override fun onConfirm(s: String, unit: String, dialog: AlertDialog?) {
        var _age = 0F
        // Unparsable text leaves _age at 0, so it is validated as 0.
        try {_age = s.toFloat()} catch (_:Exception) {}
        // Validation uses the unit held from construction, or "years" when that is null, while the
        // listener below receives the unit argument.
        validateInput(_age, unit = ageunit ?: "years", Pair(Constants.LOWER_AGE_LIMIT,Constants.UPPER_AGE_LIMIT)) {
                isValid, newAge ->
            if(!isValid) {
                clearFocus()
                // On failure the dialog stays open and the input shows the value returned by the
                // validator.
                setText(newAge.toString())
            } else {
                dialog?.dismiss()
                listener.invoke(s, unit)
            }
        }
    }

    override fun build(): AgeDialog {
        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_change_age)
        iconRes = R.drawable.ic_baseline_change_circle_24
        dialogConfirmListener = this
        textChangeListener = this
        super.build()
        // A null age or unit skips its prefill and leaves that field as built.
        age?.let { setText(it) }
        ageunit?.let { setUnit(it) }
        return this
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    fun setOnConfirmListener(listener: (age: String, unit: String) -> Unit): AgeDialog {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * This method is used to get instance
         *
         * @return AgeDialog.class The instance of the class
         */
        fun getInstance(context: Context, age: String, unit: String): AgeDialog =
            AgeDialog(context, age, unit)
    }
}
