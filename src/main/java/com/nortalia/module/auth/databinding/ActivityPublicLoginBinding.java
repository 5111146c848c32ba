/*
 * Exposes the views of activity_public_login as public final fields: three MaterialButtons, two
 * TextViews, an EditText for the email, and a TextInputEditText together with its TextInputLayout
 * for the password. There is no include, so every field is a plain view. Each factory forwards to
 * a deprecated overload that passes R.layout.activity_public_login to ViewDataBinding, adding
 * DataBindingUtil's default component when none is given. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortalia.module.auth.R;

/**
 * Binding of activity_public_login.xml: its views by id.
 */
public abstract class ActivityPublicLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fbLogin;

  @NonNull
  public final MaterialButton googleLogin;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * A plain EditText, whereas the password uses a TextInputEditText with its own TextInputLayout,
   * so the two inputs offer different APIs.
   */
  @NonNull
  public final EditText userEmailEditText;

  @NonNull
  public final TextInputEditText userPasswordEditText;

  /**
   * Held apart from userPasswordEditText: text is read from the edit text, while settings that
   * belong to the container, such as setError, are made on this layout.
   */
  @NonNull
  public final TextInputLayout userPasswordTextInputLayout;

  /**
   * All eight references are set once and never reassigned.
   */
  protected ActivityPublicLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton fbLogin, MaterialButton googleLogin, MaterialButton loginButton, TextView tvForgotPassword, TextView tvSignUp, EditText userEmailEditText, TextInputEditText userPasswordEditText, TextInputLayout userPasswordTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLogin = fbLogin;
    this.googleLogin = googleLogin;
    this.loginButton = loginButton;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
    this.userEmailEditText = userEmailEditText;
    this.userPasswordEditText = userPasswordEditText;
    this.userPasswordTextInputLayout = userPasswordTextInputLayout;
  }

  @NonNull
  public static ActivityPublicLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated unattached.
   */
  @NonNull
  public static ActivityPublicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicLoginBinding>inflateInternal(inflater, R.layout.activity_public_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicLoginBinding>inflateInternal(inflater, R.layout.activity_public_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_public_login; the cast in the two-argument form
   * relies on that.
   */
  public static ActivityPublicLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicLoginBinding) bind(component, view, R.layout.activity_public_login);
  }
}
