/*
 * Declares the binding for nutrition_layout: a card with calorie text views, a circular progress
 * view, a frame layout and four included EatenMealLayoutBinding sections named for breakfast,
 * lunch, dinner and snacks. The class has no bindable variables, only final view and sub-binding
 * references that the constructor fills once. The static bind and inflate overloads pass
 * R.layout.nutrition_layout to the base-class helpers and cast the result. Those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.views.AutoResizeTextView;
import com.github.guilhe.circularprogressview.CircularProgressView;
import com.google.android.material.card.MaterialCardView;

public abstract class NutritionLayoutBinding extends ViewDataBinding {
  /**
   * The four meal fields share one binding type, so each meal section exposes the same set of
   * views.
   */
  @NonNull
  public final EatenMealLayoutBinding breakFastLayoutId;

  /**
   * An AutoResizeTextView rather than a plain TextView, so callers get that subclass's API through
   * this field.
   */
  @NonNull
  public final AutoResizeTextView calorieToEatId;

  @NonNull
  public final EatenMealLayoutBinding dinnerLayoutId;

  /**
   * A circular progress view from a third-party library. This class sets no progress value on it.
   */
  @NonNull
  public final CircularProgressView eatenCalorieProgressId;

  @NonNull
  public final TextView eatenCalorieTextViewId;

  @NonNull
  public final FrameLayout foodCaloriesFrameLayoutId;

  @NonNull
  public final TextView intakeCalorieTextViewId;

  @NonNull
  public final EatenMealLayoutBinding lunchLayoutId;

  @NonNull
  public final MaterialCardView nutritionCardViewId;

  @NonNull
  public final EatenMealLayoutBinding snacksLayoutId;

  @NonNull
  public final TextView totalCalorieLeftTextId;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order. The four
   * EatenMealLayoutBinding parameters share a type, as do the several TextView parameters, so a
   * swapped argument would still compile.
   */
  protected NutritionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EatenMealLayoutBinding breakFastLayoutId, AutoResizeTextView calorieToEatId,
      EatenMealLayoutBinding dinnerLayoutId, CircularProgressView eatenCalorieProgressId,
      TextView eatenCalorieTextViewId, FrameLayout foodCaloriesFrameLayoutId,
      TextView intakeCalorieTextViewId, EatenMealLayoutBinding lunchLayoutId,
      MaterialCardView nutritionCardViewId, EatenMealLayoutBinding snacksLayoutId,
      TextView totalCalorieLeftTextId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakFastLayoutId = breakFastLayoutId;
    this.calorieToEatId = calorieToEatId;
    this.dinnerLayoutId = dinnerLayoutId;
    this.eatenCalorieProgressId = eatenCalorieProgressId;
    this.eatenCalorieTextViewId = eatenCalorieTextViewId;
    this.foodCaloriesFrameLayoutId = foodCaloriesFrameLayoutId;
    this.intakeCalorieTextViewId = intakeCalorieTextViewId;
    this.lunchLayoutId = lunchLayoutId;
    this.nutritionCardViewId = nutritionCardViewId;
    this.snacksLayoutId = snacksLayoutId;
    this.totalCalorieLeftTextId = totalCalorieLeftTextId;
  }

  /**
   * Wraps an existing nutrition_layout view instead of inflating a new one.
   */
  public static NutritionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static NutritionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. The non-deprecated bind passes the default component here.
   */
  @Deprecated
  public static NutritionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NutritionLayoutBinding)bind(component, view, R.layout.nutrition_layout);
  }

  @Deprecated
  @NonNull
  public static NutritionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NutritionLayoutBinding)inflateInternal(inflater, R.layout.nutrition_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the returned root view.
   */
  @NonNull
  public static NutritionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false before calling inflateInternal.
   */
  @Deprecated
  @NonNull
  public static NutritionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NutritionLayoutBinding)inflateInternal(inflater, R.layout.nutrition_layout, null, false, component);
  }
}
