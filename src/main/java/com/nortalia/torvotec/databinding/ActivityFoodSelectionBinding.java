/*
 * Declares the typed fields of the activity_food_selection layout: a button, a ViewPager2, a
 * TabLayout and an included toolbar binding. The static inflate and bind methods create a binding.
 * The overloads without a component pass DataBindingUtil's default one, and all of them reach
 * ViewDataBinding, which creates the implementation class for this layout ID.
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
 * The abstract type lets callers use the fields without knowing the implementation that fills
 * them.
 */
public abstract class ActivityFoodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton createFoodButtonId;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * This is an included layout's binding, and the implementation registers it as a child.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar;

  /**
   * The constructor only stores the references it is given and does no lookup of its own.
   */
  protected ActivityFoodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton createFoodButtonId,
      androidx.viewpager2.widget.ViewPager2 pager,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFoodButtonId = createFoodButtonId;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFoodSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. Whether the view is attached to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_food_selection and returns the binding that was created for it.
    return ViewDataBinding.<ActivityFoodSelectionBinding>inflateInternal(inflater, R.layout.activity_food_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityFoodSelectionBinding>inflateInternal(inflater, R.layout.activity_food_selection, null, false, component);
  }

  public static ActivityFoodSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view should be the root of an
    // activity_food_selection layout.
    return (ActivityFoodSelectionBinding)bind(component, view, R.layout.activity_food_selection);
  }
}
