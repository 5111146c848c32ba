/*
 * View of the public sign-up form: it shows field or server errors, progress and country loading,
 * fills in e-mail and country, and passes on the finished PublicLoginUserModel for code
 * generation.
 */
package com.nortalia.module.auth.vfit.publicLogin;

import com.nortalia.module.auth.model.HashTag;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface PublicLoginFormView {
    void navigateToOtpGeneration(PublicLoginUserModel model);

    void showEntryErrorPopup(String errKey, String errMsg);

    void showErrorPopup(ErrorResponse errorResponse);

    void updateCountry(HashTag hashTag);

    void setEmail(String s);

    void showProgressDialog(boolean show);

    void onCountryLoading();

    void onCountryLoadingSuccess();
}
