/*
 * Gives typed access to the activity_strength_list layout: a RecyclerView and the binding of an
 * included transparent toolbar. Static inflate and bind methods each end in a ViewDataBinding call
 * keyed on R.layout.activity_strength_list. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityStrengthListBinding extends ViewDataBinding {

    /**
     * The list view itself. No adapter or layout manager is set here, so the caller must supply
     * both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolbarTransparentBinding toolbar;

    /**
     * Only the generated subclass calls this, after locating both views in the inflated tree.
     */
    protected ActivityStrengthListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView,
            BaseToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityStrengthListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStrengthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false leaves the root unattached and its layout params
        // unresolved.
        return (ActivityStrengthListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_strength_list, null, false, component);
    }

    @NonNull
    public static ActivityStrengthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStrengthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStrengthListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_strength_list, root, attachToRoot, component);
    }

    public static ActivityStrengthListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStrengthListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view has to be the root of an activity_strength_list tree, because the binding class
        // is chosen by that layout id.
        return (ActivityStrengthListBinding) ViewDataBinding.bind(component, view, R.layout.activity_strength_list);
    }
}
