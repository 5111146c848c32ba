/*
 * Presenter of the code-sending step: it reads its input from a Bundle, then serves the e-mail,
 * expiry text and sign-up model.
 */
package com.nortalia.module.auth.otpVerification.sent;

import android.os.Bundle;

import com.nortalia.module.auth.vfit.publicLogin.PublicLoginUserModel;

public interface OtpSentPresenter {
    void getBundleData(Bundle bundle);

    void validateEmail();

    String getEmailId();

    String getExpireString();

    PublicLoginUserModel getPublicLoginUser();

    String getTag();

    void onDestroy();
}
