/*
 * Exposes the views of the activity_sleep_add_edit layout, including nested bindings for its
 * included layouts, along with inflate and bind factories. Four RowLogActivityTimeBinding fields
 * each stand for one included row, and the toolbar is a BaseToolbarTransparentBinding from another
 * module, so each of these carries its own views and binding state. The factories without a
 * component argument add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the fixed layout resource to ViewDataBinding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

/**
 * Abstract base, and five of its fields are child bindings rather than views, so a subclass has to
 * keep them in step with this binding.
 */
public abstract class ActivitySleepAddEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Several fields are RowLogActivityTimeBinding instances of the same included row layout; they
   * differ only in which include slot fills them.
   */
  @NonNull
  public final RowLogActivityTimeBinding endDate;

  @NonNull
  public final RowLogActivityTimeBinding endTime;

  @NonNull
  public final ImageView iconBedTime;

  @NonNull
  public final ImageView iconWakeUp;

  @NonNull
  public final ConstraintLayout imgSleep;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RowLogActivityTimeBinding startDate;

  @NonNull
  public final RowLogActivityTimeBinding startTime;

  /**
   * The toolbar is a nested binding from the base module, so its views are reached through this
   * object and not directly.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  /**
   * Parameters follow alphabetical field order, which a subclass must match when it maps its slots
   * to these parameters.
   */
  protected ActivitySleepAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, RowLogActivityTimeBinding endDate, RowLogActivityTimeBinding endTime,
      ImageView iconBedTime, ImageView iconWakeUp, ConstraintLayout imgSleep,
      ConstraintLayout mainLayout, RowLogActivityTimeBinding startDate,
      RowLogActivityTimeBinding startTime, BaseToolbarTransparentBinding toolbar) {
    // The local field count sets how many child objects ViewDataBinding tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.endDate = endDate;
    this.endTime = endTime;
    this.iconBedTime = iconBedTime;
    this.iconWakeUp = iconWakeUp;
    this.imgSleep = imgSleep;
    this.mainLayout = mainLayout;
    this.startDate = startDate;
    this.startTime = startTime;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySleepAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is equivalent to passing null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySleepAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater root and attach semantics apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the activity_sleep_add_edit resource.
    return ViewDataBinding.<ActivitySleepAddEditBinding>inflateInternal(inflater, R.layout.activity_sleep_add_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySleepAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivitySleepAddEditBinding>inflateInternal(inflater, R.layout.activity_sleep_add_edit, null, false, component);
  }

  public static ActivitySleepAddEditBinding bind(@NonNull View view) {
    // Attaches to a tree that is already inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from bind down to this class.
    return (ActivitySleepAddEditBinding)bind(component, view, R.layout.activity_sleep_add_edit);
  }
}
