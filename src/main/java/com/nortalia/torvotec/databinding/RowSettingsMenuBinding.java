/*
 * Declares the binding contract for a settings menu row: bindable slots for a SettingsMenuItem and
 * a CustomOnClickListener, getters, and abstract setters left to a concrete subclass. The static
 * inflate and bind overloads create or attach a binding for the row_settings_menu layout. The
 * short forms supply DataBindingUtil's default component to the deprecated forms, which call into
 * ViewDataBinding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.settings.adapters.SettingsMenuItem;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;

public abstract class RowSettingsMenuBinding extends ViewDataBinding {
    @Bindable
    protected CustomOnClickListener mCallback;
    /**
     * Holds the menu entry the row shows; the subclass reads its text, icon id and arrow
     * visibility when binding and passes it to the callback on a tap.
     */
    @Bindable
    protected SettingsMenuItem mObj;

    protected RowSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable CustomOnClickListener Callback);
    @Nullable
    public CustomOnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setObj(@Nullable SettingsMenuItem Obj);
    @Nullable
    public SettingsMenuItem getObj() {
        return mObj;
    }
    @NonNull
    public static RowSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowSettingsMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_settings_menu, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RowSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowSettingsMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_settings_menu, root, attachToRoot, component);
    }
    /**
     * Attaches a binding, with the default component, to a view already inflated from
     * row_settings_menu.
     */
    public static RowSettingsMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSettingsMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSettingsMenuBinding) ViewDataBinding.bind(component, view, R.layout.row_settings_menu);
    }
}
