/*
 * Holds typed references to the views of the tracked-activity screen, including nested bindings
 * for an included bottom sheet and toolbar. It also declares two bindable values: isRunning as a
 * LiveData<Boolean> and isValidWorkout as a plain Boolean. The constructor stores each view once.
 * The setters are abstract, so a subclass decides how a new value marks the binding dirty, while
 * the getters return the stored fields. Static bind and inflate overloads name
 * R.layout.activity_tracked and use DataBindingUtil's default component when none is given.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.customViews.DotsIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityTrackedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activityMain;

    /**
     * The binding of an included layout rather than a view, so the sheet's own views are reached
     * through it.
     */
    @NonNull
    public final LiveRunBottomSheetBinding bottomSheet;

    @NonNull
    public final ImageView btnSettings;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView btnStop;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * A FloatingActionButton from the Material Components library.
     */
    @NonNull
    public final FloatingActionButton floatingBack;

    @NonNull
    public final ImageView imgActivity;

    @NonNull
    public final DotsIndicator rubber;

    @NonNull
    public final BaseToolbarTransparentBinding toolbar;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvSettingsTextView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Data binding observes a LiveData variable only while a LifecycleOwner is set on the binding;
     * without one, later values are not shown in the views.
     */
    @Nullable
    @Bindable
    protected LiveData<Boolean> isRunning;

    /**
     * A plain Boolean, so the views see a new value only through setIsValidWorkout, not through
     * any observer.
     */
    @Nullable
    @Bindable
    protected Boolean isValidWorkout;

    /**
     * Like the other bindings, this stores each view exactly as given; the subclass supplies them
     * in this parameter order.
     */
    protected ActivityTrackedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout activityMain, LiveRunBottomSheetBinding bottomSheet,
            ImageView btnSettings, TextView btnStart, TextView btnStop, ConstraintLayout clBottom,
            FloatingActionButton floatingBack, ImageView imgActivity, DotsIndicator rubber,
            BaseToolbarTransparentBinding toolbar, TextView tvActivityName,
            TextView tvSettingsTextView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.bottomSheet = bottomSheet;
        this.btnSettings = btnSettings;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.clBottom = clBottom;
        this.floatingBack = floatingBack;
        this.imgActivity = imgActivity;
        this.rubber = rubber;
        this.toolbar = toolbar;
        this.tvActivityName = tvActivityName;
        this.tvSettingsTextView = tvSettingsTextView;
        this.viewPager = viewPager;
    }

    /**
     * An implementation has to store the LiveData and arrange for it to be observed; replacing it
     * swaps the source, not just its value.
     */
    public abstract void setIsRunning(@Nullable LiveData<Boolean> isRunning);
    @Nullable
    public LiveData<Boolean> getIsRunning() {
        return isRunning;
    }

    /**
     * An implementation must store the value and request a rebind for the views to change.
     */
    public abstract void setIsValidWorkout(@Nullable Boolean isValidWorkout);
    @Nullable
    public Boolean getIsValidWorkout() {
        return isValidWorkout;
    }

    public static ActivityTrackedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrackedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_tracked.
        return (ActivityTrackedBinding)bind(component, view, R.layout.activity_tracked);
    }

    @NonNull
    public static ActivityTrackedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrackedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTrackedBinding)inflateInternal(inflater, R.layout.activity_tracked, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrackedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrackedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
        // returned root view.
        return (ActivityTrackedBinding)inflateInternal(inflater, R.layout.activity_tracked, null, false, component);
    }
}
