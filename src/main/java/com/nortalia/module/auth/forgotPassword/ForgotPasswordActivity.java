/*
 * Resets a password from a deep link, then signs the user in with the new password. onCreate takes
 * a token from the launching VIEW intent's URI and wires the reset button. The button checks the
 * two fields and sends the new password with the token through the presenter. The presenter calls
 * back passwordResetRequestSend, and setJsonDataToActivity turns an "updated" status into a login
 * request. The login result reaches setDataAfterLogin, which saves it and navigates on. The
 * progress dialog created on the click is shared by these callbacks, which dismiss it on their
 * failure branches.
 */
package com.nortalia.module.auth.forgotPassword;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.R;
import com.nortalia.module.auth.base.AuthCommonBaseActivity;
import com.nortalia.module.auth.base.LoginDataInput;
import com.nortalia.module.auth.manager.AuthAlertDialogManager;
import com.nortalia.module.auth.vfit.FitLoginPresenterImpl;
import com.nortalia.module.auth.vfit.publicLogin.FitLoginView;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Password reset is triggered from here. Deep linking has been used to trigger this Activity.
 * User gets two text fields and a button.
 * Text field is for new password and confirm password.
 */

public class ForgotPasswordActivity extends AuthCommonBaseActivity implements FitLoginView {
    /**
     * New-password and confirm-password inputs; the first is read again after the reset succeeds,
     * to build the login request.
     */
    private TextView mPasswordTextView, mConfrimPasswordTextView;
    /**
     * md5Code is the token parsed from the deep link and sent as "id"; it stays null when the link
     * has no "?". emailId is filled from the reset response.
     */
    private String jsonDataToActivity, md5Code, emailId;
    private String url;
    private String companyColorHex;
    private Button mResetButton;
    /**
     * Created in onCreate with this activity as its view, so its results come back through the
     * FitLoginView callbacks below.
     */
    private FitLoginPresenterImpl mFitLoginPresenter;
    /**
     * Created anew on each valid reset click and made non-cancelable, so the user waits for the
     * request's outcome.
     */
    private ProgressDialog progressDialog;

    private void initialiseView() {
        mPasswordTextView = (TextView) findViewById(R.id.forgotPasswordEnterText);
        mConfrimPasswordTextView = (TextView) findViewById(R.id.forgotPasswordConfirmPasswordText);
        mResetButton = (Button) findViewById(R.id.resetButton);
    }

    @Override
    public void loginSuccess(String response) {
        // The raw login response goes to setDataAfterLogin, which either stores it or shows the
        // server's error.
        setDataAfterLogin(response);
    }

    @Override
    public void loginFailed(ErrorResponse message) {
        // No null check is needed here, because the login request is only sent after the click
        // handler has created the dialog.
        progressDialog.dismiss();
        showMessage(getString(R.string.common_global_failed), message);
    }

    @Override
    public void passwordResetRequestSend(String response) {
        // Whether a login follows depends on the status field of this response.
        setJsonDataToActivity(response);
    }


    @Override
    public void passwordResetRequestFailed(ErrorResponse errorResponse) {
        progressDialog.dismiss();
        showMessage(getString(R.string.common_global_failed), errorResponse);
    }


