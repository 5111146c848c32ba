/*
 * Screen where the user types a four-digit code across four single-character fields and submits
 * it. onCreate builds an OtpVerifyPresenterImpl from the intent extras. setupViewHandler then
 * shows the expiry message, attaches a GenericTextWatcher to each field and keeps verify disabled
 * until all four hold text. Submitting joins the fields and hands the code to the presenter, which
 * calls back showProgress, hideProgress, showError or doLogin. Email verification ends in a
 * message dialog, while the login flows store the response and route onward by app flavour.
 */
package com.nortalia.module.auth.otpVerification.verify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.R;
import com.nortalia.module.auth.base.AuthCommonBaseActivity;
import com.nortalia.module.auth.base.LoginDataInput;
import com.nortalia.module.auth.databinding.ActivityOtpVerifyBinding;
import com.nortalia.module.auth.manager.AuthAlertDialogManager;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.CommonAccessibilityUtils;
import com.nortalia.module.base.utils.ToolsUtils;
import com.google.android.material.snackbar.Snackbar;

public class OtpVerifyActivity extends AuthCommonBaseActivity implements OtpVerifyView, View.OnClickListener {

    private ActivityOtpVerifyBinding mBinding;
    private OtpVerifyPresenter mPresenter;


    private void initAccessibility() {
        CommonAccessibilityUtils commonAccessibilityUtils = CommonAccessibilityUtils.INSTANCE;
        commonAccessibilityUtils.setAsButton(mBinding.btnOtpVerify);
        commonAccessibilityUtils.setAsButton(mBinding.txtResetOtp);
    }


    @Override
    public void doLogin(String response) {
        // onSuccess runs once LoginDataInput.save has handled the response. It sets the password
        // key, then opens the agreement screen in the fit app or the navigation screen otherwise.
        // onFailed does nothing, so a failed save leaves the user on this screen.
        LoginDataInput loginDataInput =new LoginDataInput(new LoginDataInput.LoginDataCompleteListener() {
            @Override
            public void onSuccess() {
                AuthApplication.INSTANCE.getAuthInterface().setIsPasswordKey(true);
                if(BaseApplication.INSTANCE.isFitApp()){
                    AuthApplication.INSTANCE.getAuthInterfaceFit().navigateToAgreementActivity(OtpVerifyActivity.this);
                }else {
                    AuthApplication.INSTANCE.getAuthInterfaceCircle().navigateToNavigationActivity(OtpVerifyActivity.this);
                }
            }

            @Override
            public void onFailed() {

            }
        });
        loginDataInput.save(response);
    }
    @Override
    public void hideProgress(boolean isResponseSuccess) {
        // Only email verification shows a dialog here. For the login flows the presenter has
        // already called doLogin before this.
        if (isResponseSuccess && mPresenter.getTag().equals("email otp verification")) {
            showVerifyDialog();
        }
        mBinding.btnOtpVerify.hideLoading();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mBinding.btnOtpVerify.getId()) {
            // Joins the four fields in order. The length check rejects a partly filled form:
            // digits 1, 2, empty, 4 give "124", of length 3, which shows the instruction snackbar
            // instead.
            String otp = mBinding.editText1.getText().toString() + mBinding.editText2.getText().toString() + mBinding.editText3.getText().toString() +
                    mBinding.editText4.getText().toString();
            if (!TextUtils.isEmpty(otp) && otp.length() == 4) {
                mPresenter.validateOtp(otp);
            } else {
                // LENGTH_INDEFINITE keeps the hint on screen until it is dismissed or replaced.
                showSnackbar(mBinding.mainLayout, getString(R.string.common_otp_verify_instruction), Snackbar.LENGTH_INDEFINITE);
            }
        } else if (view.getId() == mBinding.txtResetOtp.getId()) {
            navigateToResend();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=(ActivityOtpVerifyBinding) DataBindingUtil.setContentView(this,R.layout.activity_otp_verify);
        // The presenter must read the extras before setupViewHandler, since that displays
        // getMessage, which is null until getBundle runs.
        mPresenter =new OtpVerifyPresenterImpl(this);
        mPresenter.getBundle(getIntent().getExtras());
        setupToolbar();
        setupViewHandler();
        initAccessibility();
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's view first turns any network callback that arrives after
        // destruction into a no-op.
        mPresenter.OnDestroy();
        super.onDestroy();
    }


    @Override
    public void setupViewHandler() {
        mBinding.otpExpireMsg.setText(mPresenter.getMessage());
        mBinding.txtResetOtp.setOnClickListener(this);
        // Starts disabled; the watchers enable it once all four fields have text.
        mBinding.btnOtpVerify.setEnabled(false);
        mBinding.btnOtpVerify.setOnClickListener(this);
        mBinding.editText1.requestFocus();
        mBinding.editText1.addTextChangedListener(new GenericTextWatcher(mBinding.editText1));
        mBinding.editText2.addTextChangedListener(new GenericTextWatcher(mBinding.editText2));
        mBinding.editText3.addTextChangedListener(new GenericTextWatcher(mBinding.editText3));
        mBinding.editText4.addTextChangedListener(new GenericTextWatcher(mBinding.editText4));
    }

    private void showVerifyDialog() {
        new AuthAlertDialogManager(OtpVerifyActivity.this).showOTPSuccessfulEmail(mPresenter.getResponseString());
    }

    @Override
    public void navigateToResend() {
        // Closing this screen returns to the one that launched it, where a new code can be
        // requested.
        finish();
    }

    @Override
    public void setupToolbar() {
        initToolBar(mBinding.includedToolbar.materialToolbar, getString(R.string.common_global_email_verify_title));
    }

    @Override
    public void showDialog() {
        new AuthAlertDialogManager(OtpVerifyActivity.this).showOTPSuccessful();
    }

    @Override
    public void showError(ErrorResponse error) {
        new AuthAlertDialogManager(OtpVerifyActivity.this).showErrorPopup(error);
    }

    @Override
    public void showProgress() {
        mBinding.btnOtpVerify.showLoading();
    }


    // Moves focus to the next OTP digit field and enables verify once all four are filled.
    public class GenericTextWatcher implements TextWatcher {

        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            int viewId = view.getId();
            // Focus moves forward only when a field reaches exactly one character. Deleting never
            // moves focus back, and editText4 has no next field.
            if (viewId == R.id.editText1) {
                if (text.length() == 1)
                    mBinding.editText2.requestFocus();
            } else if (viewId == R.id.editText2) {
                if (text.length() == 1)
                    mBinding.editText3.requestFocus();
            } else if (viewId == R.id.editText3 && text.length() == 1) {
                mBinding.editText4.requestFocus();
            }

            // Re-checked after every edit in any field, so clearing one digit disables verify
            // again.
            if (mBinding.editText1.getText().toString().isEmpty() || mBinding.editText2.getText().toString().isEmpty() ||
                    mBinding.editText3.getText().toString().isEmpty() || mBinding.editText4.getText().toString().isEmpty())
            {
                mBinding.btnOtpVerify.setEnabled(false);
            }
            else
            {
                mBinding.btnOtpVerify.setEnabled(true);
                // The keyboard is hidden each time an edit leaves all four fields filled.
                ToolsUtils.INSTANCE.hideKeyBoard(getApplicationContext(),view);
            }
        }
    }
}
