/*
 * View side of code entry: doLogin receives response text, hideProgress a success flag, and
 * showError an ErrorResponse.
 */
package com.nortalia.module.auth.otpVerification.verify;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface OtpVerifyView {
    void doLogin(String response);

    void hideProgress(boolean isResponseSuccess);

    void setupViewHandler();

    void navigateToResend();

    void setupToolbar();

    void showDialog();

    void showError(ErrorResponse error);

    void showProgress();
}
