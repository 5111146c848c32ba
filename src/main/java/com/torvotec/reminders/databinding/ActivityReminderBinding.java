/*
 * Binding for the reminder screen layout that exposes the layout's views as final fields and one
 * observable variable, waterReminder, holding a LiveData of the water reminder. Instances come
 * from the static inflate and bind methods, which resolve R.layout.activity_reminder. The concrete
 * subclass fills the fields in its constructor and implements setWaterReminder so that the views
 * refresh when the reminder changes.
 */
package com.torvotec.reminders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torvotec.reminders.R;
import com.torvotec.reminders.models.ReminderItem;

public abstract class ActivityReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerWaterReminder;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat linearMealReminderContainer;

  @NonNull
  public final LinearLayoutCompat linearWaterReminderContainer;

  @NonNull
  public final RecyclerView mealRemindersRv;

  @NonNull
  public final SwitchMaterial reminderSwitchId;

  @NonNull
  public final TextView reminderTimeTextViewId;

  @NonNull
  public final TextView textLabelMealReminder;

  @NonNull
  public final TextView textLabelWaterReminder;

  /**
   * Binding of the included toolbar layout rather than a plain view, so it carries its own
   * variables and pending bindings.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarId;

  @NonNull
  public final RecyclerView weekDays;

  @NonNull
  public final LinearLayout weekDaysClickableLayout;

  /**
   * Assigned by setWaterReminder in the subclass, which also registers the LiveData so its value
   * changes trigger a rebind.
   */
  @Bindable
  protected LiveData<ReminderItem> waterReminder;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the view arguments
   * arrive already located in the inflated layout.
   */
  protected ActivityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerWaterReminder, View divider,
      LinearLayoutCompat linearMealReminderContainer,
      LinearLayoutCompat linearWaterReminderContainer, RecyclerView mealRemindersRv,
      SwitchMaterial reminderSwitchId, TextView reminderTimeTextViewId,
      TextView textLabelMealReminder, TextView textLabelWaterReminder,
      BaseToolbarTransparentBinding toolbarId, RecyclerView weekDays,
      LinearLayout weekDaysClickableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWaterReminder = containerWaterReminder;
    this.divider = divider;
    this.linearMealReminderContainer = linearMealReminderContainer;
    this.linearWaterReminderContainer = linearWaterReminderContainer;
    this.mealRemindersRv = mealRemindersRv;
    this.reminderSwitchId = reminderSwitchId;
    this.reminderTimeTextViewId = reminderTimeTextViewId;
    this.textLabelMealReminder = textLabelMealReminder;
    this.textLabelWaterReminder = textLabelWaterReminder;
    this.toolbarId = toolbarId;
    this.weekDays = weekDays;
    this.weekDaysClickableLayout = weekDaysClickableLayout;
  }

  @Nullable
  public LiveData<ReminderItem> getWaterReminder() {
    return waterReminder;
  }

  /**
   * Null is accepted; with no value, the subclass treats the reminder as switched off and hides
   * its time.
   */
  public abstract void setWaterReminder(@Nullable LiveData<ReminderItem> waterReminder);

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout parameters are applied
    // to the root.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, null, false, component);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, root, attachToRoot, component);
  }

  public static ActivityReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_reminder layout for the cast to this
    // binding type to hold.
    return (ActivityReminderBinding)bind(component, view, R.layout.activity_reminder);
  }
}
