/*
 * Declares the views and the bound WeekDayItem for the non-clickable weekday row layout, along
 * with static helpers that either inflate that layout or attach to an existing view and return the
 * binding. The concrete subclass supplies setObj. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which name
 * R.layout.row_week_days_item_non_clickable directly.
 */
package com.torvotec.reminders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvotec.reminders.R;
import com.torvotec.reminders.models.WeekDayItem;

public abstract class RowWeekDaysItemNonClickableBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final android.widget.TextView textWeekDayTitle;

  /**
   * Written by the subclass's setObj and read back through getObj; it stays null until an item is
   * set.
   */
  @Bindable
  protected WeekDayItem obj;

  protected RowWeekDaysItemNonClickableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat containerLinearLayout,
      android.widget.TextView textWeekDayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinearLayout = containerLinearLayout;
    this.textWeekDayTitle = textWeekDayTitle;
  }

  public abstract void setObj(@Nullable WeekDayItem obj);

  @Nullable
  public WeekDayItem getObj() {
    return obj;
  }

  @NonNull
  public static RowWeekDaysItemNonClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowWeekDaysItemNonClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RowWeekDaysItemNonClickableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeekDaysItemNonClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_week_days_item_non_clickable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowWeekDaysItemNonClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_week_days_item_non_clickable, null, false, component);
  }

  @Deprecated
  public static RowWeekDaysItemNonClickableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowWeekDaysItemNonClickableBinding)bind(component, view, R.layout.row_week_days_item_non_clickable);
  }
}
