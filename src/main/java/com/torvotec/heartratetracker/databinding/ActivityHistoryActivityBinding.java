/*
 * Holds typed references to the views of the activity_history_activity layout: an empty-data text,
 * two RecyclerViews, a date text and the binding of an included toolbar layout. It declares no
 * binding variables. The static inflate and bind overloads all reach ViewDataBinding with that
 * layout id, and they supply the default binding component when none is given.
 */
package com.torvotec.heartratetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding;
import com.torvotec.heartratetracker.R;

public abstract class ActivityHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Binding of the included toolbar layout, so its views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final BaseToolbarPrimaryBinding toolbarLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Stores each view as given; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ActivityHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nodata, RecyclerView rvDate, RecyclerView rvHistory,
      BaseToolbarPrimaryBinding toolbarLayout, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodata = nodata;
    this.rvDate = rvDate;
    this.rvHistory = rvHistory;
    this.toolbarLayout = toolbarLayout;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityHistoryActivityBinding>inflateInternal(inflater, R.layout.activity_history_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryActivityBinding>inflateInternal(inflater, R.layout.activity_history_activity, root, attachToRoot, component);
  }

  public static ActivityHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_history_activity; the result is cast to this type.
    return (ActivityHistoryActivityBinding)bind(component, view, R.layout.activity_history_activity);
  }
}
