/*
 * Shows a date picker dialog from Compose by configuring DatePickerHelper with an optional title,
 * an optional valid range and a starting date, then creating and showing it. A picked value
 * reaches onDateSelected as a Date, while the cancel button or a dismissal reaches onCancel.
 */
package com.nortalia.torvotec.activity.profile.ui.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.nortalia.module.base.utils.DatePickerHelper
import com.nortalia.module.base.utils.safeShow
import java.util.Date

@Composable
fun DatePicker(
    title: String? = null,
    date: Date  = Date(),
    validFrom: Date? = null,
    validTo: Date? = null,
    onDateSelected: (Date) -> Unit = {},
    onCancel: () -> Unit  = {},
) {
    val context = LocalContext.current

    // The picker dialog is built and shown once the composition has been applied
    LaunchedEffect(Unit) {
        // LaunchedEffect runs once when entering the composition, so recompositions do not build
        // and show a new dialog.
        DatePickerHelper(context).apply {
            title?.let {
                setTitle(it)
            }
            validFrom?.let {
                // Range bounds and the start date are passed as epoch milliseconds.
                setValidFrom(it.time)
            }
            validTo?.let {
                setValidTo(it.time)
            }
            setDate(date.time)
            // The picked millisecond value is wrapped back into a Date before the callback, then
            // the dialog is dismissed.
            positiveButton("Okay") { picker, value ->
                onDateSelected(Date().apply { time = value })
                picker.dismiss()
            }
            negativeButton("Cancel") { picker, _ ->
                picker.dismiss()
            }
        }.create().also {
            // The safe-call chain skips the fade animation when there is no dialog or window yet.
            it.dialog?.window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.FadeInDialogAnimation
            it.addOnNegativeButtonClickListener {
                onCancel()
            }
            it.addOnCancelListener {
                onCancel()
            }

        }.runCatching {
            // runCatching swallows any failure here, including a context that is not an
            // AppCompatActivity, so nothing is shown and no error surfaces.
            safeShow(this, context as AppCompatActivity)
        }


    }
}
