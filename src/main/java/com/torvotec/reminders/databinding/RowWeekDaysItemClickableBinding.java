/*
 * Declares the view references and two bindable fields for the row_week_days_item_clickable
 * layout: a WeekDayItem and a click listener. It also offers static inflate and bind entry points
 * that return a binding for that layout. A subclass supplies the two views through the constructor
 * and implements the setters, while the getters return the stored values, null until set.
 */
package com.torvotec.reminders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvotec.reminders.R;

public abstract class RowWeekDaysItemClickableBinding extends ViewDataBinding {

    /**
     * Both view fields are final and fixed at construction for the binding's lifetime.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLinearLayout;
    @NonNull
    public final android.widget.TextView textWeekDayTitle;

    /**
     * Protected so a subclass's setter can store them.
     */
    @Bindable
    protected com.torvotec.reminders.models.WeekDayItem mObj;
    @Bindable
    protected com.torvotec.reminders.customInterfaces.CustomOnClickListener mCallbackOnClick;

    protected RowWeekDaysItemClickableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat containerLinearLayout
        , android.widget.TextView textWeekDayTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches;
        // the two views must be passed in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLinearLayout = containerLinearLayout;
        this.textWeekDayTitle = textWeekDayTitle;
    }
    public abstract void setObj(@Nullable com.torvotec.reminders.models.WeekDayItem Obj);
    @Nullable
    public com.torvotec.reminders.models.WeekDayItem getObj() {
        return mObj;
    }
    public abstract void setCallbackOnClick(@Nullable com.torvotec.reminders.customInterfaces.CustomOnClickListener CallbackOnClick);
    @Nullable
    public com.torvotec.reminders.customInterfaces.CustomOnClickListener getCallbackOnClick() {
        return mCallbackOnClick;
    }

    @NonNull
    public static RowWeekDaysItemClickableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowWeekDaysItemClickableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowWeekDaysItemClickableBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowWeekDaysItemClickableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_week_days_item_clickable and returns its binding
        // cast to this type; with attachToRoot true the view is added to root.
        return androidx.databinding.ViewDataBinding.<RowWeekDaysItemClickableBinding>inflateInternal(inflater, R.layout.row_week_days_item_clickable, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RowWeekDaysItemClickableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowWeekDaysItemClickableBinding>inflateInternal(inflater, R.layout.row_week_days_item_clickable, null, false, component);
    }
    @Deprecated
    public static RowWeekDaysItemClickableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id so the binding is built around the given, already inflated view.
        return (RowWeekDaysItemClickableBinding)bind(component, view, R.layout.row_week_days_item_clickable);
    }
}
