/*
 * Asks how often alcohol is consumed, as a single-choice radio dialog. It keeps fixed English
 * values in realOptions and shows localized labels from string resources in the same order, so one
 * index links the two. The incoming value picks the initial selection, and confirmation reports
 * the English value.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import java.util.Locale

class AlcoholDialog(var context: Context, private val alcohol:String?
): RadioBoxDialog(context, true), RadioBoxDialog.OnDialogConfirmListener {
    private lateinit var listener: ((alcohol: String) -> Unit)

    override fun build(): AlcoholDialog {
        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_do_you_consume_alcohol)
        iconRes = R.drawable.ic_baseline_change_circle_24
        realOptions = arrayOf("Frequently", "Occasionally", "Never")
        radioOptions = arrayOf(
            context.getString(R.string.android_main_frequently),
            context.getString(R.string.android_main_occasionally),
            context.getString(R.string.android_main_never)
            )
        // Case-insensitive match against the English values, so "occasionally" gives 1; a null or
        // unmatched value leaves -1.
        var ix = -1
        realOptions.forEachIndexed { index, s ->
            if(alcohol?.uppercase(Locale.ROOT).equals(s.uppercase(Locale.ROOT))) ix = index
        }
        selectedIndex = ix
        dialogConfirmListener = this
        super.build()
        return this
    }

    override fun onConfirm(option: Int) {
        // Reads selectedIndex rather than the option argument and returns the English value, not
        // the localized label.
        listener.invoke(realOptions[selectedIndex])
    }

    /**
     * Must be called before confirmation, since reading an unset lateinit listener throws.
     */
    fun setOnConfirmListener(listener: (alcohol: String) -> Unit): AlcoholDialog {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * This method is used to get instance
         *
         * @return AlcoholDialog.class The instance of the class
         */
        fun getInstance(context: Context, alcohol: String): AlcoholDialog =
            AlcoholDialog(context, alcohol)
    }
}
