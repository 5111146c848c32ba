/*
 * Exposes typed references to four views of the eaten_meal_layout layout: the activeProgress
 * LinearProgressIndicator and the caloriesLeftFromMealTextViewId, indicatorView and
 * mealTypeTextView text views. Unlike the card bindings, none of these fields is typed as a
 * CardView, and the root view is reached through getRoot() from ViewDataBinding. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.eaten_meal_layout. The base class uses that id to build the concrete subclass, which
 * fills the final fields through the protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * This class holds all view's from eaten_meal_layout.xml
 *
 * @see com.google.android.material.progressindicator.LinearProgressIndicator activeProgress
 * @see android.widget.TextView caloriesLeftFromMealTextViewId
 * @see android.widget.TextView indicatorView
 * @see android.widget.TextView mealTypeTextView
 */
public abstract class EatenMealLayoutBinding extends ViewDataBinding {
  /**
   * Material linear progress indicator from the layout; this class sets no progress value on it.
   */
  @NonNull
  public final LinearProgressIndicator activeProgress;

  @NonNull
  public final TextView caloriesLeftFromMealTextViewId;

  @NonNull
  public final TextView indicatorView;

  @NonNull
  public final TextView mealTypeTextView;

  /**
   * Views are expected in alphabetical field order (progress indicator, then the three text
   * views). Each final field is assigned once here.
   */
  protected EatenMealLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator activeProgress, TextView caloriesLeftFromMealTextViewId,
      TextView indicatorView, TextView mealTypeTextView) {
    // The local field count is forwarded unchanged to ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProgress = activeProgress;
    this.caloriesLeftFromMealTextViewId = caloriesLeftFromMealTextViewId;
    this.indicatorView = indicatorView;
    this.mealTypeTextView = mealTypeTextView;
  }

  @NonNull
  public static EatenMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses whether the inflated layout is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EatenMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the key that makes this return the concrete binding for eaten_meal_layout.
    return ViewDataBinding.<EatenMealLayoutBinding>inflateInternal(inflater, R.layout.eaten_meal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EatenMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EatenMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, with an explicit component.
    return ViewDataBinding.<EatenMealLayoutBinding>inflateInternal(inflater, R.layout.eaten_meal_layout, null, false, component);
  }

  public static EatenMealLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from eaten_meal_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EatenMealLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the base bind returns a general ViewDataBinding chosen by layout
    // id.
    return (EatenMealLayoutBinding)bind(component, view, R.layout.eaten_meal_layout);
  }
}
