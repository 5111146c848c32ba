/*
 * Describes how an error is shown: as a dialog or not, with a positive and a negative button whose
 * labels and click actions start as empty text, no-op handlers and a cancel label. On
 * construction, the error type of the wrapped view model may overwrite these. Authorization and
 * force-update errors clear the negative label and stop touch-outside cancelling. Each replacement
 * action calls through CoreApplication.getInterface(), so nothing runs when that returns null.
 */
package com.torvotec.core.models

import com.nortalia.module.base.customView.errorView.ErrorViewModel
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.torvotec.core.CoreApplication
import com.torvotec.core.R

data class ErrorModel(
    var isDialog: Boolean = false,
    var isCanceledOnTouchOutside: Boolean = true,
    val model: ErrorViewModel,
    var positiveButtonText: String = "",
    var positiveButtonOnClick: () -> Unit = {},
    var negativeButtonText: String = CoreApplication.getString(R.string.android_global_cancel),
    var negativeButtonOnClick: () -> Unit = {}) {
    // The init block runs after the constructor arguments are assigned, so for the three handled
    // error types it overrides any button values the caller passed.
    init {
        // Some error types replace the buttons with a fixed action
        when (model.errorResponse?.getErrorEnumType()) {
            ErrorEnum.AUTHORIZATION -> {
                isCanceledOnTouchOutside = false
                positiveButtonText = CoreApplication.getString(R.string.common_global_log_out)
                negativeButtonText = ""
                positiveButtonOnClick = { CoreApplication.getInterface()?.doLogout() }
            }

            // Verification keeps the caller's negative button and touch-outside setting and
            // replaces only the positive button.
            ErrorEnum.VERIFICATION -> {
                positiveButtonText = CoreApplication.getString(R.string.common_global_verify_email_text)
                positiveButtonOnClick = { CoreApplication.getInterface()?.doVerifyEmail() }
            }

            ErrorEnum.FORCE_UPDATE -> {
                isCanceledOnTouchOutside = false
                positiveButtonText = CoreApplication.getString(R.string.android_main_update)
                negativeButtonText = ""
                positiveButtonOnClick = { CoreApplication.getInterface()?.doUpdateApp() }
            }

            else -> {}
        }
    }
}
