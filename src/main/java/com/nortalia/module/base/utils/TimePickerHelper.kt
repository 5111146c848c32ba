/*
 * Collects time picker settings on a Material builder and builds the picker in create(). Property
 * setters and button titles go to the builder right away. Click handlers are stored and only
 * attached in create(), so they must be set before it is called. The clock format comes from the
 * device's 24-hour setting when create() runs.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.text.format.DateFormat
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

class TimePickerHelper(val context: Context) {

  /**
   * The 0 defaults live only in the fields; the builder is told an hour or minute only when one is
   * assigned.
   */
  var hour: Int = 0
    set(value) {
      field = value
      picker.setHour(value)
    }

  var minute: Int = 0
    set(value) {
      field = value
      picker.setMinute(value)
    }

  var title: String? = null
    set(value) {
      field = value
      if (value != null) {
        picker.setTitleText(value)
      }
    }

  private val picker = MaterialTimePicker.Builder()

  private var positiveButtonHandler: ((MaterialTimePicker, Int, Int) -> Unit)? = null

  private var negativeButtonHandler: ((MaterialTimePicker, Int, Int) -> Unit)? = null

  fun create(): MaterialTimePicker {

    val timeFormat = if (DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H

    // This local picker shadows the builder field, so the code below refers to the built picker.
    val picker = picker
      .setTimeFormat(timeFormat)
      .build()

    positiveButtonHandler?.let { handler ->
      picker.addOnPositiveButtonClickListener { handler.invoke(picker, picker.hour, picker.minute) }
    }

    negativeButtonHandler?.let { handler ->
      picker.addOnNegativeButtonClickListener { handler.invoke(picker, picker.hour, picker.minute) }
    }

    return picker
  }

  fun negativeButton(title: String, func: ((MaterialTimePicker, Int, Int) -> Unit)? = null) {
    picker.setNegativeButtonText(title)
    // Passing null clears a handler set earlier, so create() attaches no listener for this button.
    negativeButtonHandler = func
  }

  fun positiveButton(title: String, func: ((MaterialTimePicker, Int, Int) -> Unit)? = null) {
    picker.setPositiveButtonText(title)
    positiveButtonHandler = func
  }
}
