/*
 * Presenter of code entry: it reads a Bundle, checks typed codes, and exposes message and response
 * text.
 */
package com.nortalia.module.auth.otpVerification.verify;

import android.os.Bundle;

public interface OtpVerifyPresenter {
    void getBundle(Bundle bundle);

    void validateOtp(String otp);

    String getTag();

    void OnDestroy();

    String getMessage();

    String getResponseString();
}
