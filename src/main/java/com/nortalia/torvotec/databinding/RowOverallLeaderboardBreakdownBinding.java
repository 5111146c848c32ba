/*
 * Declares the binding contract for a weekly-breakdown leaderboard row: bindable slots for a
 * WeeklyBreakdown object and a CustomOnClickListener, plain getters, and abstract setters that a
 * concrete subclass implements to record changes and refresh views. The static inflate and bind
 * methods create or attach a binding for the row_overall_leaderboard_breakdown layout. The shorter
 * overloads pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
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
import com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown;

public abstract class RowOverallLeaderboardBreakdownBinding extends ViewDataBinding {
    @Bindable
    protected CustomOnClickListener mCallback;
    @Bindable
    protected WeeklyBreakdown mObj;

    protected RowOverallLeaderboardBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable CustomOnClickListener Callback);
    @Nullable
    public CustomOnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setObj(@Nullable WeeklyBreakdown Obj);
    @Nullable
    public WeeklyBreakdown getObj() {
        return mObj;
    }
    @NonNull
    public static RowOverallLeaderboardBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowOverallLeaderboardBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout parameters from a container until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowOverallLeaderboardBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowOverallLeaderboardBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_overall_leaderboard_breakdown, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RowOverallLeaderboardBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowOverallLeaderboardBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_overall_leaderboard_breakdown, root, attachToRoot, component);
    }
    public static RowOverallLeaderboardBreakdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowOverallLeaderboardBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the already inflated
        // view.
        return (RowOverallLeaderboardBreakdownBinding) ViewDataBinding.bind(component, view, R.layout.row_overall_leaderboard_breakdown);
    }
}
