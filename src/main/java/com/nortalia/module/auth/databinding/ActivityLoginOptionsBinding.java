/*
 * Exposes the four MaterialButtons of activity_login_options as public final fields. The binding
 * is made either by inflating that layout or by attaching to a view already inflated from it. The
 * non-deprecated factories only add DataBindingUtil's default component and forward to a
 * deprecated overload, which passes R.layout.activity_login_options to ViewDataBinding. A concrete
 * subclass then supplies the buttons through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;

/**
 * Binding of activity_login_options.xml: its views by id.
 */
public abstract class ActivityLoginOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnWorkEmail;

  @NonNull
  public final MaterialButton emailLogin;

  @NonNull
  public final MaterialButton fbLogin;

  @NonNull
  public final MaterialButton googleLogin;

  /**
   * Each button reference is set once here and never reassigned; _localFieldCount goes to
   * ViewDataBinding unchanged and sizes its table of observed fields.
   */
  protected ActivityLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnWorkEmail, MaterialButton emailLogin, MaterialButton fbLogin, MaterialButton googleLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWorkEmail = btnWorkEmail;
    this.emailLogin = emailLogin;
    this.fbLogin = fbLogin;
    this.googleLogin = googleLogin;
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root is not attached and takes no layout params from a container;
   * the deprecated overload it reaches passes null and false.
   */
  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOptionsBinding>inflateInternal(inflater, R.layout.activity_login_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOptionsBinding>inflateInternal(inflater, R.layout.activity_login_options, null, false, component);
  }

  /**
   * For a view already inflated from activity_login_options; the cast in the two-argument form
   * relies on the view coming from that layout.
   */
  public static ActivityLoginOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginOptionsBinding) bind(component, view, R.layout.activity_login_options);
  }
}
