/*
 * Declares the binding for the previous-contest fragment layout: six views are exposed as public
 * final fields, and one bindable PastEvent is held, whose setter a subclass supplies. Callers
 * create an instance through the static inflate overloads or attach to an existing view through
 * bind. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated versions, which name the fragment_previous_contest layout.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.model.campaign.PastEvent;

public abstract class FragmentPreviousContestBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLeaderBoard;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvEventName;

    @NonNull
    public final TextView tvReward;

    /**
     * Held here for getObj; only the subclass's setObj writes it, and that setter also schedules
     * the views to refresh.
     */
    @Bindable
    protected PastEvent mObj;
    /**
     * The view arguments arrive already cast from the mapped array; the subclass passes
     * _localFieldCount 0 because it observes no fields.
     */
    protected FragmentPreviousContestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLeaderBoard, ImageView imageView, LinearLayout llMain, TextView title
        , TextView tvEventName, TextView tvReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeaderBoard = btnLeaderBoard;
        this.imageView = imageView;
        this.llMain = llMain;
        this.title = title;
        this.tvEventName = tvEventName;
        this.tvReward = tvReward;
    }
    /**
     * The implementation stores obj, sets its dirty bit and requests a rebind; null is accepted.
     */
    public abstract void setObj(@Nullable PastEvent obj);
    @Nullable
    public PastEvent getObj() {
        return mObj;
    }
    @NonNull
    public static FragmentPreviousContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPreviousContestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and receives no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPreviousContestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreviousContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.fragment_previous_contest, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPreviousContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.fragment_previous_contest, null, false, component);
    }
    @Deprecated
    public static FragmentPreviousContestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for view is not of this type.
        return (FragmentPreviousContestBinding)bind(component, view, com.nortalia.torvotec.R.layout.fragment_previous_contest);
    }
}