    @Override
    public void setViewVisibility() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mFitLoginPresenter = new FitLoginPresenterImpl(this);
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only a VIEW intent (the deep link) carries a token; any other launch leaves md5Code
        // null.
        if (Intent.ACTION_VIEW.equals(action)) {
            url = data.toString();
            String[] urlsplit = url.split("/");
            // Keeps the text after the last "/" of the whole URI, for example "reset?key=42".
            url = urlsplit[urlsplit.length - 1];
            if (url.contains("?")) {
                // Takes everything after the first "=", so "reset?key=42&x=1" gives "42&x=1".
                md5Code = url.substring(url.indexOf("=") + 1);
            }
        }
        initialiseView();
        mResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = mPasswordTextView.getText().toString();
                String confirmpassword = mConfrimPasswordTextView.getText().toString();
                // Emptiness is checked before equality, so a blank field always gets its own
                // message rather than the mismatch one.
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmpassword)) {
                    if (password.equals(confirmpassword)) {
                        AuthApplication.INSTANCE.getAuthInterface().trackManagerEvent("resetPassword", "Button", "ForgotPasswordActivity");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("password", password);
                            // If md5Code is null, Android's JSONObject.put removes the key, so the
                            // body then has no "id".
                            jsonObject.put("id", md5Code);
                        } catch (JSONException e) {
                            //ignored
                        }
                        // The dialog uses the clicked view's context and lives in the field so
                        // later callbacks can dismiss it.
                        progressDialog = new ProgressDialog(v.getContext());
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage(getString(R.string.android_main_changing_your_password));
                        progressDialog.show();
                        // The outcome arrives through passwordResetRequestSend or
                        // passwordResetRequestFailed.
                        mFitLoginPresenter.sendUpdatePassword(jsonObject);
                    } else {
                        showDialogBox(getString(R.string.common_login_forgot_password_button_title), getString(R.string.android_main_password_confirm_password_donot_match));
                    }

                } else {
                    // When both fields are empty, only the password message is shown.
                    if (TextUtils.isEmpty(password)) {
                        showDialogBox(getString(R.string.common_login_forgot_password_button_title), getString(R.string.android_main_password_cannot_be_empty));
                    } else {
                        showDialogBox(getString(R.string.common_login_forgot_password_button_title), getString(R.string.android_main_confirm_password_cannot_be_empty));
                    }
                }

            }
        });

    }

    /**
     * Treats a response without a usable authToken as a failure. Otherwise it hands the whole text
     * to LoginDataInput, whose listener decides where to go next.
     */
    public void setDataAfterLogin(String authText) {
        if (!TextUtils.isEmpty(authText)) {
            try {
                JSONObject json = new JSONObject(authText);
                // isNull is true for a missing key as well as for a JSON null. getString("err")
                // throws if "err" is absent, which lands in the catch below.
                if (json.isNull("authToken")) {
                    if (progressDialog != null) progressDialog.dismiss();
                    String error = json.getString("err");
                    showDialogBox(getString(R.string.android_global_error_oops), error);
                } else {
                    // Navigation happens only after the save reports success; on failure the
                    // dialog is closed and a generic error is shown.
                    LoginDataInput loginDataInput = new LoginDataInput(new LoginDataInput.LoginDataCompleteListener() {
                        @Override
                        public void onSuccess() {
                            AuthApplication.INSTANCE.getAuthInterface().setIsPasswordKey(true);
                            // Fit builds go to the agreement screen, and all other builds go to
                            // the main navigation screen.
                            if(BaseApplication.INSTANCE.isFitApp()) {
                                AuthApplication.INSTANCE.getAuthInterfaceFit().navigateToAgreementActivity(ForgotPasswordActivity.this);
                            } else {
                                AuthApplication.INSTANCE.getAuthInterfaceCircle().navigateToNavigationActivity(ForgotPasswordActivity.this);
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (progressDialog != null) progressDialog.dismiss();
                            showDialogBox(getString(R.string.common_login_error_heading), getString(R.string.common_global_error_message_generic));
                        }
                    });
                    loginDataInput.save(authText);

                }
            } catch (JSONException e) {
                // Unparseable text is shown as the dialog message itself.
                showDialogBox(getString(R.string.android_global_error_oops), authText);
            }
        } else {

            showDialogBox(getString(R.string.common_login_error_heading), getString(R.string.common_global_error_message_generic));
        }

    }

    /**
     * Handles the reset response: only status "updated" leads on to logging in with the
     * just-entered password and the returned e-mail. A null response is ignored.
     */
    public void setJsonDataToActivity(String jsonData) {
        String password = "";
        if (jsonData != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                // getString throws if "status" or "emailid" is missing, which leads to the generic
                // error in the catch.
                String status = jsonObject.getString("status");
                password = mPasswordTextView.getText().toString();
                if (status.equals("updated")) {
                    // Device name is manufacturer and model joined by one space.
                    String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
                    emailId = jsonObject.getString("emailid");
                    JSONObject data = new JSONObject();
                    data.put("password", password);
                    data.put("email", emailId);
                    // SDK level as a string, for example "33".
                    data.put("os_version", "" + android.os.Build.VERSION.SDK_INT);
                    data.put("device_name", deviceName);
                    data.put("app_version", AuthApplication.INSTANCE.getAppVersion());
                    data.put("device", "android");

                    // The login request body is the new password with the reset's e-mail and the
                    // device fields.
                    mFitLoginPresenter.setRequestForLogin(AuthApplication.INSTANCE.getProgrameName(),data);
                } else {
                    // Any status other than "updated" is reported as an invalid request.
                    if (progressDialog != null) progressDialog.dismiss();
                    showDialogBox(getString(R.string.common_login_forgot_password_button_title), getString(R.string.android_main_request_is_invalid));
                }
            } catch (JSONException e) {
                showDialogBox(getString(R.string.common_login_forgot_password_button_title), getString(R.string.common_global_error_message_generic));

            }
        }
    }

    /**
     * Shows a plain title and message popup through the module's alert manager.
     */
    private void showDialogBox(String title, String message) {
        AuthAlertDialogManager authAlertDialogManager = new AuthAlertDialogManager(this);
        authAlertDialogManager.showSignInErrorPopup(message, title);
    }

    /**
     * Only the ErrorResponse is passed to the popup; the title argument is not shown.
     */
    private void showMessage(String title, ErrorResponse error) {
        AuthAlertDialogManager authAlertDialogManager = new AuthAlertDialogManager(this);
        authAlertDialogManager.showErrorPopup(error);
    }




}
