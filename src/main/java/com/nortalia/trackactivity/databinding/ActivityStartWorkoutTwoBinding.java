/*
 * Exposes typed references to the views of the second start-workout screen, plus one bindable
 * Boolean, isProgress, and offers static bind and inflate entry points for
 * R.layout.activity_start_workout_two. A concrete subclass calls the constructor, which stores
 * each view once in a final field. setIsProgress is left abstract so the subclass can mark the
 * value dirty and schedule a rebind, while getIsProgress returns the stored field. Overloads
 * without a component get DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.customViews.PulsatorLayout;

public abstract class ActivityStartWorkoutTwoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clCounter;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final ImageView imgActivity;

    @NonNull
    public final ImageView imgGps;

    @NonNull
    public final ImageView imgMyLocation;

    @NonNull
    public final ImageView imgSettings;

    @NonNull
    public final ProgressBar progressHorizontal;

    @NonNull
    public final PulsatorLayout pulsatorLayout;

    /**
     * The binding of an included layout rather than a view, so the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final BaseToolbarTransparentBinding toolbar;

    @NonNull
    public final TextView tvActivityName;

    /**
     * A TextSwitcher, which shows one of two child TextViews and swaps between them when its text
     * is set.
     */
    @NonNull
    public final TextSwitcher tvCounter;

    @NonNull
    public final TextView tvGps;

    @NonNull
    public final TextView tvGpsStatus;

    @NonNull
    public final TextView tvSearching;

    @NonNull
    public final TextView tvTvSetting;

    /**
     * Stays null until setIsProgress is called. The subclass reads it through
     * ViewDataBinding.safeUnbox, which turns null into false.
     */
    @Nullable
    @Bindable
    protected Boolean isProgress;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks by
     * local id; the rest of the arguments are views stored unchanged.
     */
    protected ActivityStartWorkoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnStart, ConstraintLayout clBottom, ConstraintLayout clCounter,
            ConstraintLayout clTop, ConstraintLayout container, View divider,
            Guideline guidelineHorizontal, ImageView imgActivity, ImageView imgGps,
            ImageView imgMyLocation, ImageView imgSettings, ProgressBar progressHorizontal,
            PulsatorLayout pulsatorLayout, BaseToolbarTransparentBinding toolbar,
            TextView tvActivityName, TextSwitcher tvCounter, TextView tvGps, TextView tvGpsStatus,
            TextView tvSearching, TextView tvTvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.clBottom = clBottom;
        this.clCounter = clCounter;
        this.clTop = clTop;
        this.container = container;
        this.divider = divider;
        this.guidelineHorizontal = guidelineHorizontal;
        this.imgActivity = imgActivity;
        this.imgGps = imgGps;
        this.imgMyLocation = imgMyLocation;
        this.imgSettings = imgSettings;
        this.progressHorizontal = progressHorizontal;
        this.pulsatorLayout = pulsatorLayout;
        this.toolbar = toolbar;
        this.tvActivityName = tvActivityName;
        this.tvCounter = tvCounter;
        this.tvGps = tvGps;
        this.tvGpsStatus = tvGpsStatus;
        this.tvSearching = tvSearching;
        this.tvTvSetting = tvTvSetting;
    }

    /**
     * An implementation must both store the value and request a rebind; storing it alone would
     * leave the views as they were.
     */
    public abstract void setIsProgress(@Nullable Boolean isProgress);
    @Nullable
    public Boolean getIsProgress() {
        return isProgress;
    }

    public static ActivityStartWorkoutTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartWorkoutTwoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_start_workout_two.
        return (ActivityStartWorkoutTwoBinding)bind(component, view, R.layout.activity_start_workout_two);
    }

    @NonNull
    public static ActivityStartWorkoutTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartWorkoutTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root as it is
        // created.
        return (ActivityStartWorkoutTwoBinding)inflateInternal(inflater, R.layout.activity_start_workout_two, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartWorkoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartWorkoutTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
        // returned root view.
        return (ActivityStartWorkoutTwoBinding)inflateInternal(inflater, R.layout.activity_start_workout_two, null, false, component);
    }
}
