/*
 * Builds and shows an alert dialog with one text input and a unit label, and checks a number
 * against a min/max pair. build() must run first: it inflates the views, wires the OK and Cancel
 * buttons, attaches the text watcher and stores the dialog that show() later displays. On OK, the
 * confirm listener gets the entered text (blank becomes "0"), the unit text and the stored dialog.
 * validateInput() reports an out-of-range value through a separate error dialog, whose Try again
 * button calls show() to bring the input dialog back.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.app.Activity
import android.content.Context
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.torvotec.R
import com.google.android.material.textfield.TextInputEditText

@StabilityInferred(parameters = 0)
open class SingleInputBoxDialog(private val context: Context) {
    /**
     * Both view fields stay null until build() inflates the layout, so the getters and setters
     * below only touch the views after that.
     */
    private var unitTextTV: TextView? = null
    private var editTextET: TextInputEditText? = null
    var titleStr: String = ""
    var iconRes: Int = -1

    /**
     * Set this before build() or before OK is pressed; a null listener makes OK do nothing beyond
     * what the dialog helper does itself.
     */
    var dialogConfirmListener: OnDialogConfirmListener? = null
    /**
     * Only attached inside build(), so it has to be assigned before build() is called.
     */
    var textChangeListener: TextWatcher? = null

    open fun build(): Any {
        val builder = DialogHelper(this.context)
        val inflater = getActivity().layoutInflater
        val v = inflater.inflate(R.layout.dialog_single_input_layout, null)
        editTextET = v.findViewById(R.id.edittext)
        unitTextTV = v.findViewById(R.id.unittext)

        builder.setIcon(iconRes)
        builder.setTitle(titleStr)
        val okay = context.getString(R.string.android_main_okay)
        builder.positiveButton(okay) {
            dialogConfirmListener?.onConfirm(getText(), getUnit(), dialog)
        }
        val cancel = context.getString(R.string.android_main_cancel)
        builder.negativeButton(cancel) {
            it.dismiss()
        }
        builder.setView(v)
        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation

        // Keeps the created dialog for show() and for the OK callback; without it show() has
        // nothing to display.
        this.dialog = dialog
        textChangeListener?.let {
            editTextET?.addTextChangedListener(it)
        }
        return this
    }

    fun getText(): String {
        // Writes "0" back into the field when the input is empty or whitespace, so a blank entry
        // reaches the caller as "0".
        if (editTextET?.text.toString().isBlank()) setText("0")
        return editTextET?.text.toString()
    }

    fun getUnit(): String {
        return unitTextTV?.text.toString()
    }

    fun setUnit(text: String) {
        unitTextTV?.text = text
    }

    fun setText(text: String) {
        editTextET?.setText(text)
    }

    fun isFocused(): Boolean {
        return editTextET?.hasFocus() ?: false
    }

    fun clearFocus() {
        editTextET?.clearFocus()
    }

    interface OnDialogConfirmListener {
        fun onConfirm(text: String, unit: String, dialog: AlertDialog?)
    }

    private var dialog: AlertDialog? = null

    /**
     * A null info does nothing. A non-null info opens a new error dialog rather than changing the
     * input dialog.
     */
    fun setInfo(info: String?) {
        if (info != null) {
            if (!getActivity().isFinishing && !getActivity().isDestroyed) {
                val builder = DialogHelper(context)
                builder.setIcon(R.drawable.ic_error)
                val errorText = context.getString(R.string.android_global_error_sorry)
                builder.setTitle(errorText)
                builder.setMessage(info)
                val tryAgainText = context.getString(R.string.android_main_try_again)
                builder.positiveButton(tryAgainText) {
                    // Re-shows the stored input dialog so the user can correct the value.
                    show()
                }
                val cancelText = context.getString(R.string.android_main_cancel)
                builder.negativeButton(cancelText) {
                    it.dismiss()
                }
                val dialog = builder.create()
                dialog.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
                dialog.show()
            }
        }
    }

    fun show() {
        // Show dialog:
        if (!getActivity().isFinishing && !getActivity().isDestroyed) dialog?.show()
    }

    /**
     * Both bounds are inclusive. With limits (30, 200), 250 shows the max-limit message built from
     * "200.0" plus the unit and calls back (false, 200.0). 30 calls back (true, 30.0).
     */
    fun validateInput(
        inputValue: Float,
        unit: String,
        limits: Pair<Float, Float>,
        callback: (isValid: Boolean, validValue: Float) -> Unit
    ) {
        if (inputValue < limits.first) {
            val errorString = context.getString(R.string.android_main_min_limit_x, "${limits.first} $unit")
            setInfo(errorString)
            callback(false, limits.first)
        } else if (inputValue > limits.second) {
            val errorString = context.getString(R.string.android_main_max_limit_x, "${limits.second} $unit")
            setInfo(errorString)
            callback(false, limits.second)
        } else {
            setInfo(null)
            callback(true, inputValue)
        }
    }

    private fun getActivity(): Activity {
        // The context passed to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        return context as Activity
    }
}
