/*
 * Declares the binding type for the water intake card layout. Callers get an instance from inflate
 * or bind, then hand it a WaterIntake through setObj, which the implementing class turns into a
 * rebind. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, and bind does the same for a view that is already inflated. The obj
 * field is the state shared with the subclass: the subclass writes it and getObj reads it back.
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
import com.nortalia.torvotec.model.dashBoard.WaterIntake;

/**
 * Binding for R.layout.fragment_water_intake: the day's water (obj.amount, obj.unit) and glasses.
 */
public abstract class FragmentWaterIntakeBinding extends ViewDataBinding {
  /**
   * Current WaterIntake; it stays null until setObj is called, and setObj may set it back to null.
   */
  @Bindable
  protected WaterIntake obj;

  protected FragmentWaterIntakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable WaterIntake obj);

  @Nullable
  public WaterIntake getObj() {
    return obj;
  }

  @NonNull
  public static FragmentWaterIntakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterIntakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type; with attachToRoot true the inflated tree
    // is added to root.
    return (FragmentWaterIntakeBinding) inflateInternal(inflater, R.layout.fragment_water_intake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterIntakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and
    // the caller must add it to a container.
    return (FragmentWaterIntakeBinding) inflateInternal(inflater, R.layout.fragment_water_intake, null, false, component);
  }

  public static FragmentWaterIntakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterIntakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_water_intake; the cast assumes the view came
    // from that layout.
    return (FragmentWaterIntakeBinding)bind(component, view, R.layout.fragment_water_intake);
  }
}
