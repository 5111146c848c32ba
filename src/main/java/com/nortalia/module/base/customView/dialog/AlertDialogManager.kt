/*
 * Shows one app-wide alert dialog at a time from a CustomDialogBuilder. Positive, negative and
 * neutral clicks go to a shared clickListener, and those buttons are tinted with the company color
 * once the dialog shows. State lives in a singleton, so every caller shares the current dialog,
 * the listener and the isDialogShowing guard. showDialog sets the guard and attaches buttons
 * before create; dismissDialog, which also runs on cancel, clears the guard and announces the
 * close for accessibility.
 */
package com.nortalia.module.base.customView.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.widget.Button
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.R
import com.nortalia.module.base.utils.CommonAccessibilityUtils
import com.nortalia.module.base.utils.CompanyColorUtils
import kotlin.Lazy

object AlertDialogManager {
    /**
     * Holds the most recently created dialog; each showDialog call that gets past the checks
     * replaces it.
     */
    private var alertDialog: AlertDialog? = null
    private var mCustomBuilder: Lazy<CustomDialogBuilder>? = null
    var clickListener: AlertDialogClickListener? = null
    /**
     * Blocks any further showDialog call until dismissDialog runs. It is set before the dialog is
     * created.
     */
    private var isDialogShowing: Boolean = false

    private fun onChangeButtonColor(
        alertDialog: AlertDialog?,
    ) {
        // The buttons can be reached only once the dialog is shown, so the tint is applied in an
        // OnShowListener. getButton gives null for a button that was never set, and the safe calls
        // skip it.
        alertDialog?.setOnShowListener(
            DialogInterface.OnShowListener { dialogInterface ->
                val alert = dialogInterface as AlertDialog
                val alertWindow = alert.window
                alertWindow?.setBackgroundDrawableResource(R.color.white_vc_module)
                // Without an application instance the window background is still set, but the
                // buttons keep their default color and typeface.
                if (BaseApplication.mApplication != null) {
                    val color = Color.parseColor(CompanyColorUtils.companyColor)
                    val button: Button? = alert.getButton(
                        DialogInterface.BUTTON_POSITIVE
                    )
                    button?.apply {
                        setTextColor(color)
                        typeface = Typeface.DEFAULT
                        invalidate()
                    }
                    val cancelButton: Button? = alert.getButton(
                        DialogInterface.BUTTON_NEGATIVE
                    )
                    cancelButton?.apply {
                        setTextColor(color)
                        typeface = Typeface.DEFAULT
                        invalidate()
                    }
                    val neutralButton: Button? = alert.getButton(
                        DialogInterface.BUTTON_NEUTRAL
                    )
                    neutralButton?.apply {
                        setTextColor(color)
                        typeface = Typeface.DEFAULT
                        invalidate()
                    }
                }

            }
        )
    }

    fun dismissDialog() {
        isDialogShowing = false
        // The close message is announced before dismiss, while the dialog's decor view is still
        // there.
        CommonAccessibilityUtils.announceTextForView(
            alertDialog?.window?.decorView,
            BaseApplication.mApplication?.getString(R.string.android_dialog_box_close_msg)
        )
        alertDialog?.dismiss()
    }

    fun showDialog(
        customBuilder: CustomDialogBuilder?,
        ok: String?,
        cancel: String?,
        neutral: String?,
        isCanceledOnTouchOutside: Boolean
    ) {
        if (isDialogShowing)
            return
        // Kept as a reference to the most recent builder.
        mCustomBuilder = customBuilder
        // Do not show if activity is finishing
        if (customBuilder == null || customBuilder.activity.isFinishing) {
            return
        }
        isDialogShowing = true
        // If the current dialog is already showing,
        // do not try to show a new one
        alertDialog?.let { d ->
            if (d.isShowing) {
                return
            }
        }
        // Set positive button click event
        ok?.let {
            // Buttons are added before create() because the dialog is built from the builder's
            // state at that moment. A null label adds no button of that kind.
            customBuilder.setPositiveButton(ok) { _, _ -> clickListener?.onPositiveButtonClick() }
        }
        // Set negative button click event
        cancel?.let {
            customBuilder.setNegativeButton(cancel) { _, _ -> clickListener?.onNegativeButtonClick() }
        }
        // Set neutral button click event
        neutral?.let {
            customBuilder.setNeutralButton(neutral) { _, _ -> clickListener?.onNeutralButtonClick() }
        }
        // Create alert instance
        alertDialog = customBuilder.create()
        alertDialog?.apply {
            onChangeButtonColor(this)
            // Cancelling, by back press or by an outside touch when allowed, goes through
            // dismissDialog, so the guard is cleared.
            setOnCancelListener { dismissDialog() }
            setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            show()

        }
    }
}
