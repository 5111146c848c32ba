/*
 * Exposes the dashboard fragment's root ComposeView and static ways to inflate or bind its layout.
 * The non-deprecated inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which call the base class and cast the result. No bindable
 * variables are declared, so whatever the ComposeView shows is left to whoever holds this binding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.worklife_dashboard_fragment, whose only view is the root ComposeView.
 */
public abstract class WorklifeDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The subclass passes slot 0 of its bindings array, so composeView is the same object as the
   * root view.
   */
  protected WorklifeDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static WorklifeDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorklifeDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new ComposeView is added to root; the cast relies on the
    // base class returning this layout's binding.
    return (WorklifeDashboardFragmentBinding) inflateInternal(inflater, R.layout.worklife_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorklifeDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorklifeDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the ComposeView is returned unattached.
    return (WorklifeDashboardFragmentBinding) inflateInternal(inflater, R.layout.worklife_dashboard_fragment, null, false, component);
  }

  public static WorklifeDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorklifeDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the ComposeView root of worklife_dashboard_fragment.
    return (WorklifeDashboardFragmentBinding)bind(component, view, R.layout.worklife_dashboard_fragment);
  }
}
