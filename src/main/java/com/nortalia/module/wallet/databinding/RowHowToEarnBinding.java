/*
 * Declares the binding type for the row_how_to_earn layout, holding two bindable values: the
 * HowToEarn item in mObj and an ItemClickListener in mCallback. Subclasses implement both setters,
 * and the getters return the fields unchanged. The static inflate and bind overloads without a
 * component use DataBindingUtil's default one and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.HowToEarn;

public abstract class RowHowToEarnBinding extends ViewDataBinding {

    /**
     * Receives the row's clicks together with mObj as the item; the subclass reads it at click
     * time, not at bind time.
     */
    @Bindable
    protected ItemClickListener mCallback;
    /**
     * The item the row displays; it is null until setObj stores one.
     */
    @Bindable
    protected HowToEarn mObj;

    protected RowHowToEarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable ItemClickListener callback);

    @Nullable
    public ItemClickListener getCallback() {
        return mCallback;
    }

    public abstract void setObj(@Nullable HowToEarn obj);

    @Nullable
    public HowToEarn getObj() {
        return mObj;
    }

    @NonNull
    public static RowHowToEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as they do for
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHowToEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowHowToEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHowToEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_how_to_earn, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowHowToEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_how_to_earn, null, false, component);
    }

    @Deprecated
    public static RowHowToEarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding that ViewDataBinding.bind creates for this layout id.
        return (RowHowToEarnBinding)ViewDataBinding.bind(component, view, R.layout.row_how_to_earn);
    }
}
