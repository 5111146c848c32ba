/*
 * Gives typed access to the settings screen: an email TextView, four RecyclerViews (accountRv,
 * genRv, prefRV, moreRv) and the included toolbar's binding, held as toolbarId. The protected
 * constructor stores what the subclass looked up. The static inflate and bind overloads create or
 * wrap a tree for R.layout.activity_settings, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView accountRv;

  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView genRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moreRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView prefRV;

  /**
   * Holds the included toolbar's binding, not an int id; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarId;

  /**
   * Argument order decides which view lands in which field, so the subclass must pass them in
   * exactly this order.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView accountRv, android.widget.TextView email, androidx.recyclerview.widget.RecyclerView genRv, androidx.recyclerview.widget.RecyclerView moreRv, androidx.recyclerview.widget.RecyclerView prefRV, com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
    this.email = email;
    this.genRv = genRv;
    this.moreRv = moreRv;
    this.prefRV = prefRV;
    this.toolbarId = toolbarId;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller attaches the returned root view.
    return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
