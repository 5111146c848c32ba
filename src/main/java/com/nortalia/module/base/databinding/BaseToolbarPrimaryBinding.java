/*
 * Abstract data-binding holder for base_toolbar_primary. It exposes the MaterialToolbar and a
 * toolbar colour string. Its static factories inflate or bind the layout through the default
 * binding component or a given one. The concrete subclass decides how setToolbarColor applies the
 * colour.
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

public abstract class BaseToolbarPrimaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialToolbar;


  /**
   * The toolbar view is fixed at construction and is never null.
   */
  protected BaseToolbarPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar materialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialToolbar = materialToolbar;
  }

  /**
   * The colour is kept as a string. getToolbarColor returns this field as the subclass set it, and
   * null until then.
   */
  @Bindable
  protected String mToolbarColor;

  public abstract void setToolbarColor(@Nullable String toolbarColor);

  @Nullable
  public String getToolbarColor() {
    return mToolbarColor;
  }

  @NonNull
  public static BaseToolbarPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseToolbarPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BaseToolbarPrimaryBinding>inflateInternal(inflater, R.layout.base_toolbar_primary, root, attachToRoot, component);
  }

  @NonNull
  public static BaseToolbarPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseToolbarPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<BaseToolbarPrimaryBinding>inflateInternal(inflater, R.layout.base_toolbar_primary, null, false, component);
  }

  public static BaseToolbarPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of base_toolbar_primary.
    return (BaseToolbarPrimaryBinding)bind(component, view, R.layout.base_toolbar_primary);
  }
}
