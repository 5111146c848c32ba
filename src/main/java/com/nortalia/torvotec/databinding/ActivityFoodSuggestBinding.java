/*
 * Declares the typed fields of the activity_food_suggest layout: a submit button, two text inputs,
 * four image views, a calorie TextView and an included toolbar binding. The static methods create
 * the binding by inflating the layout or by wrapping an existing view, and the short overloads
 * pass DataBindingUtil's default component. The fields are assigned only by the constructor, which
 * the implementation calls with the views it mapped.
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
 * Fields are public final, so callers read views directly and can never replace them.
 */
public abstract class ActivityFoodSuggestBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final android.widget.EditText edtCalorie;

  @NonNull
  public final android.widget.EditText edtFoodName;

  @NonNull
  public final android.widget.ImageView imgBowl;

  @NonNull
  public final android.widget.ImageView imgCup;

  @NonNull
  public final android.widget.ImageView imgPlate;

  @NonNull
  public final android.widget.ImageView imgSpoon;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCalorie;

  /**
   * The argument order must match the casts in the implementation's private constructor, because
   * each parameter is taken from a fixed slot.
   */
  protected ActivityFoodSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSubmit,
      android.widget.EditText edtCalorie,
      android.widget.EditText edtFoodName,
      android.widget.ImageView imgBowl,
      android.widget.ImageView imgCup,
      android.widget.ImageView imgPlate,
      android.widget.ImageView imgSpoon,
      com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar,
      android.widget.TextView tvCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtCalorie = edtCalorie;
    this.edtFoodName = edtFoodName;
    this.imgBowl = imgBowl;
    this.imgCup = imgCup;
    this.imgPlate = imgPlate;
    this.imgSpoon = imgSpoon;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
  }

  @NonNull
  public static ActivityFoodSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; when false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Produces a binding for R.layout.activity_food_suggest through ViewDataBinding's internal
    // inflation.
    return ViewDataBinding.<ActivityFoodSuggestBinding>inflateInternal(inflater, R.layout.activity_food_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form; the caller attaches the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so no layout parameters from a parent are applied to the root.
    return ViewDataBinding.<ActivityFoodSuggestBinding>inflateInternal(inflater, R.layout.activity_food_suggest, null, false, component);
  }

  public static ActivityFoodSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, which should be the root of activity_food_suggest.
    return (ActivityFoodSuggestBinding)bind(component, view, R.layout.activity_food_suggest);
  }
}
