/*
 * Declares the views of one eaten-meal row, namely two image buttons, two layouts and two text
 * views, plus two bindable inputs: the EatenMeal shown and the CustomOnClickListener for taps. The
 * setters are abstract so that the subclass can mark dirty bits and schedule a rebind, while the
 * getters return the protected fields. The static inflate and bind overloads tie the class to
 * R.layout.row_eaten_meal and fall back to DataBindingUtil's default component.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.torvotec.core.models.EatenMeal;

public abstract class RowEatenMealBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgDelete;

  @NonNull
  public final ImageButton imgEdit;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemQuantity;

  /**
   * Written by setObj and read by the subclass at bind time for the texts and at tap time as the
   * listener argument.
   */
  @Bindable
  protected EatenMeal mObj;

  /**
   * May be null, in which case the subclass drops taps on the edit and delete buttons.
   */
  @Bindable
  protected CustomOnClickListener mCallback;

  protected RowEatenMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgDelete, ImageButton imgEdit, ConstraintLayout linearLayout,
      LinearLayout textLayout, TextView tvItem, TextView tvItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.linearLayout = linearLayout;
    this.textLayout = textLayout;
    this.tvItem = tvItem;
    this.tvItemQuantity = tvItemQuantity;
  }

  /**
   * The implementation stores the value and schedules a rebind, so getObj returns it at once while
   * the views catch up on the next pass.
   */
  public abstract void setObj(@Nullable EatenMeal Obj);

  @Nullable
  public EatenMeal getObj() {
    return mObj;
  }

  /**
   * Like setObj, this stores the value before any rebind, so getCallback sees it immediately.
   */
  public abstract void setCallback(@Nullable CustomOnClickListener Callback);

  @Nullable
  public CustomOnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowEatenMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEatenMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowEatenMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEatenMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<RowEatenMealBinding>inflateInternal(inflater, R.layout.row_eaten_meal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowEatenMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEatenMealBinding>inflateInternal(inflater, R.layout.row_eaten_meal, null, false, component);
  }

  @Deprecated
  public static RowEatenMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing row_eaten_meal root and casts it to this type.
    return (RowEatenMealBinding)bind(component, view, R.layout.row_eaten_meal);
  }
}
