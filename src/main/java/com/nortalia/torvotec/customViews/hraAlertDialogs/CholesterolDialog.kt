/*
 * Shows a cholesterol value and its unit in a single-input dialog and passes the confirmed entry
 * to a callback set by the caller. In build the class registers itself as both the confirm and the
 * text listener, then fills in any non-null value and unit. Callers must set the confirm callback
 * before the user confirms, because the lateinit field is read at that point.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.Constants

class CholesterolDialog(context: Context, var cholesterol: String?, var choleunit: String?):
        SingleInputBoxDialog(context), SingleInputBoxDialog.OnDialogConfirmListener, TextWatcher {

    /**
     * This is set only through setOnConfirmListener, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (String, String) -> Unit

    override fun build(): CholesterolDialog {
        val titlestring = GlobalAppData.getInstance().getString(R.string.android_main_change_cholesterol)
        titleStr = titlestring
        iconRes = R.drawable.ic_baseline_change_circle_24
        dialogConfirmListener = this
        textChangeListener = this
        super.build()

        // This runs after super.build(), so the value is filled in on the built dialog; a null
        // value or unit leaves that field as it is.
        cholesterol?.let { setText(it) }
        choleunit?.let { setUnit(it)}
        return this
    }

    override fun onConfirm(s: String, unit: String, dialog: AlertDialog?) {
        // Text that cannot be parsed, such as "abc", becomes 0.0f and is then validated like any
        // other number.
        val f = try {
            s.toFloat()
        } catch (e: Exception) { 0.0f }
        // Validation uses the unit given to the constructor, or "mg/dl" when that is null, not the
        // unit argument that is passed on to the callback.
        validateInput(f, choleunit ?: "mg/dl", Pair(Constants.LOWER_CHOLESTEROL_LIMIT, Constants.UPPER_CHOLESTEROL_LIMIT)) { validity, sanitized ->
            if (!validity) {
                // When the input is invalid the dialog stays open and the field is replaced with
                // the sanitized value.
                clearFocus()
                setText(sanitized.toString())
            } else {
                dialog?.dismiss()
                listener(s, unit)
            }
        }
    }

    /**
     * These are registered as the text listener in build, but they do nothing.
     */
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    fun setOnConfirmListener(listener: (String, String) -> Unit): CholesterolDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun getInstance(context: Context, cholesterol: String, unit: String): CholesterolDialog {
            return CholesterolDialog(context, cholesterol, unit)
        }
    }
}
