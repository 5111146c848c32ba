/*
 * Declares the invite-group layout's handles: two included bindings (toolbar and error layout),
 * the root LinearLayout and a RecyclerView. It also provides factories that inflate
 * activity_invite_group or bind an existing view to it. Unlike the timeline binding, these
 * factories cast the result of inflateInternal instead of passing a type argument, but the outcome
 * is the same typed binding. The concrete subclass sets the final fields once, in its constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityInviteGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar;

  protected ActivityInviteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout, android.widget.LinearLayout mainLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar) {
    // The subclass passes 2 as _localFieldCount, reserving local ids 0 and 1 for the toolbar and
    // error-layout bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedErrorLayout = includedErrorLayout;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; either way, a non-null root
    // supplies the layout params.
    return (ActivityInviteGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityInviteGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_group, null, false, component);
  }

  public static ActivityInviteGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on a view inflated from activity_invite_group, or builds
    // one from that view tree.
    return (ActivityInviteGroupBinding)bind(component, view, R.layout.activity_invite_group);
  }
}
