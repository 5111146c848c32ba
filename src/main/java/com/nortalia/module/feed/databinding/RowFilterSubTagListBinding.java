/*
 * Binding for the row_filter_sub_tag_list layout: a checkbox and a divider line, driven by two
 * bindable variables, the obj value and an item click callback. The setters are abstract, so a
 * concrete subclass stores into mObj and mCallback, and the getters here return those fields,
 * which are null until set. The static inflate and bind overloads fall back to the default
 * component and resolve to this layout id.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.dataModel.filter.AlgoliaValue;

public abstract class RowFilterSubTagListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterCheckbox;

  @NonNull
  public final View line;

  @Bindable
  protected AlgoliaValue mObj;

  @Bindable
  protected ItemClickListener mCallback;

  protected RowFilterSubTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox filterCheckbox, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckbox = filterCheckbox;
    this.line = line;
  }

  /**
   * The subclass decides how storing a new value triggers a rebind.
   */
  public abstract void setObj(@Nullable AlgoliaValue obj);

  @Nullable
  public AlgoliaValue getObj() {
    // Returns null until setObj has been called.
    return mObj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    // Returns null until setCallback has been called.
    return mCallback;
  }

  @NonNull
  public static RowFilterSubTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterSubTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFilterSubTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to parent; the returned binding is created for this
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_sub_tag_list, parent, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowFilterSubTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_sub_tag_list, null, false, component);
  }

  public static RowFilterSubTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterSubTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the existing view.
    return (RowFilterSubTagListBinding)bind(component, view, R.layout.row_filter_sub_tag_list);
  }
}
