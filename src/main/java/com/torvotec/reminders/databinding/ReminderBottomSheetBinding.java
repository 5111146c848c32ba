/*
 * Binding for the reminder bottom sheet layout that exposes its time picker, day list, two labels
 * and cancel and save buttons as final fields. It declares no bindable variables, so it carries
 * only view references and has nothing to rebind. The static inflate and bind methods create
 * instances against R.layout.reminder_bottom_sheet, and the concrete subclass fills the fields.
 */
package com.torvotec.reminders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvotec.reminders.R;

public abstract class ReminderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView textReminderLabel;

  @NonNull
  public final TextView textRepeatLabel;

  @NonNull
  public final TimePicker timePicker;

  /**
   * _localFieldCount is the number of observed sources; the subclass passes 0 here.
   */
  protected ReminderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, RecyclerView rvDays, Button saveButton, TextView textReminderLabel,
      TextView textRepeatLabel, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rvDays = rvDays;
    this.saveButton = saveButton;
    this.textReminderLabel = textReminderLabel;
    this.textRepeatLabel = textRepeatLabel;
    this.timePicker = timePicker;
  }

  @NonNull
  public static ReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ReminderBottomSheetBinding>inflateInternal(inflater, R.layout.reminder_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReminderBottomSheetBinding>inflateInternal(inflater, R.layout.reminder_bottom_sheet, root, attachToRoot, component);
  }

  public static ReminderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reminder_bottom_sheet.
    return (ReminderBottomSheetBinding)bind(component, view, R.layout.reminder_bottom_sheet);
  }

}
