/*
 * Exposes the views of activity_password_forgot as public final fields: a LoadingButton, an
 * EditText, and the binding of the included base_toolbar_white layout. Each factory forwards to a
 * deprecated overload that passes R.layout.activity_password_forgot to ViewDataBinding, adding
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the three
 * references through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * Binding of activity_password_forgot.xml: its views by id.
 */
public abstract class ActivityPasswordForgotBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnForgot;

  /**
   * The included toolbar binding is named toolbar here, but includedToolbar in the OTP layouts, so
   * code handling toolbars across these bindings cannot rely on one field name.
   */
  @NonNull
  public final BaseToolbarWhiteBinding toolbar;

  /**
   * An EditText here, whereas ActivityOtpSentBinding's txtEmail is a TextView: the same name has
   * different types in the two bindings.
   */
  @NonNull
  public final EditText txtEmail;

  /**
   * The three references are set once and never reassigned.
   */
  protected ActivityPasswordForgotBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton btnForgot, BaseToolbarWhiteBinding toolbar, EditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgot = btnForgot;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated unattached.
   */
  @NonNull
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordForgotBinding>inflateInternal(inflater, R.layout.activity_password_forgot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordForgotBinding>inflateInternal(inflater, R.layout.activity_password_forgot, null, false, component);
  }

  /**
   * For a view already inflated from activity_password_forgot; the cast in the two-argument form
   * depends on it.
   */
  public static ActivityPasswordForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordForgotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordForgotBinding) bind(component, view, R.layout.activity_password_forgot);
  }
}
