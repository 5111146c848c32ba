/*
 * Guards against showing or dismissing a dialog once its activity is finishing or destroyed. The
 * JvmName wrapper lets Java call the show guard as a plain static function.
 */
package com.nortalia.module.base.customView.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows the dialog only while the activity is alive.
 */
fun AlertDialog.safeShow(activity: Activity) {
    if (!activity.isFinishing && !activity.isDestroyed) show()
}

@JvmName("safeShowDialog")
fun safeShow(dialog: AlertDialog, activity: Activity) = dialog.safeShow(activity)

/**
 * Dismisses the dialog only while the activity is alive and the dialog is showing.
 */
fun AlertDialog.safeDismiss(activity: Activity) {
    if (!activity.isFinishing && !activity.isDestroyed && isShowing) dismiss()
}
