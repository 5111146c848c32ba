/*
 * Binds the my_profile_fragment layout to an object that exposes five included sub-layout
 * bindings: badge, life style, profile header, vital stats and weight graph. Every static bind and
 * inflate overload ends in one of two base-class helpers, bind(component, view, layoutId) or
 * inflateInternal, with the layout id fixed, and casts the result to this type. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract: the subclass passes the five included bindings to the constructor and implements the
 * rebinding logic.
 */
public abstract class MyProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BadgeLayoutBinding includeBadgeBinding;

  @NonNull
  public final LifeStyleLayoutBinding includeLifeStyleBinding;

  @NonNull
  public final ProfileHeaderLayoutBinding includeProfileHeaderLayoutBinding;

  @NonNull
  public final VitalStatsLayoutBinding includeVitalStatsBinding;

  @NonNull
  public final WeightGraphLayoutBinding includeWeightGraphBinding;

  /**
   * _localFieldCount tells the base class how many observed child slots to track. The five
   * bindings go into final fields as passed.
   */
  protected MyProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLayoutBinding includeBadgeBinding, LifeStyleLayoutBinding includeLifeStyleBinding,
      ProfileHeaderLayoutBinding includeProfileHeaderLayoutBinding,
      VitalStatsLayoutBinding includeVitalStatsBinding,
      WeightGraphLayoutBinding includeWeightGraphBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBadgeBinding = includeBadgeBinding;
    this.includeLifeStyleBinding = includeLifeStyleBinding;
    this.includeProfileHeaderLayoutBinding = includeProfileHeaderLayoutBinding;
    this.includeVitalStatsBinding = includeVitalStatsBinding;
    this.includeWeightGraphBinding = includeWeightGraphBinding;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   * R.layout.my_profile_fragment is passed along as the expected layout.
   */
  public static MyProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyProfileFragmentBinding)bind(component, view, R.layout.my_profile_fragment);
  }

  @Deprecated
  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyProfileFragmentBinding)inflateInternal(inflater, R.layout.my_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyProfileFragmentBinding)inflateInternal(inflater, R.layout.my_profile_fragment, null, false, component);
  }
}
