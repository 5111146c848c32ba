/*
 * Typed entry points for the base_toolbar_white layout, exposing its single MaterialToolbar. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to ViewDataBinding. The bind overloads do the same for
 * a view that is already inflated.
 */
package com.nortalia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;

public abstract class BaseToolbarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialToolbar;


  protected BaseToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar materialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar is set once, from the subclass's slot 0, and stays final.
    this.materialToolbar = materialToolbar;
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and with attachToRoot true the toolbar is also added to
    // root.
    return ViewDataBinding.<BaseToolbarWhiteBinding>inflateInternal(inflater, R.layout.base_toolbar_white, root, attachToRoot, component);
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseToolbarWhiteBinding>inflateInternal(inflater, R.layout.base_toolbar_white, null, false, component);
  }

  public static BaseToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that came from base_toolbar_white.
    return (BaseToolbarWhiteBinding)bind(component, view, R.layout.base_toolbar_white);
  }
}
