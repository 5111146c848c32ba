/*
 * Login and reset each report success with response text or failure with an ErrorResponse.
 */
package com.nortalia.module.auth.vfit.publicLogin;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface FitLoginView {
    void loginSuccess(String response);

    void loginFailed(ErrorResponse errorResponse);

    void passwordResetRequestSend(String response);

    void passwordResetRequestFailed(ErrorResponse errorResponse);

    void setViewVisibility();
}
