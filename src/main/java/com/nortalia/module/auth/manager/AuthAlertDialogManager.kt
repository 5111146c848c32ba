/*
 * Builds and shows the auth module's alert dialogs for a single activity. Each method sets up a
 * DialogHelper with icon, title, message and buttons, then creates the dialog and shows it through
 * safeShow. The buttons differ only in what follows dismissal: some just close, some finish the
 * activity, one restarts login and one hands off to the host app. The class also serves as the
 * ErrorDialogInterface for ErrorDialogView, so ErrorResponse objects can be shown through
 * showErrorPopup.
 */
package com.nortalia.module.auth.manager

import android.app.Activity
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.base.R
import com.nortalia.module.base.customView.dialog.DialogHelper
import com.nortalia.module.base.customView.dialog.safeShow
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface
import com.nortalia.module.base.customView.errorView.ErrorDialogView
import com.nortalia.module.base.networking.errorhandling.ErrorResponse

/**
 * The activity supplies the strings, hosts every dialog, and is the one finished or passed on by
 * the button actions.
 */
class AuthAlertDialogManager constructor(val activity: Activity) : ErrorDialogInterface {

    /**
     * Shows a fixed success title with no message; OK only dismisses, so the activity stays open.
     */
    fun showOTPSuccessful() {
        DialogHelper(activity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(activity.getString(R.string.android_main_successful))
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
            }
        }.create().safeShow(activity)
    }

    /**
     * Unlike showOTPSuccessful, OK also finishes the activity, so the screen closes once the user
     * has read the message.
     */
    fun showOTPSuccessfulEmail(message: String) {
        DialogHelper(activity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(activity.getString(R.string.android_main_successful))
            setMessage(message)
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                activity.finish()
            }
        }.create().safeShow(activity)
    }

    /**
     * Takes the message first and the title second, the reverse of showSignInErrorWithNeedHelp and
     * showSsoErrorDialog.
     */
    fun showSignInErrorPopup(text: String?, header: String?) {
        DialogHelper(activity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(header)
            setMessage(text)
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
            }
        }.create().safeShow(activity)
    }

    fun showSignInErrorWithNeedHelp(header: String?, errorMessage: String?) {
        DialogHelper(activity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(header)
            setMessage(errorMessage)
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
            }
            // Asks the host app to open help with no email; if authInterface is null, no
            // navigation happens but the dialog still closes.
            neutralButton(activity.getString(R.string.common_global_need_help)) { dialog ->
                AuthApplication.authInterface?.navigateToNeedHelp(null,activity)
                dialog.dismiss()
            }
        }.create().safeShow(activity)
    }

    fun showSsoErrorDialog(header: String?, text: String?) {
        DialogHelper(activity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(header)
            setMessage(text)
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                // Dismisses first, then sends the user back to the login screen.
                IntentUtils.startLogin(activity)
            }
        }.create().safeShow(activity)
    }

    fun showSuccessPasswordChange(text: String?,header: String?) {
        DialogHelper(activity).apply {
            setIcon(R.drawable.ic_error)
            setTitle(header)
            setMessage(text)
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
                // Closes the password-change screen once the user confirms the success message.
                activity.finish()
            }
        }.create().safeShow(activity)
    }

    // An icon of -1 falls back to the default error icon
    fun showSignInErrorPopup(text: String?, header: String?, icon: Int) {
        DialogHelper(activity).apply {
            setIcon(if (icon == -1) R.drawable.ic_error else icon)
            setTitle(header)
            setMessage(text)
            positiveButton(activity.getString(R.string.common_global_okay)) { dialog ->
                dialog.dismiss()
            }
        }.create().safeShow(activity)
    }

    /**
     * These ErrorDialogInterface callbacks have empty bodies, so calling them on this manager has
     * no effect.
     */
    override fun doLogout() {
    }

    override fun doUpdateApp() {
    }

    override fun doVerifyEmail() {
    }

    /**
     * A null response shows nothing; otherwise each call creates a new ErrorDialogView with this
     * manager as its callback handler.
     */
    fun showErrorPopup(errorResponse: ErrorResponse?) {
        errorResponse?.let { ErrorDialogView(activity, this).showError(errorResponse) }
    }
}
