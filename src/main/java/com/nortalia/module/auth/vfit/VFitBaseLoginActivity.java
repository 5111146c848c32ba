/*
 * Abstract base for login screens that checks the email and password fields, builds the login
 * request and, after a successful response, stores it and moves to the next screen. A subclass
 * sets its content view and then calls onCreateLogin, which creates the presenter, finds the views
 * by id and wires the forgot-password link. performLogin and the field checks depend on that
 * setup. Request results reach the subclass through the FitLoginView callbacks, and the subclass
 * can then call saveLoginDataAndNavigate.
 */
package com.nortalia.module.auth.vfit;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nortalia.module.auth.AuthApplication;
import com.nortalia.module.auth.R;
import com.nortalia.module.auth.base.AuthCommonBaseActivity;
import com.nortalia.module.auth.base.LoginDataInput;
import com.nortalia.module.auth.manager.AuthAlertDialogManager;
import com.nortalia.module.auth.utils.GlobalUtils;
import com.nortalia.module.auth.utils.IntentUtils;
import com.nortalia.module.auth.vfit.publicLogin.FitLoginView;
import com.nortalia.module.base.BaseApplication;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.textfield.TextInputLayout;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VFitBaseLoginActivity extends AuthCommonBaseActivity implements FitLoginView {

  /**
   * Protected so subclasses can read the fields and attach the login button's own click handling.
   */
  protected EditText emailEditText;
  protected EditText passwordEditText;
  protected Button loginButton;
  private TextView changeViewTypeTextView;
  /**
   * The appear animation shows the password layout as it starts, and the disappear animation hides
   * it when it ends.
   */
  private Animation passwordAppearAnimation;
  private Animation passwordDisappearAnimation;
  private TextInputLayout userPasswordTextInputLayout;
  protected ProgressDialog loginProgressDialog;
  private FitLoginPresenterImpl mFitLoginPresenterImpl;
  private String TAG = "FitLoginActivity";

  @Override
  public abstract void setViewVisibility();

  protected void handleForgotPassword() {
    // Only a well-formed email opens the forgot-password screen, which receives the typed address.
    if (GlobalUtils.INSTANCE.isEmailValidator(emailEditText.getText().toString())) {
      IntentUtils.INSTANCE.navigateToForgotPassword(this, emailEditText.getText().toString());
    } else {
      // While the activity is finishing, the dialog is skipped and nothing happens.
      if (!isFinishing())
        showDialog(getString(R.string.android_main_invalid_email), getString(R.string.android_main_enter_valid_email), -1);
    }
  }

  // Reports the input as valid when the activity is already finishing.
  protected boolean isLoginInputValid() {
    boolean finishing = isFinishing();
    boolean isValid = finishing;
    if (!finishing) {
      // The order of the checks decides the message: both empty, then email empty, then password
      // empty, then email format. For example, an email of "  " with password "x" trims to length
      // 0 and shows the empty-email dialog.
      if (passwordEditText.getText().toString().trim().length() == 0 && emailEditText.getText().toString().trim().length() == 0) {
        showDialog(getString(R.string.android_main_invalid_email_password), getString(R.string.android_main_email_password_cannot_be_empty), -1);
      } else if (emailEditText.getText().toString().trim().length() == 0) {
        showDialog(getString(R.string.android_main_empty_email_id), getString(R.string.android_main_please_enter_valid_email_address), -1);
      } else if (passwordEditText.getText().toString().trim().length() == 0) {
        showDialog(getString(R.string.android_main_empty_password), getString(R.string.common_login_enter_password), -1);
      } else if (!GlobalUtils.INSTANCE.isEmailValidator(emailEditText.getText().toString())) {
        showDialog(getString(R.string.android_main_invalid_email), getString(R.string.android_main_please_enter_valid_email_address), -1);
      } else {
        // When the activity is not finishing, only this branch returns true.
        isValid = true;
      }
    }
    return isValid;
  }

  protected void performLogin() {
    // The dialog is shown before the request. The subclass dismisses it in its success or error
    // callbacks.
    loginProgressDialog.setMessage(getString(R.string.android_main_logging_you_in));
    loginProgressDialog.show();
    JSONObject loginDataJSon = new JSONObject();
    // Joins manufacturer and model with a space.
    String device_name = Build.MANUFACTURER + " " + Build.MODEL;
    try {
      loginDataJSon.put("password", passwordEditText.getText().toString());
      loginDataJSon.put("email", emailEditText.getText().toString());
      // The SDK level is sent as a string, for example 33 becomes "33".
      loginDataJSon.put("os_version", "" + Build.VERSION.SDK_INT);
      loginDataJSon.put("device_name", device_name);
      loginDataJSon.put("app_version", AuthApplication.INSTANCE.getAppVersion());
      loginDataJSon.put("device", "android");
      loginDataJSon.put("password_type", "password");
      loginDataJSon.put("company_id", 361);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    String appName = AuthApplication.INSTANCE.getProgrameName();

    mFitLoginPresenterImpl.setRequestForLogin(appName, loginDataJSon);
  }

  protected void saveLoginDataAndNavigate(String login) {
    LoginDataInput loginDataInput = new LoginDataInput(new LoginDataInput.LoginDataCompleteListener() {

      @Override
      public void onSuccess() {

        // Navigation happens only in the fit app. The agreement screen is used when the fit
        // interface is set, and the circle interface's navigation screen otherwise. A failed save
        // does nothing.
        if (BaseApplication.INSTANCE.isFitApp()) {
          if (AuthApplication.INSTANCE.getAuthInterfaceFit() != null) {
            AuthApplication.INSTANCE.getAuthInterfaceFit()
                    .navigateToAgreementActivity(VFitBaseLoginActivity.this);
          } else {
            if (AuthApplication.INSTANCE.getAuthInterfaceCircle() != null) {
              AuthApplication.INSTANCE.getAuthInterfaceCircle()
                      .navigateToNavigationActivity(VFitBaseLoginActivity.this);
            }
          }
        }
      }

      @Override
      public void onFailed() {
      }
    });
    loginDataInput.save(login);

  }

  public void onCreateLogin() {
    // The presenter exists only from here on, so performLogin must not run before onCreateLogin.
    mFitLoginPresenterImpl = new FitLoginPresenterImpl(this);
    if (AuthApplication.INSTANCE.getAuthInterface() != null) {
      AuthApplication.INSTANCE.getAuthInterface().trackManager(this, "Login");
    }

    try {
      // ProviderInstaller updates the security provider through Google Play services. A TLSv1.2
      // context is then set up with default managers. Any exception is only printed, so the rest
      // of the setup still runs.
      ProviderInstaller.installIfNeeded(getApplicationContext());
      SSLContext sslContext;
      sslContext = SSLContext.getInstance("TLSv1.2");
      sslContext.init(null, null, null);
      sslContext.createSSLEngine();
    } catch (Exception e) {
      e.printStackTrace();
    }
    emailEditText = findViewById(R.id.userEmailEditText);
    passwordEditText = findViewById(R.id.userPasswordEditText);
    userPasswordTextInputLayout = findViewById(R.id.userPasswordTextInputLayout);
    loginButton = findViewById(R.id.loginButton);

    // Tints both field backgrounds white over their drawables.
    emailEditText.getBackground().setColorFilter(Color.parseColor("#ffffff"),
            PorterDuff.Mode.SRC_ATOP);
    passwordEditText.getBackground().setColorFilter(Color.parseColor("#ffffff"),
            PorterDuff.Mode.SRC_ATOP);

    changeViewTypeTextView = (TextView) findViewById(R.id.tv_forgotPassword);
    changeViewTypeTextView.setText(getString(R.string.common_login_forgot_password_button_title));
    loginProgressDialog = new ProgressDialog(this);
    // A non-cancelable dialog stays up until a result callback dismisses it.
    loginProgressDialog.setCancelable(false);
    passwordDisappearAnimation =
            AnimationUtils.loadAnimation(this, R.anim.anti_over_mid_diappear);
    passwordAppearAnimation = AnimationUtils.loadAnimation(this, R.anim.anti_over_mid_appear);
    passwordAppearAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        userPasswordTextInputLayout.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    passwordDisappearAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        userPasswordTextInputLayout.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    // The link goes through the same email check as handleForgotPassword's other callers.
    changeViewTypeTextView.setOnClickListener(view -> handleForgotPassword());

    // Called last so subclasses can adjust views that have already been looked up.
    setViewVisibility();
  }

  @Override
  protected void onDestroy() {

    super.onDestroy();
    // Dismissed on destroy so the dialog does not outlive the activity's window.
    if (loginProgressDialog != null) {
      loginProgressDialog.dismiss();
    }
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    onStart();
  }


  public void showDialog(String title, String message, int drawable) {
    new AuthAlertDialogManager(this).showSignInErrorPopup(message, title, drawable);
  }


  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
