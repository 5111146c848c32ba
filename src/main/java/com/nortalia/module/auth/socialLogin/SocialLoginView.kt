/*
 * Callbacks the social sign-in flow reports to: a progress toggle, sign-in errors as header and
 * message, server errors as ErrorResponse, and response text.
 */
package com.nortalia.module.auth.socialLogin

import com.nortalia.module.base.networking.errorhandling.ErrorResponse

/**
 * A screen that offers Google or Facebook sign-in through SocialLoginManager.
 */
interface SocialLoginView {
    fun showSignInErrorPopup(header: String?, message: String?)
    fun showProgressDialog(visibility: Boolean)
    fun showErrorPopup(httpErrorMessage: ErrorResponse?)
    fun doLogin(responseString: String?)
}
