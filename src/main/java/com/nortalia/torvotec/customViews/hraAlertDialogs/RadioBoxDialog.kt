/*
 * Builds an AlertDialog of radio buttons for a string array and tracks the user's choice in
 * selectedIndex. The buttons sit either in one group or split across two groups that act as left
 * and right columns. Subclasses set radioOptions, realOptions, selectedIndex, titleStr and
 * iconRes, then call build. build inflates the layout, creates the buttons, wires listeners that
 * clear one column when the other is checked, and creates the dialog through DialogHelper. show
 * displays it afterwards, and the OK button passes selectedIndex to dialogConfirmListener.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.torvotec.R
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Class for create dialog
 * @param context
 */
open class RadioBoxDialog(private val context: Context, private val singleColumn: Boolean = false) {


    var dialog: AlertDialog? = null
    var dialogConfirmListener: OnDialogConfirmListener? = null
    var titleStr: String = ""
    /**
     * Casts the constructor context on every access, so build and show throw ClassCastException
     * unless the dialog was created with an Activity.
     */
    private val activity: Activity
        get() {
            return context as Activity
        }
    var iconRes: Int = -1
    lateinit var radioOptions: Array<out String>
    lateinit var realOptions: Array<out String>
    var selectedIndex: Int = 0
    /**
     * Updated only by the check-change listeners. The initial preselection runs before they are
     * attached, so this stays empty until the user taps a different option.
     */
    var selectedOption: String = ""


    var listener1: RadioGroup.OnCheckedChangeListener? = null
    var listener2: RadioGroup.OnCheckedChangeListener? = null

    /**
     * This interface is used to choose radio button option.
     */
    interface OnDialogConfirmListener {

        /**
         * This method is called when user confirms the dialog, with the selected option index.
         */
        fun onConfirm(option: Int)
    }

    /**
     * This method is used to build dialog from mentioned layout
     */
    open fun build(): Any {
        val inflater: LayoutInflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_radio_layout, null)
        val radioGroup1: RadioGroup = dialogLayout.findViewById<RadioGroup>(R.id.radiogroup1)
        val radioGroup2 = dialogLayout.findViewById<RadioGroup>(R.id.radiogroup2)

        if (singleColumn) radioGroup2?.visibility = View.GONE

        if (radioOptions.isNotEmpty()) {
            if (selectedIndex == -1) {
                selectedIndex = 0
            }
            for (i in radioOptions.indices) {
                val button: RadioButton = MaterialRadioButton(context)
                val rprms = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.MATCH_PARENT
                )


                rprms.weight = 1F
                rprms.leftMargin = 16

                button.id = View.generateViewId()
                button.layoutParams = rprms
                button.text = radioOptions[i]
                button.setTextColor(context.getColor(android.R.color.black))
                if (singleColumn) {
                    radioGroup1.addView(button)
                } else {
                    // In two columns, indices 0, 2, 4 go to the first group and 1, 3, 5 to the
                    // second, so child k of a group holds option 2k or 2k+1 respectively.
                    if (i % 2 == 0) {
                        radioGroup1.addView(button)
                    } else {
                        radioGroup2!!.addView(button)
                    }
                }
            }

            if (singleColumn) {
                val idx = radioGroup1.getChildAt(selectedIndex).id
                radioGroup1.check(idx)
            } else {
                // Reverses the split above. selectedIndex 3 is odd, so the second group's child
                // (3-1)/2 = 1 is checked, while selectedIndex 4 checks the first group's child 2.
                if (selectedIndex % 2 == 0) {
                    val idx = radioGroup1.getChildAt(selectedIndex / 2).id
                    radioGroup1.check(idx)
                } else {
                    val idx = radioGroup2!!.getChildAt((selectedIndex - 1) / 2).id
                    radioGroup2.check(idx)
                }
            }

            // Checking one column clears the other; in two columns even indices are left, odd are right
            listener1 = RadioGroup.OnCheckedChangeListener { _, checkedId ->
                if (checkedId != -1) {
                    // Two RadioGroups cannot enforce a single choice between them, so checking
                    // here clears the other group. Its listener is detached during clearCheck so
                    // the clearing does not run listener2 for the unchecked state, then it is
                    // reattached.
                    radioGroup2.setOnCheckedChangeListener(null)
                    radioGroup2.clearCheck()
                    radioGroup2.setOnCheckedChangeListener(listener2)
                }

                var index = radioGroup1.indexOfChild(
                    radioGroup1.findViewById(
                        checkedId
                    )
                )
                if (singleColumn) {
                    selectedIndex = index
                } else {
                    // Child k of the first group is option 2k; for example, child 2 gives
                    // selectedIndex 4.
                    index *= 2
                    selectedIndex = index
                }

                selectedOption = radioOptions[selectedIndex].toString()

            }

            listener2 = RadioGroup.OnCheckedChangeListener { _, checkedId ->
                if (checkedId != -1) {
                    radioGroup1.setOnCheckedChangeListener(null)
                    radioGroup1.clearCheck()
                    radioGroup1.setOnCheckedChangeListener(listener1)
                }
                val index = radioGroup2.indexOfChild(
                    radioGroup2.findViewById(
                        checkedId
                    )
                )
                if (singleColumn) {
                    selectedIndex = index
                } else {
                    // Child k of the second group is option 2k+1; for example, child 1 gives
                    // selectedIndex 3. In single-column mode the second group is hidden and has no
                    // buttons.
                    selectedIndex = index * 2 + 1
                }

                selectedOption = radioOptions[selectedIndex].toString()

            }

            radioGroup1.setOnCheckedChangeListener(listener1)
            radioGroup2.setOnCheckedChangeListener(listener2)
        }

        val dialogHelper = context.let { DialogHelper(context = it) }
        dialogHelper.setIcon(iconRes)
        dialogHelper.setTitle(titleStr)
        dialogHelper.positiveButton(
            context.getString(R.string.android_main_okay)
        ) {
            // Reports the index held when OK is pressed, whether it came from the preselection or
            // a later tap.
            dialogConfirmListener?.onConfirm(selectedIndex)
        }

        dialogHelper.negativeButton(
            context.getString(R.string.android_main_cancel)
        ) {
            it.dismiss()
        }

        dialogHelper.setView(dialogLayout)
        dialog = dialogHelper.create()
        dialog?.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation

        return this
    }

    /**
     * This method is used to show dialog
     */
    fun show() {
        // Skips showing when the host activity is finishing or destroyed. If build was never
        // called, dialog is null and nothing is shown.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        dialog?.show()
    }
}
