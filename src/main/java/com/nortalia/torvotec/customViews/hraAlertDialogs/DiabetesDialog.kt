/*
 * Lets the user choose yes or no for diabetes in a radio dialog, preselecting the option that
 * matches the current value. The choice is reported as the fixed English "Yes" or "No", and the
 * callback must be set before the user confirms.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import java.util.Locale

class DiabetesDialog(var context: Context, private var diabetes: String?): RadioBoxDialog(context), RadioBoxDialog.OnDialogConfirmListener {

    private lateinit var listener: (String) -> Unit

    override fun build(): DiabetesDialog {
        val titlestring = GlobalAppData.getInstance().getString(R.string.android_main_change_diabetes)
        titleStr = titlestring
        iconRes = R.drawable.ic_baseline_change_circle_24
        // These are the values passed to the callback, matched by index to the localized labels
        // below.
        realOptions = arrayOf("Yes", "No")
        radioOptions = arrayOf(context.getString(R.string.android_main_yes).uppercase(Locale.ROOT),
                context.getString(R.string.android_main_no).uppercase(Locale.ROOT))
        // The value is compared to the localized labels without regard to case, and the last match
        // is taken; a null or unmatched value gives -1. For example, "yes" against the label "YES"
        // gives 0.
        selectedIndex = radioOptions.indexOfLast {
            diabetes?.uppercase(Locale.ROOT) == it.uppercase(Locale.ROOT)
        }
        dialogConfirmListener = this
        super.build()
        return this
    }

    override fun onConfirm(option: Int) {
        // This uses selectedIndex and ignores the option argument.
        listener(realOptions[selectedIndex])
    }

    fun setOnConfirmListener(listener: (String) -> Unit): DiabetesDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun getInstance(context: Context, diabetes: String): DiabetesDialog {
            return DiabetesDialog(context, diabetes)
        }
    }
}
