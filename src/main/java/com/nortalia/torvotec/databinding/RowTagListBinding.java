/*
 * Declares the binding for the row_tag_list layout, with two bindable values, a FilterTag and a
 * CustomOnClickListener, and no public view fields. Static inflate and bind overloads create an
 * instance for row_tag_list or attach one to an existing view. setObj and setCallback are
 * abstract, so a subclass tracks each change and starts a rebind. The getters return the last
 * value set, or null.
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
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.leaderboard.FilterTag;

public abstract class RowTagListBinding extends ViewDataBinding {
    @Bindable
    protected CustomOnClickListener mCallback;
    @Bindable
    protected FilterTag mObj;

    /**
     * Passes _localFieldCount straight to ViewDataBinding; this class keeps no views of its own.
     */
    protected RowTagListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable CustomOnClickListener callback);

    @Nullable
    public CustomOnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setObj(@Nullable FilterTag obj);

    @Nullable
    public FilterTag getObj() {
        return mObj;
    }

    @NonNull
    public static RowTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default DataBindingComponent, so the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_tag_list under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<RowTagListBinding>inflateInternal(inflater, R.layout.row_tag_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must place the root view.
        return ViewDataBinding.<RowTagListBinding>inflateInternal(inflater, R.layout.row_tag_list, null, false, component);
    }

    public static RowTagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTagListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view of row_tag_list that is already inflated instead of inflating a new
        // one.
        return (RowTagListBinding)bind(component, view, R.layout.row_tag_list);
    }
}
