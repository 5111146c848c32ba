/*
 * Holds the state for the send-code screen and issues the request that makes the server email a
 * code. getBundleData reads the flow tag, email and public-login user from the extras and shows
 * the matching email. validateEmail then picks one of three endpoints by that tag and enqueues it
 * with this object as the listener. The callbacks take the expiry text from the server's reply and
 * tell the view whether to navigate. onDestroy clears the view, so late callbacks do nothing.
 */
package com.nortalia.module.auth.otpVerification.sent;

import android.os.Bundle;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.R;
import com.nortalia.module.auth.networking.AuthBaseViewModel;
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginUserModel;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpSentPresenterImpl extends AuthBaseViewModel implements OtpSentPresenter,ApiContract.ApiListener {

    private String mEmailId;
    private OtpSentView otpSentView;
    private String mTAG;
    private PublicLoginUserModel publicLoginUserModel;
    /**
     * Default expiry text, read from app resources at construction. It is replaced by the server's
     * status_message when a request succeeds.
     */
    private String expireString= BaseApplication.INSTANCE.getMApplication().getString(R.string.android_login_msg_otp_after_ten_min);

    OtpSentPresenterImpl(OtpSentView view){
        otpSentView=view;
    }

    @Override
    public void apiCallFailed(ErrorResponse error, String tag) {
        // A null view means onDestroy already ran, so a late failure is ignored.
        if (otpSentView!=null) {
            otpSentView.hideProgress(false);
            otpSentView.showError(error);
        }
    }

    @Override
    public void apiCallSuccess(String response, String tag) {
        // A reply that is not a JSON object, or that lacks status_message, keeps the previous
        // expiry text and is still treated as success below.
        try {
            JSONObject responseJson=new JSONObject(response);
            expireString=responseJson.getString("status_message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (otpSentView!=null)
            otpSentView.hideProgress(true);
    }

    @Override
    public void getBundleData(Bundle bundle) {
        // Without extras no field is set and no email is shown.
        if(bundle==null)
            return;
        mTAG=bundle.getString("TAG");
        mEmailId = bundle.getString("EMAIL", null);
        publicLoginUserModel=bundle.getParcelable("data");

        // For public login the email comes from the user model, and for plain OTP login from the
        // EMAIL extra. Any other tag, such as email verification, shows no email.
        if ("login_via_public_otp".equals(mTAG)) {
            if (publicLoginUserModel != null && publicLoginUserModel.getEmail() != null)
                otpSentView.setupEmail(publicLoginUserModel.getEmail());
        } else if ("login_via_otp".equals(mTAG)) {
            if (mEmailId != null)
                otpSentView.setupEmail(mEmailId);
        }
    }

    @Override
    public void validateEmail() {
        if (otpSentView == null)
            return;
        otpSentView.showProgress();
        // Each case passes mTAG as the request tag, which the callbacks receive but do not
        // inspect.
        switch (mTAG) {
            case "email otp verification":
                if (mRestApiService != null)
                    enqueueApiCall(mRestApiService.generateOtp(), mTAG, OtpSentPresenterImpl.this);
                break;
            case "login_via_otp":
                JSONObject mJson = new JSONObject();
                try {
                    mJson.put("email", mEmailId);
                } catch (JSONException e) {
                    if (AuthApplication.INSTANCE.getAuthInterface() != null)
                        AuthApplication.INSTANCE.getAuthInterface().trackManagerException(e);
                }
                // The JSONObject is reparsed with Gson into the JsonElement body the service
                // methods accept; here the body has a single email key.
                JsonElement jsonElement = new Gson().fromJson(mJson.toString(), JsonElement.class);
                if (mRestApiService != null)
                    enqueueApiCall(mRestApiService.generateLoginOtp(jsonElement), mTAG, OtpSentPresenterImpl.this);
                break;
            case "login_via_public_otp":
                JSONObject mJson1 = new JSONObject();
                try {
                    // publicLoginUserModel must be non-null here. The body carries the email, the
                    // company id and the program name.
                    mJson1.put("email", publicLoginUserModel.getEmail());
                    mJson1.put("companyId", publicLoginUserModel.getCompany_id());
                    mJson1.put("appName", AuthApplication.INSTANCE.getProgrameName());
                } catch (JSONException e) {
                    if (AuthApplication.INSTANCE.getAuthInterface() != null)
                        AuthApplication.INSTANCE.getAuthInterface().trackManagerException(e);
                }
                JsonElement jsonElement1 = new Gson().fromJson(mJson1.toString(), JsonElement.class);
                if (mRestApiService != null)
                    enqueueApiCall(mRestApiService.generateVerifyOtp(jsonElement1), mTAG, OtpSentPresenterImpl.this);
                break;
            default:
                break;
        }
    }

    @Override
    public String getEmailId() {
        return mEmailId;
    }

    @Override
    public String getExpireString() {
        return expireString;
    }

    @Override
    public PublicLoginUserModel getPublicLoginUser() {
        return publicLoginUserModel;
    }

    @Override
    public String getTag() {
        return mTAG;
    }

    @Override
    public void onDestroy(){
        otpSentView=null;
    }
}
