/*
 * Wraps one MaterialDatePicker.Builder created with the helper. Setters write straight into the
 * builder or into fields, and create() turns the stored date bounds into validators, builds the
 * picker and attaches the stored button handlers. Bounds and handlers take effect only through
 * create(), and each create() builds a new picker from the same builder.
 */
package com.nortalia.module.base.utils

import android.content.Context
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Builds a MaterialDatePicker; the settings and buttons have to be given before create().
 */
class DatePickerHelper(val context: Context) {

    private val builder = MaterialDatePicker.Builder.datePicker()
    private var validFrom: Long? = null
    private var validTo: Long? = null
    private var positiveButtonHandler: ((MaterialDatePicker<Long>, Long) -> Unit)? = null
    private var negativeButtonHandler: ((MaterialDatePicker<Long>, Long?) -> Unit)? = null

    fun setTitle(title: String) {
        builder.setTitleText(title)
    }

    fun setDate(time: Long) {
        builder.setSelection(time)
    }

    fun setValidFrom(time: Long) {
        validFrom = time
    }

    fun setValidTo(time: Long) {
        validTo = time
    }

    fun positiveButton(title: String, func: ((MaterialDatePicker<Long>, Long) -> Unit)? = null) {
        builder.setPositiveButtonText(title)
        positiveButtonHandler = func
    }

    fun negativeButton(title: String, func: ((MaterialDatePicker<Long>, Long?) -> Unit)? = null) {
        builder.setNegativeButtonText(title)
        negativeButtonHandler = func
    }

    fun create(): MaterialDatePicker<Long> {
        // Only the bounds that were set become validators. With only validFrom, earlier days are
        // disabled; with both bounds, allOf leaves only the days between them.
        val validators = listOfNotNull(
            validFrom?.let { DateValidatorPointForward.from(it) },
            validTo?.let { DateValidatorPointBackward.before(it) })
        // With no bounds, the builder keeps whatever constraints an earlier create() gave it.
        if (validators.isNotEmpty()) {
            builder.setCalendarConstraints(CalendarConstraints.Builder()
                .setValidator(CompositeDateValidator.allOf(validators)).build())
        }
        val picker = builder.build()
        // The positive handler gets the chosen day as UTC milliseconds, as MaterialDatePicker
        // reports it.
        positiveButtonHandler?.let { handler -> picker.addOnPositiveButtonClickListener { handler(picker, it) } }
        // picker.selection is read at click time and may be null when nothing was chosen.
        negativeButtonHandler?.let { handler -> picker.addOnNegativeButtonClickListener { handler(picker, picker.selection) } }
        return picker
    }
}
