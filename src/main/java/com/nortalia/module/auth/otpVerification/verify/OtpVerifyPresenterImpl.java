/*
 * Holds the code-entry screen's state and sends the typed code to one of three endpoints chosen by
 * the flow tag. getBundle must run before validateOtp, which branches on that tag and needs either
 * the email or the public-login user model. Email verification uses its own request tag so the
 * success callback can tell it apart. Its reply only yields a status message for the dialog, while
 * login replies go to the view's doLogin. OnDestroy drops the view so later callbacks are ignored.
 */
package com.nortalia.module.auth.otpVerification.verify;

import android.os.Bundle;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.model.Otp;
import com.nortalia.module.auth.networking.AuthBaseViewModel;
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginUserModel;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.networking.errorhandling.StatusMessage;

public class OtpVerifyPresenterImpl extends AuthBaseViewModel implements OtpVerifyPresenter, ApiContract.ApiListener {

    private String mTAG,mEmailId,mMessage;
    private OtpVerifyView otpVerifyView;
    /**
     * Empty until an email verification succeeds; it then holds the status message read from that
     * reply.
     */
    private String responseString="";
    private PublicLoginUserModel publicLoginUserModel;
    /**
     * Request tag used only for the email verification call. It differs from every mTAG value, so
     * apiCallSuccess can route on it.
     */
    private final String TAG_VERIFY_EMAIL="TAG VERIFY EMAIL";

    public OtpVerifyPresenterImpl(OtpVerifyView view){
        otpVerifyView=view;
    }

    @Override
    public void apiCallFailed(ErrorResponse error, String tag) {
        if (otpVerifyView!=null){
            otpVerifyView.hideProgress(false);
            otpVerifyView.showError(error);
        }
    }

    @Override
    public void apiCallSuccess(String response, String tag) {
        if (otpVerifyView == null)
            return;
        if (TAG_VERIFY_EMAIL.equals(tag)) {
            responseString = StatusMessage.INSTANCE.getStatusMessage(response);
        } else {
            // When an auth interface is registered, passes android-login-v2 and false to its
            // firebaseSubscription before handing the login response on.
            if (AuthApplication.INSTANCE.getAuthInterface() != null)
                AuthApplication.INSTANCE.getAuthInterface().firebaseSubscription("android-login-v2", false);
            otpVerifyView.doLogin(response);
        }
        // Runs after doLogin. The view's hideProgress then checks the flow tag and shows the
        // dialog only for email verification.
        otpVerifyView.hideProgress(true);
    }

    @Override
    public void getBundle(Bundle bundle) {
        if (bundle == null)
            return;

        mMessage = bundle.getString("EXPIRES_STRING", null);
        publicLoginUserModel = bundle.getParcelable("data");
        mTAG = bundle.getString("TAG");
        mEmailId = bundle.getString("EMAIL", null);
    }

    @Override
    public void validateOtp(String otp) {
        if (otpVerifyView == null)
            return;
        otpVerifyView.showProgress();
        if ("email otp verification".equals(mTAG)) {
            Otp otpObj = new Otp();
            otpObj.setOtp(otp);
            if (mRestApiService != null)
                enqueueApiCall(mRestApiService.verifyOtp(otpObj), TAG_VERIFY_EMAIL, OtpVerifyPresenterImpl.this);
        } else if ("login_via_public_otp".equals(mTAG)) {
            // Without a user model the method returns without sending anything.
            if (publicLoginUserModel == null)
                return;
            // The code is written into the user model held from the extras, and the whole model is
            // then sent as the request body.
            publicLoginUserModel.setOtp(otp);
            if (mRestApiService != null)
                enqueueApiCall(mRestApiService.saveUserSSOInfoUrl(AuthApplication.INSTANCE.getProgrameName(), publicLoginUserModel), mTAG, OtpVerifyPresenterImpl.this);
        } else if ("login_via_otp".equals(mTAG)) {
            if (mEmailId == null)
                return;
            Otp otpToLogin = new Otp();
            otpToLogin.setOtp(otp);
            otpToLogin.setEmail(mEmailId);
            if (mRestApiService != null)
                enqueueApiCall(mRestApiService.loginWithOtp(AuthApplication.INSTANCE.getProgrameName(),otpToLogin), mTAG, OtpVerifyPresenterImpl.this);
        }
    }

    @Override
    public String getTag() {
        return mTAG;
    }

    @Override
    public void OnDestroy() {
        otpVerifyView=null;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String getResponseString() {
        return responseString;
    }
}
