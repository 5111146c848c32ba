/*
 * Gives typed access to the single OnBoardingView in the activity_showcase layout and provides
 * inflate and bind factories for it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * fixed layout resource to ViewDataBinding.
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
import com.nortalia.torvotec.showcase.views.OnBoardingView;

/**
 * Abstract base whose only exposed view is the onboarding view.
 */
public abstract class ActivityShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final OnBoardingView onBoardingView;

  /**
   * The subclass must pass the OnBoardingView found in the layout, and the field stays fixed after
   * this.
   */
  protected ActivityShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnBoardingView onBoardingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onBoardingView = onBoardingView;
  }

  @NonNull
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component makes this behave the same as passing null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag follows LayoutInflater rules, where false keeps the view detached from
    // the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the activity_showcase resource.
    return ViewDataBinding.<ActivityShowcaseBinding>inflateInternal(inflater, R.layout.activity_showcase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view gets no parent layout params.
    return ViewDataBinding.<ActivityShowcaseBinding>inflateInternal(inflater, R.layout.activity_showcase, null, false, component);
  }

  public static ActivityShowcaseBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that bind returns down to this class.
    return (ActivityShowcaseBinding)bind(component, view, R.layout.activity_showcase);
  }
}
