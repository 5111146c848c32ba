/*
 * Shows a single-choice smoking question with localized labels and reports the matching fixed
 * English value ("Frequently", "Occasionally" or "Never") to the listener set by
 * setOnConfirmListener(). The dialog registers itself as the base confirm listener, so a chosen
 * index goes through onConfirm() into the same position of realOptions.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R

@StabilityInferred(parameters = 0)
class SmokingDialog (context: Context, private val smoking: String?): RadioBoxDialog(context, true), RadioBoxDialog.OnDialogConfirmListener {

    private lateinit var listener: (String) -> Unit
    var context = context

    override fun build(): SmokingDialog {
        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_do_you_smoke)
        iconRes = R.drawable.ic_baseline_change_circle_24
        // Must stay index-aligned with radioOptions, since onConfirm maps a chosen label's index
        // into this array.
        realOptions = arrayOf("Frequently", "Occasionally", "Never")
        radioOptions = arrayOf(
                context.getString(R.string.android_main_frequently),
                context.getString(R.string.android_main_occasionally),
                context.getString(R.string.android_main_never)
        )
        // Matches the stored value against the localized labels, ignoring case. A null or
        // unmatched value gives -1.
        selectedIndex = radioOptions.indexOfLast {
            it.uppercase() == smoking?.uppercase()
        }
        dialogConfirmListener =  this
        super.build()
        return this
    }

    override fun onConfirm(option: Int) {
        // Throws UninitializedPropertyAccessException if setOnConfirmListener() was never called.
        listener (realOptions[option])
    }

    fun setOnConfirmListener(listener: (String) -> Unit): SmokingDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun getInstance(context: Context, smoking: String) = SmokingDialog(context, smoking)
    }
}
