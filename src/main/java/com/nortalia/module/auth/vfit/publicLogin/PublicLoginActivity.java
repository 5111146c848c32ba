/*
 * Public login screen that combines the email and password login from its base class with Facebook
 * and Google sign-in and a link to registration. onCreate binds the layout and then runs initView,
 * which calls onCreateLogin before using loginButton, since that is where the button is found.
 * Email login results arrive as FitLoginView callbacks. Social login results are relayed from
 * onActivityResult to SocialLoginManager.
 */
package com.nortalia.module.auth.vfit.publicLogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.R;
import com.nortalia.module.auth.databinding.ActivityPublicLoginBinding;
import com.nortalia.module.auth.manager.AuthAlertDialogManager;
import com.nortalia.module.auth.socialLogin.SocialLoginManager;
import com.nortalia.module.auth.socialLogin.SocialLoginView;
import com.nortalia.module.auth.vfit.VFitBaseLoginActivity;
import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public class PublicLoginActivity extends VFitBaseLoginActivity implements View.OnClickListener, SocialLoginView {

    /**
     * Built during instance creation, before onCreate, with this activity passed in both roles.
     */
    private final SocialLoginManager socialLoginManager = new SocialLoginManager(this, this);
    private ActivityPublicLoginBinding mBinding;
    private MyProgressDialog progressDialog;

    private void initSocialLoginView() {
        mBinding.fbLogin.setOnClickListener(this);
        mBinding.googleLogin.setOnClickListener(this);
        mBinding.tvSignUp.setOnClickListener(this);
    }

    private void initView() {
        // Must come first, because it assigns loginButton, passwordEditText and the progress
        // dialog used below.
        onCreateLogin();
        loginButton.setOnClickListener(view -> {
            // When the password field is hidden, the login button starts a forgot-password request
            // instead.
            if (passwordEditText.isShown()) {
                if (isLoginInputValid()) {
                    performLogin();
                }
            } else {
                handleForgotPassword();
            }
        });
        mBinding.fbLogin.setOnClickListener(this);
        mBinding.googleLogin.setOnClickListener(this);
        mBinding.tvSignUp.setOnClickListener(this);
    }

    @Override
    public void doLogin(String loginDataResponse) {
        saveLoginDataAndNavigate(loginDataResponse);
    }

    @Override
    public void loginSuccess(String loginDataResponse) {
        // The dialog is dismissed only while the activity is not finishing.
        if (!isFinishing()) {
            loginProgressDialog.dismiss();
        }
        if (AuthApplication.INSTANCE.getAuthInterface() != null) {
            // Marks this session as a password login before the response is stored.
            AuthApplication.INSTANCE.getAuthInterface().setIsPasswordKey(true);
        }
        doLogin(loginDataResponse);
    }

    @Override
    public void loginFailed(ErrorResponse errorResponse) {
        showErrorPopup(errorResponse);
    }

    @Override
    public void passwordResetRequestSend(String response) {

    }

    @Override
    public void passwordResetRequestFailed(ErrorResponse errorResponse) {
        showErrorPopup(errorResponse);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the Google and Facebook flows can complete.
        socialLoginManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setViewVisibility() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.google_login) {
            // Google sign-in is started with a null argument.
            socialLoginManager.getAuthCodeGoogle(null);
        } else if (id == R.id.fb_login) {
            socialLoginManager.getAuthCodeFb();
        } else if (id == R.id.tv_signUp) {
            // The sign-up link opens the registration form.
            startActivity(new Intent(this, PublicLoginFormActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_public_login);
        progressDialog = new MyProgressDialog(this);

        if (AuthApplication.INSTANCE.getAuthInterface() != null) {
            AuthApplication.INSTANCE.getAuthInterface()
                    .trackManager(this,"/publicEmailLogin");
        }
        initView();
        initSocialLoginView();
    }

    @Override
    public void showErrorPopup(ErrorResponse errorResponse) {
        // This closes the login dialog from the base class, while showProgressDialog controls the
        // separate MyProgressDialog.
        if (!isFinishing()) {
            loginProgressDialog.dismiss();
        }
        // The error popup appears only when the auth interface is registered. Otherwise the dialog
        // is closed and nothing is shown.
        if (AuthApplication.INSTANCE.getAuthInterface() != null) {
            new AuthAlertDialogManager(this).showErrorPopup(errorResponse);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        // Calls made before onCreate creates the dialog are ignored.
        if (progressDialog == null) return;
        if (show) progressDialog.show();
        else progressDialog.dismiss();
    }

    @Override
    public void showSignInErrorPopup(String title, String msg) {
        if (AuthApplication.INSTANCE.getAuthInterface() != null) {
            new AuthAlertDialogManager(this).showSignInErrorPopup(title, msg);
        }
    }
}
