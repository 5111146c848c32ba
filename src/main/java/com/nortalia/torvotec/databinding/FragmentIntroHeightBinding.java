/*
 * Declares the typed view references for the fragment_intro_height layout, one RecyclerView and
 * four TextViews, along with the static factories that produce a binding for it. No binding
 * variable is declared, so the class only gives typed access to views.
 * FragmentIntroHeightBindingImpl resolves the views and passes them in. The inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with the
 * shorter forms filling in DataBindingUtil's default component.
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

public abstract class FragmentIntroHeightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHeight;

  @NonNull
  public final TextView tvHeightCm;

  @NonNull
  public final TextView tvHeightCmUnit;

  @NonNull
  public final TextView tvHeightCmUnit1;

  @NonNull
  public final TextView tvHeightFt;

  /**
   * Stores the views resolved by the subclass; FragmentIntroHeightBindingImpl passes a local field
   * count of 0 because nothing is observed.
   */
  protected FragmentIntroHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHeight, TextView tvHeightCm, TextView tvHeightCmUnit,
      TextView tvHeightCmUnit1, TextView tvHeightFt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeight = rvHeight;
    this.tvHeightCm = tvHeightCm;
    this.tvHeightCmUnit = tvHeightCmUnit;
    this.tvHeightCmUnit1 = tvHeightCmUnit1;
    this.tvHeightFt = tvHeightFt;
  }

  /**
   * Creates a detached binding with the default component and no parent.
   */
  @NonNull
  public static FragmentIntroHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with true the inflated layout is
    // added to root.
    return ViewDataBinding.<FragmentIntroHeightBinding>inflateInternal(inflater, R.layout.fragment_intro_height, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntroHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroHeightBinding>inflateInternal(inflater, R.layout.fragment_intro_height, null, false, component);
  }

  /**
   * Wraps an already-inflated view; the cast in the two-argument form requires it to come from
   * fragment_intro_height.
   */
  public static FragmentIntroHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroHeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroHeightBinding)bind(component, view, R.layout.fragment_intro_height);
  }
}
