/*
 * Screen that asks the server to email a one-time code and then opens the code-entry screen.
 * onCreate binds the layout, wires the clicks and builds an OtpSentPresenterImpl from the
 * launching intent's extras, which decide the flow tag and the email shown. Tapping generate asks
 * the presenter to request a code. The presenter reports back through showProgress, hideProgress
 * and showError. A successful request leads to navigateToVerify, which forwards the tag, email,
 * user model and expiry text to OtpVerifyActivity.
 */
package com.nortalia.module.auth.otpVerification.sent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.R;
import com.nortalia.module.auth.base.AuthCommonBaseActivity;
import com.nortalia.module.auth.databinding.ActivityOtpSentBinding;
import com.nortalia.module.auth.manager.AuthAlertDialogManager;
import com.nortalia.module.auth.otpVerification.verify.OtpVerifyActivity;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.CommonAccessibilityUtils;
import com.nortalia.module.base.utils.ToolsUtils;

public class OtpSentActivity extends AuthCommonBaseActivity implements OtpSentView, View.OnClickListener {

    private ActivityOtpSentBinding mBinding;
    private OtpSentPresenter mPresenter;


    private void initAccessibility() {
        CommonAccessibilityUtils commonAccessibilityUtils = CommonAccessibilityUtils.INSTANCE;
        commonAccessibilityUtils.setAsButton(mBinding.btnOtpGenerate);
        commonAccessibilityUtils.setAsButton(mBinding.txtHaveOTP);
        commonAccessibilityUtils.setAsButton(mBinding.txtNeedHelp);
    }

    private void initView(){
        mBinding.txtNeedHelp.setOnClickListener(this);
        mBinding.txtHaveOTP.setOnClickListener(this);
        mBinding.btnOtpGenerate.setOnClickListener(this);
    }

    @Override
    public void hideProgress(boolean isOtpGenerated) {
        // navigateToVerify also hides the loading state, so on success the button is reset before
        // the next screen starts.
        if (isOtpGenerated)
            navigateToVerify();
        mBinding.btnOtpGenerate.hideLoading();
    }

    @Override
    public void navigateToVerify() {
        mBinding.btnOtpGenerate.hideLoading();
        Intent mIntent = new Intent(this, OtpVerifyActivity.class);
        Bundle bundle = new Bundle();
        // The keys TAG, EMAIL, data and EXPIRES_STRING must match the ones
        // OtpVerifyPresenterImpl.getBundle reads. EXPIRES_STRING carries the server's
        // status_message once a request has succeeded, and the default expiry text otherwise.
        bundle.putString("TAG",mPresenter.getTag());
        bundle.putString("EMAIL",mPresenter.getEmailId());
        bundle.putParcelable("data",mPresenter.getPublicLoginUser());
        bundle.putString("EXPIRES_STRING",mPresenter.getExpireString());
        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mBinding.btnOtpGenerate.getId()) {
            ToolsUtils.INSTANCE.hideKeyBoard(this,view);
            mPresenter.validateEmail();
        } else if (view.getId() == mBinding.txtNeedHelp.getId()) {
            // Help navigation is skipped silently when no auth interface is registered.
            if (AuthApplication.INSTANCE.getAuthInterface() != null) {
                AuthApplication.INSTANCE.getAuthInterface().navigateToNeedHelp(mPresenter.getEmailId(),this);
            }
        }else if(view.getId()==mBinding.txtHaveOTP.getId()){
            ToolsUtils.INSTANCE.hideKeyBoard(this,view);
            // Already having a code skips the request and opens the entry screen directly. It
            // carries the default expiry text unless an earlier request succeeded.
            navigateToVerify();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mBinding=(ActivityOtpSentBinding)DataBindingUtil.setContentView(this,R.layout.activity_otp_sent);
        initView();
        // The presenter is built after initView but before getBundleData, because getBundleData
        // calls setupEmail back, and that needs mBinding.
        mPresenter=new OtpSentPresenterImpl(this);
        mPresenter.getBundleData(getIntent().getExtras());
        setupToolBar();
        initAccessibility();
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // The popup appears only when an auth interface is registered; otherwise the error is
        // dropped.
        if (AuthApplication.INSTANCE.getAuthInterface() != null) {
            new AuthAlertDialogManager(OtpSentActivity.this).showErrorPopup(errorResponse);
        }
    }

    @Override
    public void setupEmail(String emailId) {
        mBinding.txtEmail.setText(emailId);
    }

    @Override
    public void setupToolBar() {
        initToolBar(mBinding.includedToolbar.materialToolbar,getString(R.string.common_global_email_verify_title));
    }
    @Override
    public void showProgress() {
        mBinding.btnOtpGenerate.showLoading();
    }
}
