/*
 * Abstract binding type for parent_fragment that exposes a single FrameLayout, parentPanel, and
 * declares no variables. The static helpers either inflate a new view tree or wrap an existing
 * one, and they use the default binding component when none is given.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ParentFragmentBinding extends ViewDataBinding {

    /**
     * The subclass passes the frame it took from slot 0 of its mapped array.
     */
    protected ParentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout parentPanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentPanel = parentPanel;
    }
    /**
     * This frame is slot 0 in the concrete binding's mapping, which is the layout's root view.
     */
    @NonNull
    public final android.widget.FrameLayout parentPanel;

    @NonNull
    public static ParentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false: the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.parent_fragment, null, false, component);
    }


    @NonNull
    @Deprecated
    public static ParentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.parent_fragment, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from parent_fragment, using the default component.
     */
    public static ParentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ParentFragmentBinding)bind(component, view, R.layout.parent_fragment);
    }
}
