/*
 * Declares the typed fields of the activity_googlefit_connect layout: two Buttons and an included
 * toolbar binding exposed as toolbarLayout. The static methods inflate the layout or wrap an
 * existing view, and the short forms supply DataBindingUtil's default component. ViewDataBinding's
 * inflation or bind call creates the implementation, which passes the mapped views to the
 * constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

/**
 * Callers use this type to reach continueBtn, skipBtn and toolbarLayout directly.
 */
public abstract class ActivityGooglefitConnectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button continueBtn;

  @NonNull
  public final android.widget.Button skipBtn;

  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout;

  /**
   * The constructor only stores what it is given; the views are found by the implementation before
   * this runs.
   */
  protected ActivityGooglefitConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button continueBtn, android.widget.Button skipBtn, com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.skipBtn = skipBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityGooglefitConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGooglefitConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal, which is expected to return this layout's binding.
    return (ActivityGooglefitConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_googlefit_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGooglefitConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGooglefitConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ActivityGooglefitConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_googlefit_connect, null, false, component);
  }

  public static ActivityGooglefitConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGooglefitConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of activity_googlefit_connect.
    return (ActivityGooglefitConnectBinding)bind(component, view, R.layout.activity_googlefit_connect);
  }
}
