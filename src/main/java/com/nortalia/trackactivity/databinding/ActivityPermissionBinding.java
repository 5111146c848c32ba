/*
 * Holds typed references to the views of the permission screen layout and offers static entry
 * points that either bind a view that is already inflated or inflate the layout. Each bind or
 * inflate overload without a component argument gets DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload names R.layout.activity_permission and
 * casts the library's result to this type. A concrete subclass maps the views out of the layout
 * and passes them to the constructor, which fills the fields once.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.customViews.DotsIndicator;
import com.nortalia.trackactivity.customViews.NonSwipableViewPager;

public abstract class ActivityPermissionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final DotsIndicator rubber;

    @NonNull
    public final TextView textView;

    /**
     * A nested binding for an included toolbar layout rather than a plain view, so the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final BaseToolbarTransparentBinding toolbar;

    @NonNull
    public final NonSwipableViewPager viewPager;

    /**
     * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
     * each view; the fields are final, so the set of views stays fixed for the life of the
     * binding.
     */
    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTop, ProgressBar progressBar, DotsIndicator rubber, TextView textView,
            BaseToolbarTransparentBinding toolbar, NonSwipableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.progressBar = progressBar;
        this.rubber = rubber;
        this.textView = textView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ActivityPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_permission.
        return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on as a plain Object, so any value is accepted at compile time.
        return (ActivityPermissionBinding)inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attachToRoot inflate the layout detached, so the caller must
        // add the returned root view to a hierarchy itself.
        return (ActivityPermissionBinding)inflateInternal(inflater, R.layout.activity_permission, null, false, component);
    }
}
