/*
 * Shows a dialog with two text inputs, each paired with a unit label, and passes both values with
 * their units to a confirm listener when OK is pressed. build() inflates the layout, keeps the
 * four views and creates the dialog. The setters, getters and show() have an effect only after
 * build() runs, because until then the view fields and dialog are null. validateInput checks two
 * values against min/max pairs. On the first value out of range it opens a separate error dialog,
 * whose retry button reopens this dialog.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.torvotec.R
import com.google.android.material.textfield.TextInputEditText

@StabilityInferred(parameters = 0)
open class DualInputBoxDialog(private var context: Context) {
    var titleStr: String = ""
    var iconRes: Int = -1

    /**
     * The cast runs on every access, so a context that is not an Activity throws
     * ClassCastException in build(), setInfo() and show().
     */
    private val activity: Activity
        get() = context as Activity

    private var editTextET1: TextInputEditText? = null
    private var editTextET2: TextInputEditText? = null
    private var unitTextTV1: TextView? = null
    private var unitTextTV2: TextView? = null

    private var dialog: androidx.appcompat.app.AlertDialog? = null

    var dialogConfirmListener: OnDialogConfirmListener? = null

    val unit1: String
        get() = unitTextTV1?.text.toString()

    val unit2: String
        get() = unitTextTV2?.text.toString()

    // An empty field is reported as "0"
    val text1: String
        get() {
            // Reading this has a side effect: a blank or whitespace-only field is overwritten with
            // "0" in the view itself, so the user sees 0 afterwards.
            if (editTextET1?.text.toString().isBlank()) {
                setText1("0")
            }
            return editTextET1?.text.toString()
        }

    val text2: String
        get() {
            if (editTextET2?.text.toString().isBlank()) {
                setText2("0")
            }
            return editTextET2?.text.toString()
        }

    /**
     * True while either input holds focus; clearFocus() removes focus from both.
     */
    val isFocused: Boolean
        get() = editTextET1?.hasFocus() == true || editTextET2?.hasFocus() == true


    open fun build(): Any {

        val layoutInflater: LayoutInflater = activity.layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_dual_input_layout, null)
        editTextET1 = view.findViewById(R.id.edittext1)
        editTextET2 = view.findViewById(R.id.edittext2)
        unitTextTV1 = view.findViewById(R.id.unittext1)
        unitTextTV2 = view.findViewById(R.id.unittext2)


        dialog = context.let {
            DialogHelper(it).apply {
                setIcon(iconRes)
                setTitle(titleStr)
                // The handler reads text1 and text2 when the button is pressed, so blank fields
                // become "0" at that moment. It also passes the dialog, so the listener can act on
                // it.
                positiveButton(context.getString(R.string.android_main_okay)) {
                    val listener = dialogConfirmListener
                    listener?.onConfirm(
                        text1,
                        unit1,
                        text2,
                        unit2,
                        this@DualInputBoxDialog.dialog
                    )
                }
                negativeButton(context.getString(R.string.android_main_cancel)) {
                    it.dismiss()
                }
                setView(view)
            }.create().apply {
                // Set on the created dialog's window so that later show() calls use the sliding
                // animation.
                this.window?.attributes?.windowAnimations =
                    com.nortalia.module.base.R.style.SlidingDialogAnimation
            }
        }


        return this
    }

    fun clearFocus() {
        editTextET1?.clearFocus()
        editTextET2?.clearFocus()
    }

    fun setText1(text: String) {
        editTextET1?.setText(text)
    }

    fun setText2(text: String) {
        editTextET2?.setText(text)
    }

    fun setUnit1(text: String) {
        unitTextTV1?.text = text
    }

    fun setUnit2(text: String) {
        unitTextTV2?.text = text
    }

    /**
     * A null message, or an Activity that is finishing or destroyed, shows nothing; validateInput
     * relies on this by passing null on success.
     */
    fun setInfo(info: String?) {
        if (info == null || activity.isFinishing || activity.isDestroyed) return

        DialogHelper(context).apply {
            setIcon(R.drawable.ic_error)
            setTitle(context.getString(R.string.android_global_error_sorry))
            setMessage(info)
            // Retry reopens the input dialog, so the user can correct the value that was rejected.
            positiveButton(context.getString(R.string.android_main_try_again)) {
                this@DualInputBoxDialog.show()
            }

            negativeButton(context.getString(R.string.android_main_cancel)) {
                it.dismiss()
            }
        }.create().apply {
            this.window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
        }.show()
    }

    fun show() {
        // Nothing is shown on a finishing or destroyed Activity, or before build() has created the
        // dialog.
        if (activity.isFinishing || activity.isDestroyed) return
        val dialogVar = dialog
        dialogVar?.show()
    }

    interface OnDialogConfirmListener {
        fun onConfirm(
            text1: String,
            unit1: String,
            text2: String,
            unit2: String,
            dialog: androidx.appcompat.app.AlertDialog?,
        )
    }

    /**
     * Value 1 is checked before value 2, and the check stops at the first bound broken, so only
     * one error appears. The callback gets false, with the failing value replaced by the limit it
     * broke. Example: limits1 = (1.0, 10.0), inputValue1 = 12.0, unit1 = "cm" gives the max
     * message with "10.0 cm" and callback(false, 10.0, inputValue2).
     */
    fun validateInput(
        inputValue1: Float,
        inputValue2: Float,
        unit1: String,
        unit2: String,
        limits1: Pair<Float, Float>,
        limits2: Pair<Float, Float>,
        callback: (Boolean, Float, Float) -> Unit
    ) {

        if (inputValue1 < limits1.first) {
            setInfo(context.getString(R.string.android_main_min_limit_x, "${limits1.first} $unit1"))
            callback(false, limits1.first, inputValue2)
            return
        } else
            if (inputValue1 > limits1.second) {
                setInfo(context.getString(R.string.android_main_max_limit_x, "${limits1.second} $unit1"))
                callback(false, limits1.second, inputValue2)
                return
            }

        if (inputValue2 < limits2.first) {
            setInfo(context.getString(R.string.android_main_min_limit_x, "${limits2.first} $unit2"))
            callback(false, inputValue1, limits2.first)
            return
        } else
            if (inputValue2 > limits2.second) {
                setInfo(context.getString(R.string.android_main_max_limit_x, "${limits2.second} $unit2"))
                callback(false, inputValue1, limits2.second)
                return
            }

        // Both values are in range: no error dialog opens, and the callback receives the values
        // unchanged.
        setInfo(null)
        callback(true, inputValue1, inputValue2)
    }
}
