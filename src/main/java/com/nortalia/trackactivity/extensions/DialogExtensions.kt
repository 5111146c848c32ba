/*
 * Builds an AlertDialog by running a configuration block on a DialogHelper, and shows a dialog
 * only while its activity is still alive.
 */
package com.nortalia.trackactivity.extensions

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

fun Context.alertDialog(block: DialogHelper.() -> Unit): AlertDialog {
    val helper = DialogHelper(this)
    helper.block()
    return helper.create()
}

fun AlertDialog.safeShow(activity: Activity) {
    if(!activity.isFinishing && !activity.isDestroyed) {
        show()
    }
}
