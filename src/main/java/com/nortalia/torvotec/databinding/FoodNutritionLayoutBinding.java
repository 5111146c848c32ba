/*
 * Base binding for a food nutrition card, holding the card, a divider and a header text view along
 * with six child bindings. Three child bindings are of the composition type, named for carbs, fat
 * and protein, and three are of the percentage type, numbered one to three. The protected
 * constructor stores all nine references once, and the static inflate and bind overloads route
 * R.layout.food_nutrition_layout through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Callers reach each sub-block's views through the matching child binding instead of through
 * fields here.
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
import com.google.android.material.card.MaterialCardView;

public abstract class FoodNutritionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView foodNutritionCardId;

  /**
   * Child binding of the composition type, so its views are reached through this object;
   * includeFat and includeProtein share the same type.
   */
  @NonNull
  public final NutritionCompositionLayoutBinding includeCarbs;

  /**
   * One of three percentage-type child bindings; includeCompositionTwo and includeCompositionThree
   * share this type.
   */
  @NonNull
  public final NutritionPercentageLayoutBinding includeCompositionOne;

  @NonNull
  public final NutritionPercentageLayoutBinding includeCompositionThree;

  @NonNull
  public final NutritionPercentageLayoutBinding includeCompositionTwo;

  @NonNull
  public final NutritionCompositionLayoutBinding includeFat;

  @NonNull
  public final NutritionCompositionLayoutBinding includeProtein;

  @NonNull
  public final TextView tvHeader;

  /**
   * Arguments run in alphabetical order of field name, so includeCompositionThree comes before
   * includeCompositionTwo. A subclass must pass its bindings to match that order, or a percentage
   * block would land in the wrong field.
   */
  protected FoodNutritionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialCardView foodNutritionCardId,
      NutritionCompositionLayoutBinding includeCarbs,
      NutritionPercentageLayoutBinding includeCompositionOne,
      NutritionPercentageLayoutBinding includeCompositionThree,
      NutritionPercentageLayoutBinding includeCompositionTwo,
      NutritionCompositionLayoutBinding includeFat,
      NutritionCompositionLayoutBinding includeProtein, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.foodNutritionCardId = foodNutritionCardId;
    this.includeCarbs = includeCarbs;
    this.includeCompositionOne = includeCompositionOne;
    this.includeCompositionThree = includeCompositionThree;
    this.includeCompositionTwo = includeCompositionTwo;
    this.includeFat = includeFat;
    this.includeProtein = includeProtein;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FoodNutritionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodNutritionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets it supply layout parameters; the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodNutritionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type, and the deprecated component argument is
    // passed through unchanged.
    return (FoodNutritionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.food_nutrition_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FoodNutritionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return (FoodNutritionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.food_nutrition_layout, null, false, component);
  }

  public static FoodNutritionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodNutritionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the library's static bind directly with this layout's id and casts the result.
    return (FoodNutritionLayoutBinding)ViewDataBinding.bind(component, view, R.layout.food_nutrition_layout);
  }
}
