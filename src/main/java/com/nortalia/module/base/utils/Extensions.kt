/*
 * Builds, styles and shows dialogs and pickers. Each builder function passes a fresh helper to the
 * caller's block, builds the result, then sets a window animation on it. Each safeShow variant
 * shows only while the activity is neither finishing nor destroyed. The alert dialog variant also
 * recolors its buttons after showing.
 */
package com.nortalia.module.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker

fun Context.alertDialog(block: (helper: DialogHelper) -> Unit): AlertDialog {
  val helper = DialogHelper(this)
  block(helper)
  val dialog = helper.create()
  dialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
  return dialog
}

/**
 * getButton returns the buttons only once the dialog has been shown, which is why safeShow calls
 * this after show(). Color.parseColor throws if companyColor is not a parseable color string.
 */
fun AlertDialog.applyCompanyColorToAlertButtons() {
  getButton(AlertDialog.BUTTON_NEGATIVE).apply {
    setTextColor(Color.parseColor(CompanyColorUtils.companyColor))
  }
  getButton(AlertDialog.BUTTON_POSITIVE).apply {
    setTextColor(Color.parseColor(CompanyColorUtils.companyColor))
  }
}

fun Context.datePicker(block: (helper: DatePickerHelper) -> Unit): MaterialDatePicker<Long> {
  val helper = DatePickerHelper(this)
  block(helper)
  val picker = helper.create()
  picker.dialog?.window?.attributes?.windowAnimations = R.style.FadeInDialogAnimation
  return picker
}

fun MaterialDatePicker<Long>.safeShow(activity: AppCompatActivity) {
  // Both picker variants use the same fragment tag, "tag".
  if (!activity.isFinishing && !activity.isDestroyed) show(activity.supportFragmentManager, "tag")
}

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
  val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
  val drawable = ContextCompat.getDrawable(context, drawableRes)
  // If the drawable resource resolves to null, no divider decoration is added at all.
  if (drawable != null) {
    divider.setDrawable(drawable)
    addItemDecoration(divider)
  }
}

fun Context.timePicker(block: (helper: TimePickerHelper) -> Unit): MaterialTimePicker {
  val helper = TimePickerHelper(this)
  block(helper)
  val picker = helper.create()
  picker.dialog?.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
  return picker
}

fun MaterialTimePicker.safeShow(activity: AppCompatActivity) {
  if (!activity.isFinishing && !activity.isDestroyed) show(activity.supportFragmentManager, "tag")
}

fun AlertDialog.safeShow(activity: Activity) {
  if (!activity.isFinishing && !activity.isDestroyed) {
    // The dialog is shown first so that its buttons exist when they are recolored.
    show()
    applyCompanyColorToAlertButtons()
  }
}
