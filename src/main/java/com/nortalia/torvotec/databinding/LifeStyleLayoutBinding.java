/*
 * Holds the three views of the lifestyle card and offers static ways to get one, either by
 * inflating a new view tree or by binding an existing one. The public overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which do the
 * inflate or bind and cast the result to this type. No bindable variables are declared, so nothing
 * here writes to the two text views or wires the button.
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
import com.google.android.material.button.MaterialButton;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.life_style_layout: the profile's goal and activity level, with the button that edits them.
 */
public abstract class LifeStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdateLifeStyle;

  @NonNull
  public final TextView tvActiveValue;

  @NonNull
  public final TextView tvGoalValue;

  /**
   * The subclass passes the three views in from its bindings array. _localFieldCount is the number
   * of observed fields and is zero for this layout.
   */
  protected LifeStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnUpdateLifeStyle, TextView tvActiveValue, TextView tvGoalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateLifeStyle = btnUpdateLifeStyle;
    this.tvActiveValue = tvActiveValue;
    this.tvGoalValue = tvGoalValue;
  }

  @NonNull
  public static LifeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the base class returning the binding made for life_style_layout.
    return (LifeStyleLayoutBinding) inflateInternal(inflater, R.layout.life_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LifeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is not attached and no parent layout
    // params are applied to it.
    return (LifeStyleLayoutBinding) inflateInternal(inflater, R.layout.life_style_layout, null, false, component);
  }

  public static LifeStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeStyleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a life_style_layout tree.
    return (LifeStyleLayoutBinding)bind(component, view, R.layout.life_style_layout);
  }
}
