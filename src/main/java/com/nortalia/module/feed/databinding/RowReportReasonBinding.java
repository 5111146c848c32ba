/*
 * Declares the RadioButton and the two bindable variables of the row_report_reason layout, plus
 * static factories that inflate the layout or bind an existing view. The subclass implements the
 * setters and writes the reason's text and selection into rbReason. The getters here return the
 * last value set, possibly null.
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
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.report.ReportReason;

/**
 * A reason of a report; obj is the reason, checked while chosen.
 */
public abstract class RowReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbReason;

  /**
   * Set through setObj, which also requests a rebind; the button's text and checked state come
   * from it.
   */
  @Bindable
  protected ReportReason mObj;

  @Bindable
  protected ItemClickListener mCallback;

  /**
   * The root view goes to ViewDataBinding, and rbReason is the only child view kept.
   */
  protected RowReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReason = rbReason;
  }

  public abstract void setObj(@Nullable ReportReason obj);

  @Nullable
  public ReportReason getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the row its layout parameters, and with attachToRoot true the row is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReportReasonBinding>inflateInternal(inflater, R.layout.row_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static RowReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the row.
    return ViewDataBinding.<RowReportReasonBinding>inflateInternal(inflater, R.layout.row_report_reason, null, false, component);
  }

  public static RowReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_report_reason layout, whose ID selects the binding class
    // created.
    return (RowReportReasonBinding)bind(component, view, R.layout.row_report_reason);
  }
}
