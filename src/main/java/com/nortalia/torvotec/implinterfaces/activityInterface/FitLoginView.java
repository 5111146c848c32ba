/*
 * Callbacks a login screen receives for view visibility, login success or failure, and the outcome
 * of a password reset request.
 */
package com.nortalia.torvotec.implinterfaces.activityInterface;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface FitLoginView {
    void setViewVisibility();
    void loginSuccess(String message);
    void loginFailed(ErrorResponse error);
    void passwordResetRequestSend(String msg);
    void passwordResetRequestFailed(ErrorResponse error);
}
