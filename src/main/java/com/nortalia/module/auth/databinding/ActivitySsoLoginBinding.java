/*
 * Exposes activity_sso_login's FrameLayout root and its WebView as final fields. The inflate
 * overloads route to inflateInternal with the activity_sso_login layout id, using
 * DataBindingUtil's default component when none is passed. bind wraps a view that is already
 * inflated and casts the result to this type.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;

/**
 * Binding of activity_sso_login.xml: its views by id.
 */
public abstract class ActivitySsoLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final WebView webViewId;

  /**
   * Only stores the two views; the subclass passes the root itself in as mainLayout.
   */
  protected ActivitySsoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainLayout, WebView webViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.webViewId = webViewId;
  }

  @NonNull
  public static ActivitySsoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySsoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySsoLoginBinding>inflateInternal(inflater, R.layout.activity_sso_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySsoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySsoLoginBinding>inflateInternal(inflater, R.layout.activity_sso_login, null, false, component);
  }

  public static ActivitySsoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySsoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_sso_login layout.
    return (ActivitySsoLoginBinding) bind(component, view, R.layout.activity_sso_login);
  }
}
