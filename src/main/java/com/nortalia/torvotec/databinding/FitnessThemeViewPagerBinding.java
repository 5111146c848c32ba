/*
 * Base binding for a layout that pairs a tab strip with a ViewPager inside a LinearLayout, all
 * three held as final fields. The inflate overloads pass R.layout.fitness_theme_view_pager to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Each
 * shorter form fills in DataBindingUtil.getDefaultComponent, or a null parent with attachToRoot
 * false, and delegates to a fuller one. Wiring the tabs to the pager is left to the code that
 * receives this binding.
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
import androidx.viewpager.widget.ViewPager;

import com.nortalia.torvotec.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FitnessThemeViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerId;

  /**
   * A subclass must pass the container, tab layout and pager in this order.
   */
  protected FitnessThemeViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llViewPager, TabLayout tabLayout, ViewPager viewPagerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewPager = llViewPager;
    this.tabLayout = tabLayout;
    this.viewPagerId = viewPagerId;
  }

  @NonNull
  public static FitnessThemeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FitnessThemeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessThemeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type; the deprecated component argument is
    // passed through unchanged.
    return (FitnessThemeViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fitness_theme_view_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FitnessThemeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FitnessThemeViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fitness_theme_view_pager, null, false, component);
  }

  public static FitnessThemeViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FitnessThemeViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the library's static bind with the layout id explicitly, rather than one of this
    // class's overloads.
    return (FitnessThemeViewPagerBinding)ViewDataBinding.bind(component, view, R.layout.fitness_theme_view_pager);
  }
}
