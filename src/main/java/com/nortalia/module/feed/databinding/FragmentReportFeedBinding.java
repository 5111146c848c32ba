/*
 * Holds the report sheet's views and two nullable Boolean variables, isReport and
 * showOtherReasonEdit, that decide which views are shown. Callers set the variables through the
 * abstract setters. The implementing class stores them in the protected fields, marks them dirty
 * and schedules a pass that updates visibility. The getters return the stored value as it is,
 * including null when nothing was set. The static inflate and bind overloads create or attach a
 * binding for the report layout; those without a component argument use DataBindingUtil's default
 * component.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.feed.R;

/**
 * The report sheet: the reasons and the other-reason text while reporting, the block text while blocking.
 */
public abstract class FragmentReportFeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final EditText edtBlock;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  /**
   * Null until set. It is unboxed to false when the views are bound, so an unset value behaves as
   * not reporting: the block text shows and the reasons are hidden.
   */
  @Bindable
  protected Boolean mIsReport;

  /**
   * Takes effect only while mIsReport is true. Otherwise the other-reason field stays hidden
   * whatever this holds.
   */
  @Bindable
  protected Boolean mShowOtherReasonEdit;

  protected FragmentReportFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction,
      MaterialButton btnCancel,
      EditText edtBlock,
      EditText edtReason,
      RecyclerView recyclerView,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.edtBlock = edtBlock;
    this.edtReason = edtReason;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
  }

  /**
   * The shown implementation records the value and requests a rebind. The visibility changes
   * happen later, in the binding pass, not inside this call.
   */
  public abstract void setIsReport(@Nullable Boolean isReport);

  @Nullable
  public Boolean getIsReport() {
    return mIsReport;
  }

  /**
   * A value set while isReport is false or null is kept, and it applies as soon as isReport
   * becomes true.
   */
  public abstract void setShowOtherReasonEdit(@Nullable Boolean showOtherReasonEdit);

  @Nullable
  public Boolean getShowOtherReasonEdit() {
    return mShowOtherReasonEdit;
  }

  @NonNull
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportFeedBinding>inflateInternal(inflater, R.layout.fragment_report_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportFeedBinding>inflateInternal(inflater, R.layout.fragment_report_feed, null, false, component);
  }

  public static FragmentReportFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportFeedBinding)bind(component, view, R.layout.fragment_report_feed);
  }
}
