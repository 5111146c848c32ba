/*
 * Exposes the header LinearLayout and the RecyclerView of the health tip layout as public final
 * fields, set once in the constructor from views the implementing class looks up. There are no
 * bindable variables, so this binding only gives typed access to views. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.health_tip_fragment and falls back to
 * DataBindingUtil's default component.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.health_tip_fragment: the health tips' header and list.
 */
public abstract class HealthTipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  /**
   * Filled from slot 2 of the bindings array, which the implementing class's id table ties to
   * social_recycler_view_id.
   */
  @NonNull
  public final RecyclerView socialRecyclerViewId;

  protected HealthTipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHeader, RecyclerView socialRecyclerViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.socialRecyclerViewId = socialRecyclerViewId;
  }

  @NonNull
  public static HealthTipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthTipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HealthTipFragmentBinding) inflateInternal(inflater, R.layout.health_tip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HealthTipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthTipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return (HealthTipFragmentBinding) inflateInternal(inflater, R.layout.health_tip_fragment, null, false, component);
  }

  public static HealthTipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthTipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already-inflated view and casts the resulting binding to this type.
    return (HealthTipFragmentBinding)bind(component, view, R.layout.health_tip_fragment);
  }
}
