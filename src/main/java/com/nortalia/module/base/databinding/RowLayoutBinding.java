/*
 * Declares the binding for a row layout that exposes a Country (obj) and an ItemClickListener
 * (callback). The static factories either inflate R.layout.row_layout or bind an already-inflated
 * view. The overloads without a component forward to the deprecated ones with the default
 * DataBindingComponent. Subclasses store the two variables through the abstract setters, and the
 * getters read the protected fields directly, so a getter shows the last value set.
 */
package com.nortalia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.base.model.Country;

public abstract class RowLayoutBinding extends ViewDataBinding {
  @NonNull
  public static RowLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates R.layout.row_layout through the binding machinery; the cast relies on that layout's
    // binding being a RowLayoutBinding.
    return (RowLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the inflated row is not attached and the caller must add
    // binding.getRoot() itself.
    return (RowLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_layout, null, false, component);
  }

  @Deprecated
  public static RowLayoutBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Wraps a view already inflated from R.layout.row_layout rather than inflating a new one.
    return (RowLayoutBinding) ViewDataBinding.bind(component, view, R.layout.row_layout);
  }

  protected RowLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // RowLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, as
   * RowLayoutBindingImpl does.
   */
  public abstract void setCallback(@Nullable ItemClickListener callback);

  public abstract void setObj(@Nullable Country obj);

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  @Nullable
  public Country getObj() {
    return obj;
  }

  @Bindable
  protected ItemClickListener callback;

  @Bindable
  protected Country obj;
}
