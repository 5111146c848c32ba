/*
 * Plain two-argument functions that forward to the receiver-form safeShow extensions, for callers
 * that pass the dialog or picker as an argument.
 */
package com.nortalia.module.base.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * The safeShow extensions of Extensions.kt, in the form that callers also use: receiver first.
 */
fun safeShow(dialog: AlertDialog, activity: Activity) = dialog.safeShow(activity)

fun safeShow(picker: MaterialDatePicker<Long>, activity: AppCompatActivity) = picker.safeShow(activity)
