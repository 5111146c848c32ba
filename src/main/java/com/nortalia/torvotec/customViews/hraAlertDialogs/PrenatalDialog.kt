/*
 * Shows a single-column radio dialog of prenatal status options and reports the chosen label
 * through a lambda. The caller creates it with getInstance, registers setOnConfirmListener, then
 * calls build and show. build fills the base class's option arrays and preselection before handing
 * layout to RadioBoxDialog.build, and the base's OK button routes back to onConfirm.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import com.nortalia.torvotec.R
import com.nortalia.torvotec.model.hra.PrenatalStatusOption

class PrenatalDialog(
    var context: Context,
    private var prenatalText: String?,
    private val list: List<PrenatalStatusOption>
) :
    RadioBoxDialog(context, true), RadioBoxDialog.OnDialogConfirmListener {

    private lateinit var listener: (String) -> Unit
    private lateinit var identifierOptions: Array<Int>

    companion object {
        fun getInstance(
            context: Context,
            diabetes: String,
            list: List<PrenatalStatusOption>
        ): PrenatalDialog {
            val dialogOptions: PrenatalDialog =
                PrenatalDialog(
                    context,
                    diabetes, list
                )
            return dialogOptions
        }
    }

    override fun build(): PrenatalDialog {

        this.titleStr = context.getString(R.string.android_main_natal_status)
        this.iconRes = R.drawable.ic_baseline_change_circle_24
        // A null displayValue becomes an empty label, so realOptions and radioOptions keep the
        // same length and order as list.
        this.realOptions = list.map { it.displayValue ?: "" }.toTypedArray()
        this.radioOptions = list.map { it.displayValue ?: "" }.toTypedArray()
        this.identifierOptions = list.map { it.identifier ?: -1 }.toTypedArray()

        // With a null prenatalText or no matching label, the search below yields -1, which the
        // base build turns into 0 so the first option is preselected.
        val option: String? = prenatalText

        // Preselect the last option matching the current status, ignoring case
        selectedIndex = radioOptions.indexOfLast { s ->
            option?.uppercase().equals(s.uppercase(), false)
        }
        dialogConfirmListener = this;
        // Called last because the base reads radioOptions and selectedIndex while it creates the
        // buttons.
        super.build()
        return this
    }

    override fun onConfirm(option: Int) {
        // setOnConfirmListener must have been called first, or the lateinit access throws.
        listener.invoke(realOptions[selectedIndex])
    }


    fun setOnConfirmListener(listener: (String) -> Unit): PrenatalDialog {
        this.listener = listener
        return this
    }


}
