/*
 * Registration form for public users. It collects name, email, mobile number and password, and
 * hands them to PublicLoginFormPresenter for checking and submission. Countries are picked in
 * HashTagSelectionActivity under request code 111, and the chosen list goes back to the presenter.
 * The presenter drives the screen through the view callbacks: progress, entry and server errors,
 * hiding the form while countries load, and moving to OTP login with the built user model.
 */
package com.nortalia.module.auth.vfit.publicLogin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalia.module.auth.R;
import com.nortalia.module.auth.base.AuthCommonBaseActivity;
import com.nortalia.module.auth.databinding.ActivityPublicLoginFormBinding;
import com.nortalia.module.auth.manager.AuthAlertDialogManager;
import com.nortalia.module.auth.model.HashTag;
import com.nortalia.module.auth.utils.IntentUtils;
import com.nortalia.module.auth.vfit.selectedTag.HashTagSelectionActivity;
import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

import java.util.ArrayList;

public class PublicLoginFormActivity extends AuthCommonBaseActivity implements PublicLoginFormView {

  private ActivityPublicLoginFormBinding mBinding;
  private PublicLoginFormPresenter mPresenter;
  private MyProgressDialog progressDialog;

  @SuppressLint("ClickableViewAccessibility")
  private void initView() {
    // The toolbar is set up with an empty title.
    initToolBar(mBinding.include.materialToolbar, "");
    progressDialog = new MyProgressDialog(this);

    // Html.fromHtml renders any markup in the two strings, which are joined with a space.
    mBinding.tvSignIn.setText(Html.fromHtml(getString(R.string.android_main_already_have_account) + " " + getString(R.string.android_main_signin)));
    mBinding.btnCreateAccount.setOnClickListener(view -> getAllText());
    // Sign-in simply finishes this screen and returns to the one that opened it.
    mBinding.tvSignIn.setOnClickListener(view -> onBackPressed());
    mBinding.clCountry.setOnClickListener(view -> onCountrySelect());
  }

  @Override
  public void navigateToOtpGeneration(PublicLoginUserModel model) {
    // Passes the user model to the OTP screen under a fixed mode string.
    IntentUtils.INSTANCE.startPublicOtpLogin(this, "login_via_public_otp",model);
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public void showEntryErrorPopup(String errKey, String errMsg) {
    new AuthAlertDialogManager(this).showSignInErrorPopup(errMsg,errKey);
  }

  private void getAllText() {
    // The Editable objects are passed as they are, and the presenter reads their text.
    Editable name = mBinding.userNameEditText.getText();
    Editable email = mBinding.userEmailEditText.getText();
    Editable mobile = mBinding.userMobileEditText.getText();
    Editable password = mBinding.userPasswordEditText.getText();
    Editable confirmPassword = mBinding.userConfirmPasswordEditText.getText();

    mPresenter.submitRegistration(name, email, mobile, password, confirmPassword);
  }

  @Override
  public void showErrorPopup(ErrorResponse errorResponse) {
    new AuthAlertDialogManager(this).showErrorPopup(errorResponse);
  }

  @Override
  public void updateCountry(HashTag hashTag) {
    if (hashTag != null) {
      mBinding.clCountry.setText(hashTag.getText());
    }
  }

  private void onCountrySelect() {
    Intent i = new Intent(this, HashTagSelectionActivity.class);
    Bundle bundle = new Bundle();
    // Sends the presenter's current list for single selection. The choice returns in
    // onActivityResult.
    bundle.putParcelableArrayList("HASH_TAG_LIST", mPresenter.getHashTags());
    bundle.putBoolean("IS_MULTI_SELECT", false);
    bundle.putString("TOOLBAR_TITLE", getString(R.string.common_global_select_country));
    i.putExtras(bundle);
    // 111 must match the request code checked in onActivityResult.
    startActivityForResult(i, 111);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_public_login_form);
    // The presenter is created before initView so the click handlers can reach it. getBundle runs
    // after initView, so callbacks such as setEmail find the bindings ready.
    mPresenter = new PublicLoginFormPresenter(this);

    initView();
    mPresenter.getBundle(getIntent().getExtras());
  }

  @Override
  public void setEmail(String s) {
    mBinding.userEmailEditText.setText(s);
    // An email supplied by the presenter is locked against editing.
    mBinding.userEmailEditText.setFocusable(false);
    mBinding.userEmailEditText.setClickable(false);
  }

  @Override
  public void showProgressDialog(boolean show) {
    if (progressDialog == null) return;
    if (show) progressDialog.show();
    else progressDialog.dismiss();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or missing extras leaves the presenter's list unchanged.
    if (requestCode == 111 && resultCode == RESULT_OK) {
      if (data != null) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
          ArrayList<HashTag> hashTagArrayList = bundle.getParcelableArrayList("HASH_TAG_LIST");
          mPresenter.setHashTags(hashTagArrayList);
        }
      }
    }
  }

  @Override
  public void onCountryLoading() {
    // Hides the button, sign-in link and form while countries load. onCountryLoadingSuccess shows
    // them again.
    mBinding.btnCreateAccount.setVisibility(View.INVISIBLE);
    mBinding.tvSignIn.setVisibility(View.INVISIBLE);
    mBinding.scrollView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCountryLoadingSuccess() {
    mBinding.btnCreateAccount.setVisibility(View.VISIBLE);
    mBinding.tvSignIn.setVisibility(View.VISIBLE);
    mBinding.scrollView.setVisibility(View.VISIBLE);
  }
}
