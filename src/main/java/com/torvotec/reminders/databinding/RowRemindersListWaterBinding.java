/*
 * Declares the view references and bindable fields for the row_reminders_list_water layout, with
 * static inflate and bind entry points that return a binding for it. A subclass fills the five
 * view fields through the constructor and implements the three setters. The getters here return
 * whatever the last setter stored.
 */
package com.torvotec.reminders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvotec.reminders.R;

public abstract class RowRemindersListWaterBinding extends ViewDataBinding {

    /**
     * The five view fields are final and set once in the constructor, so they point at the same
     * inflated views for the binding's whole life.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView reminderNameId;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial reminderSwitchId;
    @NonNull
    public final android.widget.TextView reminderTimeTextViewId;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView weekDays;

    @Bindable
    protected com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener mCallbackOnCheckChanged;
    @Bindable
    protected com.torvotec.reminders.models.ReminderItem mObj;
    @Bindable
    protected com.torvotec.reminders.customInterfaces.CustomOnClickListener mCallbackOnClick;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass will
     * watch; the view arguments must come in this order.
     */
    protected RowRemindersListWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView reminderNameId
        , com.google.android.material.switchmaterial.SwitchMaterial reminderSwitchId
        , android.widget.TextView reminderTimeTextViewId
        , androidx.recyclerview.widget.RecyclerView weekDays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.reminderNameId = reminderNameId;
        this.reminderSwitchId = reminderSwitchId;
        this.reminderTimeTextViewId = reminderTimeTextViewId;
        this.weekDays = weekDays;
    }
    public abstract void setCallbackOnCheckChanged(@Nullable com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener CallbackOnCheckChanged);
    @Nullable
    public com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener getCallbackOnCheckChanged() {
        return mCallbackOnCheckChanged;
    }
    public abstract void setObj(@Nullable com.torvotec.reminders.models.ReminderItem Obj);
    @Nullable
    public com.torvotec.reminders.models.ReminderItem getObj() {
        return mObj;
    }
    public abstract void setCallbackOnClick(@Nullable com.torvotec.reminders.customInterfaces.CustomOnClickListener CallbackOnClick);
    @Nullable
    public com.torvotec.reminders.customInterfaces.CustomOnClickListener getCallbackOnClick() {
        return mCallbackOnClick;
    }

    @NonNull
    public static RowRemindersListWaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent() and goes on to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowRemindersListWaterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowRemindersListWaterBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowRemindersListWaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_reminders_list_water and returns its binding cast
        // to this type; when attachToRoot is true the new row is added to root.
        return androidx.databinding.ViewDataBinding.<RowRemindersListWaterBinding>inflateInternal(inflater, R.layout.row_reminders_list_water, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RowRemindersListWaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowRemindersListWaterBinding>inflateInternal(inflater, R.layout.row_reminders_list_water, null, false, component);
    }
    @Deprecated
    public static RowRemindersListWaterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id so the base class builds the binding for this layout around the
        // given view.
        return (RowRemindersListWaterBinding)bind(component, view, R.layout.row_reminders_list_water);
    }
}
