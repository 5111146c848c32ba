/*
 * Declares typed handles for the weight screen's views and the static ways to obtain them. The
 * inflate overloads create R.layout.fragment_intro_weight, and the bind overloads wrap a view
 * already inflated from it. All of them end in ViewDataBinding's inflateInternal or bind, with the
 * result cast to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, so both paths behave
 * alike. A subclass hands the found views in through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.fragment_intro_weight: the weight read-out and its scale.
 */
public abstract class FragmentIntroWeightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWeight;

  @NonNull
  public final TextView tvWeightCmUnit;

  @NonNull
  public final TextView tvWeightCmUnit1;

  @NonNull
  public final TextView tvWeightKg;

  @NonNull
  public final TextView tvWeightLbs;

  /**
   * Views are stored in parameter order; four are TextViews, so a caller that swaps two of them
   * still compiles but fills the wrong fields.
   */
  protected FragmentIntroWeightBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWeight, TextView tvWeightCmUnit, TextView tvWeightCmUnit1, TextView tvWeightKg, TextView tvWeightLbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeight = rvWeight;
    this.tvWeightCmUnit = tvWeightCmUnit;
    this.tvWeightCmUnit1 = tvWeightCmUnit1;
    this.tvWeightKg = tvWeightKg;
    this.tvWeightLbs = tvWeightLbs;
  }

  @NonNull
  public static FragmentIntroWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentIntroWeightBinding) inflateInternal(inflater, R.layout.fragment_intro_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the returned root to a
    // container itself.
    return (FragmentIntroWeightBinding) inflateInternal(inflater, R.layout.fragment_intro_weight, null, false, component);
  }

  public static FragmentIntroWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_intro_weight.
    return (FragmentIntroWeightBinding)bind(component, view, R.layout.fragment_intro_weight);
  }
}
