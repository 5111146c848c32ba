/*
 * Wraps a cancelable Material dialog that shows a progress layout, optionally with a message, and
 * tints its circular indicator with the company color on each show. With a null activity no dialog
 * is built, so show, dismiss and setCancelable change nothing beyond the isShowing flag, which
 * show and dismiss keep themselves.
 */
package com.nortalia.module.base.customView

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.nortalia.module.base.R
import com.nortalia.module.base.customView.dialog.safeDismiss
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.module.base.utils.CompanyColorUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator

class MyProgressDialog(private val activity: Activity?) {
    private val alert = activity?.let {
        MaterialAlertDialogBuilder(it, R.style.Widget_App_Dialog).apply {
            setCancelable(true)
            setView(R.layout.progress_bar_dialog)
        }.create().apply {
            window?.attributes?.windowAnimations = R.style.FadeInDialogAnimation
        }
    }
    /**
     * This is read once at construction, before the new dialog is shown, so it starts false.
     */
    var isShowing = alert?.isShowing ?: false

    fun dismiss() {
        isShowing = false
        activity?.let {
            alert?.safeDismiss(it)
        }
    }

    fun getActivity(): Activity? = this.activity
    fun show() {
        activity?.let {
            isShowing = true
            alert?.safeShow(it)
            // The indicator is looked up after safeShow. Color.parseColor throws if companyColor
            // is not a valid color string.
            alert?.findViewById<CircularProgressIndicator>(R.id.progressBarCircular)
                ?.setIndicatorColor(Color.parseColor(CompanyColorUtils.companyColor))
        }
    }

    fun show(message: String) {
        activity?.let {
            isShowing = true
            alert?.apply {
                // The message goes into the title view. If that view isn't found, the text is
                // skipped and the dialog still shows.
                findViewById<TextView>(R.id.title)?.text = message
                safeShow(it)
            }
            alert?.findViewById<CircularProgressIndicator>(R.id.progressBarCircular)
                ?.setIndicatorColor(Color.parseColor(CompanyColorUtils.companyColor))
        }
    }

    fun setCancelable(isCancelable: Boolean) {
        alert?.setCancelable(isCancelable)
    }
}
