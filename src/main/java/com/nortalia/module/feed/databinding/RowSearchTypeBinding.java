/*
 * Declares the RadioButton and the two bindable variables of the row_search_type layout, plus
 * static factories that inflate the layout or bind an existing view. The subclass implements the
 * setters and writes the sort type's label and selection into rbSortType. This class just keeps
 * the references.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.base.model.FeedSortType;
import com.nortalia.module.feed.R;

/**
 * A sort order of the feed; obj is the order, checked while chosen.
 */
public abstract class RowSearchTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSortType;

  /**
   * Holds the sort type last passed to setObj, and the label and checked state come from it.
   */
  @Bindable
  protected FeedSortType mObj;

  @Bindable
  protected ItemClickListener mCallback;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the shown subclass passes 0.
   */
  protected RowSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSortType = rbSortType;
  }

  public abstract void setObj(@Nullable FeedSortType obj);

  @Nullable
  public FeedSortType getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. attachToRoot true adds the row to root, and
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchTypeBinding>inflateInternal(inflater, R.layout.row_search_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached.
    return ViewDataBinding.<RowSearchTypeBinding>inflateInternal(inflater, R.layout.row_search_type, null, false, component);
  }

  public static RowSearchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_search_type layout, and the layout ID selects the binding
    // class.
    return (RowSearchTypeBinding)bind(component, view, R.layout.row_search_type);
  }
}
