/*
 * Offers the eight ABO/Rh blood groups as a radio dialog, preselecting the stored value and
 * reporting the chosen label, which doubles as the stored value.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import java.util.Locale

class BloodGroupDialog(context: Context, private val bloodgroup:String?
): RadioBoxDialog(context), RadioBoxDialog.OnDialogConfirmListener {
    /**
     * Must be set via setOnConfirmListener before confirmation, since reading an unset lateinit
     * throws.
     */
    private lateinit var listener: ((bloodgroup: String) -> Unit)

    override fun build(): BloodGroupDialog {
        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_change_blood_group)
        iconRes = R.drawable.ic_baseline_change_circle_24
        radioOptions = arrayOf(
            "A+",
            "A-",
            "B+",
            "B-",
            "AB+",
            "AB-",
            "O+",
            "O-"
        )
        // Case-insensitive match, so "ab+" selects index 4; a null or unknown group leaves -1.
        var ix = -1
        radioOptions.forEachIndexed { index, s ->
            if(bloodgroup?.uppercase(Locale.ROOT).equals(s.uppercase(Locale.ROOT))) ix = index
        }
        selectedIndex = ix
        dialogConfirmListener = this
        super.build()
        return this
    }

    override fun onConfirm(option: Int) {
        // Here the option argument, not selectedIndex, picks the reported group.
        listener.invoke(radioOptions[option])
    }

    fun setOnConfirmListener(listener: (bloodgroup: String) -> Unit): BloodGroupDialog {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * This method is used to get instance
         *
         * @return BloodGroupDialog.class The instance of the class
         */
        fun getInstance(context: Context, bloodgroup: String): BloodGroupDialog =
            BloodGroupDialog(context, bloodgroup)
    }
}
