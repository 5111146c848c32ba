/*
 * Holds typed references to the five views of the task dashboard list item layout and the one
 * bindable activity model, and offers static ways to create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.task_dashboard_list_item, and the overloads
 * without a component argument fill in DataBindingUtil's default component. bind wraps a view of
 * that layout that has already been inflated. Writing model values into the views is left to a
 * subclass through the abstract setActivityModel.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.dashboard.ActivityDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class TaskDashboardListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activeProgress;

  @NonNull
  public final MaterialCardView activityCardViewId;

  @NonNull
  public final TextView activityNameTextViewId;

  @NonNull
  public final TextView goalActivityTextViewId;

  @NonNull
  public final TextView leftOutTextViewId;

  /**
   * Last model handed to setActivityModel. getActivityModel and the subclass's binding pass both
   * read it, and it stays null until a model is set.
   */
  @Bindable
  protected ActivityDataModel mActivityModel;

  /**
   * Receives view references that the subclass has already looked up. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding can register.
   */
  protected TaskDashboardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activeProgress, MaterialCardView activityCardViewId,
      TextView activityNameTextViewId, TextView goalActivityTextViewId,
      TextView leftOutTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProgress = activeProgress;
    this.activityCardViewId = activityCardViewId;
    this.activityNameTextViewId = activityNameTextViewId;
    this.goalActivityTextViewId = goalActivityTextViewId;
    this.leftOutTextViewId = leftOutTextViewId;
  }

  /**
   * The implementation in TaskDashboardListItemBindingImpl stores the model, marks it dirty and
   * requests a rebind, so the views update on the next binding pass rather than at once.
   */
  public abstract void setActivityModel(@Nullable ActivityDataModel activityModel);

  @Nullable
  public ActivityDataModel getActivityModel() {
    return mActivityModel;
  }

  @NonNull
  public static TaskDashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from whatever DataBindingUtil has
    // set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDashboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot set to true the inflated view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_dashboard_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_dashboard_list_item, null, false, component);
  }

  public static TaskDashboardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDashboardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a task_dashboard_list_item layout, and the result is
    // cast to this type.
    return (TaskDashboardListItemBinding)bind(component, view, R.layout.task_dashboard_list_item);
  }
}
