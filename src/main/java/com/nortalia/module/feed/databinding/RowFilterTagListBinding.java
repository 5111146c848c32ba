/*
 * Declares the TextView, the indicator View and the two bindable variables of the
 * row_filter_tag_list layout, plus static factories that inflate the layout or bind an existing
 * view. The subclass implements setObj and setCallback and updates the views. The getters here
 * return the last value set, possibly null.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.dataModel.filter.Filter;

/**
 * A tab of the feed filter; obj is the tab, shown bold and marked while chosen.
 */
public abstract class RowFilterTagListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final View viewSelected;

  /**
   * Written by setObj, which also requests a rebind.
   */
  @Bindable
  protected Filter mObj;

  @Bindable
  protected ItemClickListener mCallback;

  /**
   * _localFieldCount is the number of observable fields watched, and the shown subclass passes 0.
   */
  protected RowFilterTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagName,
      View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagName = tvTagName;
    this.viewSelected = viewSelected;
  }

  public abstract void setObj(@Nullable Filter obj);

  @Nullable
  public Filter getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowFilterTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout parameters, and attachToRoot
    // true also adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterTagListBinding>inflateInternal(inflater, R.layout.row_filter_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<RowFilterTagListBinding>inflateInternal(inflater, R.layout.row_filter_tag_list, null, false, component);
  }

  public static RowFilterTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_filter_tag_list layout, and the layout ID picks which binding
    // class is created for it.
    return (RowFilterTagListBinding)bind(component, view, R.layout.row_filter_tag_list);
  }
}
