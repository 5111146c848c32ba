/*
 * View side of the same step: hideProgress says whether a code was generated, and failures arrive
 * as an ErrorResponse.
 */
package com.nortalia.module.auth.otpVerification.sent;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface OtpSentView {
    void hideProgress(boolean isOtpGenerated);

    void navigateToVerify();

    void showError(ErrorResponse errorResponse);

    void setupEmail(String emailId);

    void setupToolBar();

    void showProgress();
}
