/*
 * Binding for one reminder row that exposes its name and time texts, switch, divider and week-day
 * list as final fields. It also holds three bindable variables: the ReminderItem shown, a click
 * callback and a check-changed callback. The getters return the stored fields, and the concrete
 * subclass implements the setters that store them. The static inflate and bind methods create
 * instances against R.layout.row_reminders_list.
 */
package com.torvotec.reminders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torvotec.reminders.R;
import com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener;
import com.torvotec.reminders.customInterfaces.CustomOnClickListener;
import com.torvotec.reminders.models.ReminderItem;

public abstract class RowRemindersListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView reminderNameId;

  @NonNull
  public final SwitchMaterial reminderSwitchId;

  @NonNull
  public final TextView reminderTimeTextViewId;

  @NonNull
  public final RecyclerView weekDays;

  /**
   * Its name matches the BR.callbackOnClick variable that ViewHolderManager.bind sets when the
   * adapter supplies a non-null click callback.
   */
  @Bindable
  protected CustomOnClickListener mCallbackOnClick;

  @Bindable
  protected CustomOnCheckChangedListener mCallbackOnCheckChanged;

  /**
   * Row data, which ViewHolderManager.bind passes under BR.obj on every bind, even when it is
   * null.
   */
  @Bindable
  protected ReminderItem mObj;

  /**
   * The row views arrive already located in the inflated layout; _localFieldCount is the
   * subclass's count of observed sources.
   */
  protected RowRemindersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView reminderNameId, SwitchMaterial reminderSwitchId,
      TextView reminderTimeTextViewId, RecyclerView weekDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.reminderNameId = reminderNameId;
    this.reminderSwitchId = reminderSwitchId;
    this.reminderTimeTextViewId = reminderTimeTextViewId;
    this.weekDays = weekDays;
  }

  @Nullable
  public CustomOnClickListener getCallbackOnClick() {
    return mCallbackOnClick;
  }

  /**
   * Null is allowed, so a row can be bound without a click handler.
   */
  public abstract void setCallbackOnClick(@Nullable CustomOnClickListener callbackOnClick);

  @Nullable
  public CustomOnCheckChangedListener getCallbackOnCheckChanged() {
    return mCallbackOnCheckChanged;
  }

  public abstract void setCallbackOnCheckChanged(
      @Nullable CustomOnCheckChangedListener callbackOnCheckChanged);

  @Nullable
  public ReminderItem getObj() {
    return mObj;
  }

  public abstract void setObj(@Nullable ReminderItem obj);

  @NonNull
  public static RowRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<RowRemindersListBinding>inflateInternal(inflater, R.layout.row_reminders_list, null, false, component);
  }

  @NonNull
  public static RowRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the parent's layout parameters apply but the row is not
    // added, which is what RecyclerView requires.
    return ViewDataBinding.<RowRemindersListBinding>inflateInternal(inflater, R.layout.row_reminders_list, root, attachToRoot, component);
  }

  public static RowRemindersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRemindersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from row_reminders_list.
    return (RowRemindersListBinding)bind(component, view, R.layout.row_reminders_list);
  }
}
