/*
 * Every showError overload builds or takes an ErrorViewModel and ends in showErrorDialog. That
 * method picks the inline panel or a dialog from the error type. When showOnView is not given, the
 * overloads choose inline only if an errorLayout was supplied. hideErrorView hides the panel
 * again.
 */
package com.nortalia.module.base.customView.errorView

import android.app.Activity
import android.view.View
import com.nortalia.module.base.R
import com.nortalia.module.base.customView.dialog.DialogHelper
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorResponse

/**
 * Shows an error on the screen's base_error_layout, or in a dialog when the screen has none or the
 * caller asks for one. Sign-in, verification and update errors are always a dialog whose button
 * hands the matching action to the host.
 */
class ErrorDialogView @JvmOverloads constructor(
    private val activity: Activity?,
    private val errorInterface: ErrorDialogInterface?,
    private val errorLayout: BaseErrorLayoutBinding? = null
) {

    fun showError(errorResponse: ErrorResponse?) = showError(errorResponse, errorLayout != null)

    fun showError(errorResponse: ErrorResponse?, showOnView: Boolean) {
        val model = ErrorViewModel(activity, errorResponse)
        // refreshEnable follows showOnView, so a model built here offers refresh only when it is
        // meant for the panel.
        model.refreshEnable = showOnView
        showErrorDialog(model, showOnView)
    }

    /**
     * Unlike the ErrorResponse overloads, a model passed in keeps its own refreshEnable.
     */
    fun showError(errorViewModel: ErrorViewModel?) = showErrorDialog(errorViewModel, errorLayout != null)

    fun showError(errorViewModel: ErrorViewModel?, showOnView: Boolean) = showErrorDialog(errorViewModel, showOnView)

    fun showErrorDialog(errorViewModel: ErrorViewModel?, showOnView: Boolean) {
        // A null model shows nothing.
        val model = errorViewModel ?: return
        val type = model.errorResponse?.errorEnumType
        // Only untyped or OTHER errors go on the panel. Any other type falls through to a dialog
        // even when showOnView is true.
        if (showOnView && errorLayout != null && (type == null || type == ErrorEnum.OTHER)) {
            errorLayout.errorView = model
            // Bindings are flushed now, so the panel already shows the new model's text when it
            // becomes visible.
            errorLayout.executePendingBindings()
            errorLayout.errorPanel.visibility = View.VISIBLE
            return
        }
        // Without an activity a dialog-bound error is dropped.
        val context = activity ?: return
        DialogHelper(context).apply {
            setIcon(R.drawable.ic_error)
            setTitle(model.errorTitle)
            setMessage(model.errorDescription)
            when (type) {
                ErrorEnum.AUTHORIZATION -> positiveButton(context.getString(R.string.common_global_log_out)) { errorInterface?.doLogout() }
                ErrorEnum.VERIFICATION -> positiveButton(context.getString(R.string.common_global_verify_email_text)) { errorInterface?.doVerifyEmail() }
                ErrorEnum.FORCE_UPDATE -> positiveButton(context.getString(R.string.android_main_update)) { errorInterface?.doUpdateApp() }
                else -> positiveButton(context.getString(R.string.common_global_okay)) { it.dismiss() }
            }
            // Passes false for every non-null type other than OTHER. For example, FORCE_UPDATE
            // gives setCancelable(false).
            setCancelable(type == null || type == ErrorEnum.OTHER)
        }.create().safeShow(context)
    }

    fun hideErrorView() {
        errorLayout?.errorPanel?.visibility = View.GONE
    }
}
