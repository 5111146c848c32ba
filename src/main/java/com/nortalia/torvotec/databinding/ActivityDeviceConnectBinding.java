/*
 * Holds typed references to the views of the activity_device_connect layout (a button, two text
 * views and an image) plus the binding of its included toolbar, and offers static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_device_connect and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. All fields
 * are final and set once by the protected constructor, which a subclass calls with views it has
 * already found.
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

public abstract class ActivityDeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button continueBtn;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  /**
   * This is a nested binding for the included toolbar layout, not a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout;

  /**
   * _localFieldCount tells the base class how many observed slots to keep;
   * ActivityDeviceConnectBindingImpl passes 1, for the toolbar binding.
   */
  protected ActivityDeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button continueBtn, android.widget.TextView desc, android.widget.ImageView image, android.widget.TextView title, com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.desc = desc;
    this.image = image;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root comes back detached.
    return (ActivityDeviceConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_connect, null, false, component);
  }

  public static ActivityDeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceConnectBinding)bind(component, view, R.layout.activity_device_connect);
  }
}
