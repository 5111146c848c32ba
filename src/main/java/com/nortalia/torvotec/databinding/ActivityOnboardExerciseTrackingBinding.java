/*
 * Holds typed references to five views of the activity_onboard_exercise_tracking layout: a
 * ViewPager2 slider, a RubberIndicator, back and next images, and the MotionLayout root. No
 * bindable variables are declared, so a binding of this type only maps views and has no values to
 * push. Every inflate and bind overload resolves through ViewDataBinding with this layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.views.indicator.RubberIndicator;

public abstract class ActivityOnboardExerciseTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RubberIndicator dotsIndicator;

  @NonNull
  public final ImageView next;

  @NonNull
  public final MotionLayout onboardingRoot;

  @NonNull
  public final ViewPager2 slider;

  /**
   * Takes the views already resolved from the layout; each is stored once and never reassigned.
   */
  protected ActivityOnboardExerciseTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RubberIndicator dotsIndicator, ImageView next,
      MotionLayout onboardingRoot, ViewPager2 slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dotsIndicator = dotsIndicator;
    this.next = next;
    this.onboardingRoot = onboardingRoot;
    this.slider = slider;
  }

  @NonNull
  public static ActivityOnboardExerciseTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardExerciseTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_exercise_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardExerciseTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a parent are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardExerciseTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_exercise_tracking, null, false, component);
  }

  public static ActivityOnboardExerciseTrackingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardExerciseTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnboardExerciseTrackingBinding) ViewDataBinding.bind(component, view, R.layout.activity_onboard_exercise_tracking);
  }
}
