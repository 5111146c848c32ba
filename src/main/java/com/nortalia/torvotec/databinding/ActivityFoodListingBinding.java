/*
 * Declares the typed view fields of the activity_food_listing layout and the static methods that
 * create a binding for it. The inflate methods inflate the layout and bind it, and bind wraps a
 * view that already exists. The overloads without a component supply DataBindingUtil's default
 * component. Every path goes through ViewDataBinding, which builds the concrete implementation for
 * this layout.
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
 * All fields are final and non-null, set once by the implementation's constructor from the slots
 * it mapped.
 */
public abstract class ActivityFoodListingBinding extends ViewDataBinding {
  @NonNull
  public final com.yalantis.colormatchtabs.colormatchtabs.tabs.ColorMatchTabLayout colorMatchTabLayout;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  /**
   * Holds the binding of an included layout, not a View, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and is passed
   * straight to ViewDataBinding.
   */
  protected ActivityFoodListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yalantis.colormatchtabs.colormatchtabs.tabs.ColorMatchTabLayout colorMatchTabLayout,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorMatchTabLayout = colorMatchTabLayout;
    this.fab = fab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFoodListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root, which
    // may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is used for binding adapters that need one, and may be null.
    return ViewDataBinding.<ActivityFoodListingBinding>inflateInternal(inflater, R.layout.activity_food_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityFoodListingBinding>inflateInternal(inflater, R.layout.activity_food_listing, null, false, component);
  }

  public static ActivityFoodListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_food_listing layout, and the
    // cast assumes the result is this binding type.
    return (ActivityFoodListingBinding)bind(component, view, R.layout.activity_food_listing);
  }
}
