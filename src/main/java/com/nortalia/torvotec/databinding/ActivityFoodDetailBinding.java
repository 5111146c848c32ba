/*
 * Exposes the views of activity_food_detail together with two nested bindings, one for the food
 * nutrition layout and one for the toolbar, and holds one bindable property, a CompositionModel.
 * Static factories inflate or bind the layout through ViewDataBinding with
 * R.layout.activity_food_detail. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Callers set the model
 * through setMFoodObj, which a subclass implements. getMFoodObj reads back the same field, so the
 * subclass must store into mMFoodObj for the getter to reflect the change.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addButtonId;

  @NonNull
  public final android.widget.EditText countEditTextId;

  /**
   * This is a nested binding for the included nutrition layout, not a View, so its views are
   * reached through this field.
   */
  @NonNull
  public final FoodNutritionLayoutBinding includeFoodNutritionLayout;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final android.widget.Spinner servingSpinnerId;

  /**
   * This is also a nested binding, for the transparent toolbar layout, and unlike the other
   * classes it is named toolbar.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCalorie;

  @NonNull
  public final android.widget.TextView tvFoodName;

  @NonNull
  public final android.widget.TextView tvGreenScore;

  @Bindable
  protected com.nortalia.torvotec.model.calorie.CompositionModel mMFoodObj;

  protected ActivityFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addButtonId,
      android.widget.EditText countEditTextId,
      FoodNutritionLayoutBinding includeFoodNutritionLayout,
      android.widget.LinearLayout mainLayout,
      android.widget.Spinner servingSpinnerId,
      com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar,
      android.widget.TextView tvCalorie,
      android.widget.TextView tvFoodName,
      android.widget.TextView tvGreenScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonId = addButtonId;
    this.countEditTextId = countEditTextId;
    this.includeFoodNutritionLayout = includeFoodNutritionLayout;
    this.mainLayout = mainLayout;
    this.servingSpinnerId = servingSpinnerId;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
    this.tvFoodName = tvFoodName;
    this.tvGreenScore = tvGreenScore;
  }

  /**
   * Abstract, so the subclass decides how storing the model triggers a refresh. Passing null is
   * allowed.
   */
  public abstract void setMFoodObj(@Nullable com.nortalia.torvotec.model.calorie.CompositionModel mFoodObj);

  @Nullable
  public com.nortalia.torvotec.model.calorie.CompositionModel getMFoodObj() {
    // Returns the last model stored, or null if none has been set.
    return mMFoodObj;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument returns this type directly without a cast.
    return ViewDataBinding.<ActivityFoodDetailBinding>inflateInternal(inflater, R.layout.activity_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root must be attached by the caller.
    return ViewDataBinding.<ActivityFoodDetailBinding>inflateInternal(inflater, R.layout.activity_food_detail, null, false, component);
  }

  public static ActivityFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating, and casts the result to this type.
    return (ActivityFoodDetailBinding)bind(component, view, R.layout.activity_food_detail);
  }
}
