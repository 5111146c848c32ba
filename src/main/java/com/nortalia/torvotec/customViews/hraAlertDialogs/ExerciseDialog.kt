/*
 * Turns the radio dialog into a three-choice exercise question that preselects the option matching
 * the given answer. It reports the choice as a fixed English key. build() fills the title, icon,
 * keys and localized labels, and registers itself as the confirm listener before calling
 * super.build(). onConfirm maps the chosen index to its key and passes it to the lambda from
 * setOnConfirmListener, which must be set before the user confirms.
 */
package com.nortalia.torvotec.customViews.hraAlertDialogs

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import java.util.Locale

@StabilityInferred(parameters = 0)
class ExerciseDialog(var context: Context, private var exercise: String?) :
    RadioBoxDialog(context, true), RadioBoxDialog.OnDialogConfirmListener {

    /**
     * Reading this before setOnConfirmListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (option: String) -> Unit

    fun setOnConfirmListener(listener: (option: String) -> Unit): ExerciseDialog {
        this.listener = listener
        return this
    }

    override fun build(): ExerciseDialog {
        titleStr = GlobalAppData.getInstance().getString(R.string.android_main_do_you_exercise)
        iconRes = R.drawable.ic_baseline_change_circle_24
        // These arrays are parallel: the label at index i stands for the key at index i.
        realOptions = arrayOf("Frequently", "Occasionally", "Never")
        radioOptions = arrayOf(
            context.getString(R.string.android_main_frequently),
            context.getString(R.string.android_main_occasionally),
            context.getString(R.string.android_main_never)
        )

        // exercise is compared case-insensitively with the localized labels, not the keys. With
        // English labels, "never" matches index 2. A null or unmatched exercise leaves the index
        // at -1.
        var selectedValue = -1
        for (i in radioOptions.size - 1 downTo 0) {
            if (exercise?.uppercase(Locale.ROOT).equals(radioOptions[i].uppercase(Locale.ROOT))) {
                selectedValue = i
                break
            }
        }
        selectedIndex = selectedValue
        dialogConfirmListener = this

        // The fields are assigned first, so they hold these values when super.build() runs.
        super.build()
        return this
    }

    override fun onConfirm(option: Int) {
        this.listener(this.realOptions[option])
    }

    companion object {
        fun getInstance(context: Context, exercise: String): ExerciseDialog {
            return ExerciseDialog(context, exercise)
        }
    }
}
