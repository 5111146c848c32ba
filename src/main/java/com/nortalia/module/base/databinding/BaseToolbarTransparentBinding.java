/*
 * Typed entry points for the base_toolbar_transparent layout, whose only bound view is
 * materialToolbar. Every inflate or bind call ends in ViewDataBinding, which builds the binding
 * for that layout and hands back this type. The non-deprecated overloads forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), so both paths share one inflation call.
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

public abstract class BaseToolbarTransparentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialToolbar;


  protected BaseToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar materialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar is the layout's root, handed in by the subclass constructor from slot 0. It is
    // never reassigned.
    this.materialToolbar = materialToolbar;
  }

  @NonNull
  public static BaseToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseToolbarTransparentBinding>inflateInternal(inflater, R.layout.base_toolbar_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static BaseToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the container's layout params are not applied and the root stays detached,
    // so the caller must add it to a view tree.
    return ViewDataBinding.<BaseToolbarTransparentBinding>inflateInternal(inflater, R.layout.base_toolbar_transparent, null, false, component);
  }

  public static BaseToolbarTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from base_toolbar_transparent.
    return (BaseToolbarTransparentBinding)bind(component, view, R.layout.base_toolbar_transparent);
  }
}
