/*
 * Gives typed access to the activity_team_members_breakdown layout: a RecyclerView and the binding
 * of an included white toolbar. Static inflate and bind methods all end in a ViewDataBinding call
 * keyed on R.layout.activity_team_members_breakdown. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

public abstract class ActivityTeamMembersBreakdownBinding extends ViewDataBinding {

    /**
     * The list view itself. Neither an adapter nor a layout manager is set here, so the caller
     * supplies both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * ToolbarWhiteBinding is a nested binding for the included toolbar layout, not a View.
     */
    @NonNull
    public final ToolbarWhiteBinding toolbar;

    /**
     * Only the generated subclass calls this, once both views are found in the inflated tree.
     */
    protected ActivityTeamMembersBreakdownBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, ToolbarWhiteBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTeamMembersBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamMembersBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return (ActivityTeamMembersBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_members_breakdown, null, false, component);
    }

    @NonNull
    public static ActivityTeamMembersBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamMembersBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTeamMembersBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_members_breakdown, root, attachToRoot, component);
    }

    public static ActivityTeamMembersBreakdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeamMembersBreakdownBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_team_members_breakdown tree, because the
        // library chooses the binding class by that layout id.
        return (ActivityTeamMembersBreakdownBinding) ViewDataBinding.bind(component, view, R.layout.activity_team_members_breakdown);
    }
}
