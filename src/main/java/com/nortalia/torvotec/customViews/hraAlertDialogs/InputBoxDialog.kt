/*
 * Builds and shows a text-input alert dialog with an optional unit picker, configured by a
 * subclass through public fields before build is called. build inflates the layout, applies
 * pickerOptions and selectedPickerIndex to the NumberPicker, attaches the picker and text
 * listeners, and creates the AlertDialog through DialogHelper; show then displays it. The OK
 * button hands the picker index and text to OnDialogConfirmListener. validateInput checks a value
 * against per-unit bounds and opens a separate error dialog whose retry button reopens this one.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextWatcher
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.torvotec.R
import com.google.android.material.textfield.TextInputEditText

open class InputBoxDialog(private var context: Context) {
    private var dialog: AlertDialog? = null
    /**
     * Must be assigned before build, which reads it unconditionally; each entry becomes one picker
     * value.
     */
    lateinit var pickerOptions: Array<String>
    var titleStr: String = ""
    /**
     * Copied into the field only at build; later changes go through setText.
     */
    var edittext: String = ""
    var iconRes: Int = -1
    /**
     * Applied to the picker at build. The OK button reports the picker's own value, not this
     * field.
     */
    var selectedPickerIndex: Int = 0
    /**
     * These listeners take effect only if set before build, where they are attached.
     */
    var selectorListener: NumberPicker.OnValueChangeListener? = null
    var dialogConfirmListener: OnDialogConfirmListener? = null
    var textChangeListener: TextWatcher? = null

    private var editTextET: TextInputEditText? = null
    private var numberPickerNP: NumberPicker? = null
    private var unitTextTV: TextView? = null
    private var messageTV: TextView? = null
    private var messageLayout: CardView? = null

    /**
     * The context must be an Activity, otherwise this cast throws ClassCastException; its inflater
     * and finishing state are used throughout.
     */
    private fun getActivity(): Activity {
        return (context as Activity)
    }

    open fun build(): Any {
        val layoutInflater = this.getActivity().layoutInflater
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_input_layout, null)

        editTextET = dialogView.findViewById(R.id.edittext)
        numberPickerNP = dialogView.findViewById(R.id.number_picker)
        unitTextTV = dialogView.findViewById(R.id.unit_text)
        messageTV = dialogView.findViewById(R.id.message)
        messageLayout = dialogView.findViewById(R.id.messageLayout)

        editTextET?.setText(edittext)

        // A single option is shown as a fixed label, with the picker hidden but still configured,
        // so OK reads index 0. With no options the picker is left unconfigured.
        if(pickerOptions.isNotEmpty()){
            // init number picker
            if (pickerOptions.size == 1){
                unitTextTV?.visibility = android.view.View.VISIBLE
                numberPickerNP?.visibility = android.view.View.INVISIBLE

                unitTextTV?.text = pickerOptions[0]
            }
            // displayedValues is set before maxValue so the array already covers the range when
            // maxValue grows, which NumberPicker requires.
            numberPickerNP?.displayedValues = pickerOptions
            numberPickerNP?.minValue = 0
            numberPickerNP?.maxValue = pickerOptions.size - 1
            numberPickerNP?.wrapSelectorWheel = false
            // Blocks keyboard editing of the picker's inner text, so only scrolling changes the
            // unit.
            numberPickerNP?.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            numberPickerNP?.value = selectedPickerIndex
        }
        selectorListener?.let { numberPickerNP?.setOnValueChangedListener(it) }
        textChangeListener?.let { editTextET?.addTextChangedListener(it) }

        val builder = DialogHelper(
            context
        )

        builder.setIcon(iconRes)
        builder.setTitle(titleStr)
        builder.setView(dialogView)

        builder.positiveButton(
            this
                .context.getString(R.string.android_main_okay),
        ) { dialog ->
            val newVal: Int = numberPickerNP?.value ?: return@positiveButton
            dialogConfirmListener?.onConfirm(getText(), newVal, dialog)
        }

        builder.negativeButton(
            this.context
                .getString(R.string.android_main_cancel)
        ) { dialog -> dialog.dismiss() }

        this.dialog = builder.create()
        this.dialog?.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        return this
    }

    fun getText(): String {
        // Writes "0" back into the field, which also fires any attached text watcher, then returns
        // the field's text.
        if (editTextET?.text.toString().isBlank()){
            setText("0")
        }
        return editTextET?.text.toString()
    }

    /**
     * A null info does nothing. Otherwise, unless the activity is finishing or destroyed, it opens
     * a separate error dialog whose retry button calls show to bring the input dialog back.
     */
    fun setInfo(info: String?) {
        if (info != null) {
            if (this.getActivity().isFinishing || this.getActivity().isDestroyed) {
                return
            }
            val builder = DialogHelper(context)
            builder.setIcon(R.drawable.ic_error)
            builder.setTitle(context.getString(R.string.android_global_error_sorry))
            builder.setMessage(info)
            builder.positiveButton(
                this.context
                    .getString(R.string.android_main_try_again)
            ) {
                this.show()
            }
            builder.negativeButton(this.context.getString(R.string.android_main_cancel)) { dialog: DialogInterface ->
                dialog.dismiss()
            }
            val bmiDialog = builder.create()
            bmiDialog.window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
            bmiDialog.show()
        }
    }

    /**
     * A null message hides the message card; any other string, even an empty one, shows it.
     */
    fun setMessage(message: String?) {
        if (message == null) {
            messageLayout?.visibility = android.view.View.GONE
        } else {
            messageLayout?.visibility = android.view.View.VISIBLE
            messageTV?.text = message
        }
    }

    fun isFocused(): Boolean {
        return editTextET?.hasFocus() ?: false
    }

    fun clearFocus() {
        editTextET?.clearFocus()
    }

    /**
     * Before build the dialog is null, so nothing is shown. The call is also skipped while the
     * activity is finishing or destroyed.
     */
    fun show() {
        if (this.getActivity().isFinishing || this.getActivity().isDestroyed) return
        this.dialog?.show()
    }

    fun setText(text: String) {
        editTextET?.setText(text)
    }

    /**
     * Bounds are inclusive. A unit missing from validationSet falls back to 0..999, so 1200 with
     * an unknown unit shows the max-limit error and calls back with (false, 999f). The callback's
     * float is the violated bound on failure and the input itself on success.
     */
    fun validateInput(inputValue: Float, unit: String, validationSet: HashMap<String, Pair<Float, Float>>, callback: (Boolean, minMax: Float) -> Unit) {
        val (minValue, maxValue) = validationSet[unit] ?: Pair(0f, 999f)
        when{
            inputValue < minValue -> {
                this.setInfo(this.context.getString(R.string.android_main_min_limit_x, "$minValue $unit"))
                callback.invoke(false, minValue)
            }
            inputValue > maxValue -> {
                this.setInfo(this.context.getString(R.string.android_main_max_limit_x, "$maxValue $unit"))
                callback.invoke(false, maxValue)
            }
            else -> {
                this.setInfo(null)
                callback.invoke(true, inputValue)
            }
        }
    }

    /**
     * pickerIndex is the NumberPicker value at the moment OK was pressed.
     */
    interface OnDialogConfirmListener {
        fun onConfirm(
            text: String,
            pickerIndex: Int,
            dialog: DialogInterface?
        )
    }
}
