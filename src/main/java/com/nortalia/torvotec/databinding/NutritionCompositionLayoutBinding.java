/*
 * Declares the binding for nutrition_composition_layout: a color swatch view, a name text view and
 * a bindable Composition held in compositionObj. The subclass implements setCompositionObj to
 * store the value and schedule a rebind, and the getter reads the stored field directly. The
 * static bind and inflate overloads pass R.layout.nutrition_composition_layout to the base-class
 * helpers and cast the result. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.calorie.Composition;

public abstract class NutritionCompositionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View colorViewId;

  @NonNull
  public final TextView compositionTextLayoutId;

  /**
   * Stays null until setCompositionObj is first called. Until then the views show the default
   * values from the binding pass.
   */
  @Bindable
  protected Composition compositionObj;

  protected NutritionCompositionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View colorViewId, TextView compositionTextLayoutId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorViewId = colorViewId;
    this.compositionTextLayoutId = compositionTextLayoutId;
  }

  /**
   * Implementations must assign compositionObj so that getCompositionObj returns the value just
   * set.
   */
  public abstract void setCompositionObj(@Nullable Composition compositionObj);

  @Nullable
  public Composition getCompositionObj() {
    return compositionObj;
  }

  /**
   * Wraps an existing nutrition_composition_layout view instead of inflating a new one.
   */
  public static NutritionCompositionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static NutritionCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionCompositionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NutritionCompositionLayoutBinding)bind(component, view, R.layout.nutrition_composition_layout);
  }

  @Deprecated
  @NonNull
  public static NutritionCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NutritionCompositionLayoutBinding)inflateInternal(inflater, R.layout.nutrition_composition_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the returned root view.
   */
  @NonNull
  public static NutritionCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NutritionCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NutritionCompositionLayoutBinding)inflateInternal(inflater, R.layout.nutrition_composition_layout, null, false, component);
  }
}
