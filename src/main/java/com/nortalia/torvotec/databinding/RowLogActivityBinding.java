/*
 * Holds the card, drop-down image, icon and title and subtitle texts of the row_log_activity
 * layout, along with two bindable variables: a LogDataModel and a CustomOnClickListener. The
 * static inflate and bind factories tie an instance to that layout, and the abstract setObj and
 * setCallback leave writing the variables and rebinding to a concrete subclass.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class RowLogActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    @NonNull
    public final android.widget.ImageView dropDown;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Set through the subclass's setObj and returned by getObj; it is null until set.
     */
    @Bindable
    protected LogDataModel mObj;
    /**
     * Returned by getCallback; it stays null until setCallback is called.
     */
    @Bindable
    protected com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener mCallback;

    /**
     * Receives views already resolved from the inflated layout and only stores them;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected RowLogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card
        , ImageView dropDown
        , ImageView icon
        , TextView tvSubTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.dropDown = dropDown;
        this.icon = icon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setObj(@Nullable LogDataModel obj);

    @Nullable
    public LogDataModel getObj() {
        return mObj;
    }


    public abstract void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback);

    @Nullable
    public com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener getCallback() {
        return mCallback;
    }

    /**
     * With a non-null root the inflater builds layout params from that parent even when
     * attachToRoot is false.
     */
    @NonNull
    public static RowLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static RowLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_log_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static RowLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_log_activity, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an inflated row_log_activity layout; the result is cast to this
     * type.
     */
    public static RowLogActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLogActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowLogActivityBinding)bind(component, view, R.layout.row_log_activity);
    }
}
