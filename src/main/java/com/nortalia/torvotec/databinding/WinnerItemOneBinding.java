/*
 * Gives typed ways to inflate or bind the winner item layout, whose binding holds nothing beyond
 * the root. The three-argument and one-argument inflate and the one-argument bind look up
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which do
 * the work and cast the result.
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
 * Binding for R.layout.winner_item_one; no view is looked up.
 */
public abstract class WinnerItemOneBinding extends ViewDataBinding {
  /**
   * Only the root is held, by the base class; _localFieldCount is passed through unchanged.
   */
  protected WinnerItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WinnerItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; the returned
    // binding is for the inflated layout either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WinnerItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WinnerItemOneBinding) inflateInternal(inflater, R.layout.winner_item_one, root, attachToRoot, component);
  }

  @NonNull
  public static WinnerItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WinnerItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root is not attached and gets no parent layout params.
    return (WinnerItemOneBinding) inflateInternal(inflater, R.layout.winner_item_one, null, false, component);
  }

  public static WinnerItemOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinnerItemOneBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a winner_item_one tree; the cast assumes the base class
    // returns that layout's binding.
    return (WinnerItemOneBinding)bind(component, view, R.layout.winner_item_one);
  }
}
