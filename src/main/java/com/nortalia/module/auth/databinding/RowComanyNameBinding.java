/*
 * Base type of the binding for one company row: it holds the two bindable values, and
 * RowComanyNameBindingImpl supplies the setters that also schedule a redraw. Callers either
 * inflate the row layout fresh or attach the binding to a view inflated from that layout. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the one that takes
 * a component.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;

/**
 * Binding of row_comany_name.xml: a company name (obj) and the listener of a tap on it (callback).
 */
public abstract class RowComanyNameBinding extends ViewDataBinding {
  @Bindable
  protected String obj;

  @Bindable
  protected ItemClickListener callback;

  protected RowComanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can store the value, mark it dirty and request a rebind in one
   * call.
   */
  public abstract void setObj(@Nullable String obj);

  @Nullable
  public String getObj() {
    return obj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  @NonNull
  public static RowComanyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowComanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowComanyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowComanyNameBinding>inflateInternal(inflater, R.layout.row_comany_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowComanyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back detached and without layout params from a parent;
    // the caller has to add it.
    return ViewDataBinding.<RowComanyNameBinding>inflateInternal(inflater, R.layout.row_comany_name, null, false, component);
  }

  public static RowComanyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowComanyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_comany_name.
    return (RowComanyNameBinding) bind(component, view, R.layout.row_comany_name);
  }
}
