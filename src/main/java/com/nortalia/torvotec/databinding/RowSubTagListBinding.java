/*
 * Declares the binding for the row_sub_tag_list layout. It exposes no named views, only two
 * bindable values: a FilterSubTag and a CustomOnClickListener. The static inflate and bind
 * overloads create an instance for that layout or attach one to an existing view. setObj and
 * setCallback are abstract, so a subclass records the change and rebinds. The getters return the
 * last value set, or null until then.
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
import com.nortalia.torvotec.model.leaderboard.FilterSubTag;

public abstract class RowSubTagListBinding extends ViewDataBinding {
    @Bindable
    protected CustomOnClickListener mCallback;
    @Bindable
    protected FilterSubTag mObj;

    /**
     * Takes no view arguments; the layout's views stay private to the subclass.
     */
    protected RowSubTagListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable CustomOnClickListener callback);

    @Nullable
    public CustomOnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setObj(@Nullable FilterSubTag obj);

    @Nullable
    public FilterSubTag getObj() {
        return mObj;
    }

    @NonNull
    public static RowSubTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent on to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_sub_tag_list under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<RowSubTagListBinding>inflateInternal(inflater, R.layout.row_sub_tag_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowSubTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<RowSubTagListBinding>inflateInternal(inflater, R.layout.row_sub_tag_list, null, false, component);
    }

    public static RowSubTagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSubTagListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of row_sub_tag_list that is already inflated instead of inflating a new
        // one.
        return (RowSubTagListBinding)bind(component, view, R.layout.row_sub_tag_list);
    }
}
