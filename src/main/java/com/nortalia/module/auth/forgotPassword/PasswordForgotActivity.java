/*
 * Screen where the user enters an e-mail to request a password reset. The field is prefilled from
 * an "email" extra when present. A button click hides the keyboard and hands the text to
 * ForgotPresenterImpl. The presenter drives the button's loading state, a shake-and-error on empty
 * input, a success popup, or an error popup. The presenter is attached in onCreate and dropped in
 * onDestroy, so late responses do not reach a destroyed screen.
 */
package com.nortalia.module.auth.forgotPassword;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.auth.R;
import com.nortalia.module.auth.base.AuthCommonBaseActivity;
import com.nortalia.module.auth.databinding.ActivityPasswordForgotBinding;
import com.nortalia.module.auth.manager.AuthAlertDialogManager;
import com.nortalia.module.auth.utils.ViewUtils;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.base.utils.CommonAccessibilityUtils;
import com.nortalia.module.base.utils.ToolsUtils;

public class PasswordForgotActivity extends AuthCommonBaseActivity implements ForgotContract.ForgotView,
    View.OnClickListener {

  private ActivityPasswordForgotBinding mBinding;
  private ForgotContract.ForgotPresenter mPresenter;

  /**
   * Reuses the sign-in popup to show the reset-success heading and message.
   */
  private void createDialog() {
    final String title = getString(R.string.common_login_password_reset_success_heading);
    final String message = getString(R.string.common_login_password_reset_success_message);
    final AuthAlertDialogManager authAlertDialogManager =
        new AuthAlertDialogManager(PasswordForgotActivity.this);
    authAlertDialogManager.showSignInErrorPopup(message, title);
  }

  /**
   * A missing bundle or missing "email" leaves the field as the layout defines it.
   */
  private void getIntentData() {
    final Bundle b = getIntent().getExtras();
    if (null != b) {
      final String mailId = b.getString("email");
      if (mailId != null) {
        mBinding.txtEmail.setText(mailId);
      }
    }
  }

  private void viewsInitialization() {
    getIntentData();
    // Installing a callback whose onCreateActionMode returns false stops the text-selection action
    // menu from opening on the e-mail field.
    mBinding.txtEmail.setCustomSelectionActionModeCallback(mActionMode);

    CommonAccessibilityUtils.INSTANCE.setAsButton(mBinding.btnForgot);
    mBinding.btnForgot.setOnClickListener(this);
  }

  /**
   * Every method declines, so no copy/cut/paste action mode is ever started.
   */
  private ActionMode.Callback mActionMode = new ActionMode.Callback() {

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return false;
    }
  };

  /**
   * callback method of the onclick listener.
   *
   * @param v forgot button is clicked
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btnForgot) {
      ToolsUtils.INSTANCE.hideKeyBoard(this, v);
      // The presenter validates the text and shows progress itself, so no loading state is set
      // here.
      mPresenter.validateCredentials(mBinding.txtEmail.getText().toString());
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password_forgot);
    mPresenter = new ForgotPresenterImpl();
    // Must follow DataBinding setup, because viewsInitialization and the presenter's callbacks use
    // mBinding.
    mPresenter.takView(this);
    viewsInitialization();

    initToolBar(mBinding.toolbar.materialToolbar, "");
  }

  @Override
  protected void onDestroy() {
    // Detaching first means any response arriving after this is ignored by the presenter.
    mPresenter.dropView();
    super.onDestroy();
  }

  @Override
  public void setUsernameError() {
    mBinding.txtEmail.startAnimation(ViewUtils.INSTANCE.shakeError(this));
    mBinding.txtEmail.setError(getString(R.string.android_main_enter_valid_email));
  }

  @Override
  public void stopProgress(boolean executedWithSuccess) {
    // The success popup appears only when the request succeeded, while the loading state is
    // cleared in both cases.
    if (executedWithSuccess) {
      createDialog();
    }
    mBinding.btnForgot.hideLoading();
  }

  @Override
  public void destroy() {
    // Closes the screen when the presenter asks for it.
    finish();
  }

  @Override
  public void setFailedError(ErrorResponse error) {
    final AuthAlertDialogManager authAlertDialogManager =
        new AuthAlertDialogManager(PasswordForgotActivity.this);
    authAlertDialogManager.showErrorPopup(error);
  }

  @Override
  public void showProgress() {
    mBinding.btnForgot.showLoading();
  }
}
