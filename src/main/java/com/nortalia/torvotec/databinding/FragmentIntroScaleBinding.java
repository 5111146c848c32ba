/*
 * Declares typed references to the views of the fragment_intro_scale layout: weight texts, a
 * SeekBar, a CircularProgressIndicator, a MaterialCardView, BMI score and status texts, and four
 * plain Views. No binding variable is declared. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_intro_scale, and the bind overloads end
 * in ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component. A
 * subclass resolves each view and passes it to the constructor, which only stores it.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentIntroScaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentWeightText;

  @NonNull
  public final MaterialCardView flBmiScore;

  /**
   * Typed as plain View, like minLayout, normalLayout and view, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View maxLayout;

  @NonNull
  public final TextView maxWeightText;

  @NonNull
  public final View minLayout;

  @NonNull
  public final TextView minWeightText;

  @NonNull
  public final View normalLayout;

  @NonNull
  public final CircularProgressIndicator progressBarCircular;

  @NonNull
  public final SeekBar seekbarId;

  @NonNull
  public final TextView tvBmiScore;

  @NonNull
  public final TextView tvBmiStatus;

  @NonNull
  public final View view;

  protected FragmentIntroScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentWeightText, MaterialCardView flBmiScore, View maxLayout,
      TextView maxWeightText, View minLayout, TextView minWeightText, View normalLayout,
      CircularProgressIndicator progressBarCircular, SeekBar seekbarId, TextView tvBmiScore,
      TextView tvBmiStatus, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentWeightText = currentWeightText;
    this.flBmiScore = flBmiScore;
    this.maxLayout = maxLayout;
    this.maxWeightText = maxWeightText;
    this.minLayout = minLayout;
    this.minWeightText = minWeightText;
    this.normalLayout = normalLayout;
    this.progressBarCircular = progressBarCircular;
    this.seekbarId = seekbarId;
    this.tvBmiScore = tvBmiScore;
    this.tvBmiStatus = tvBmiStatus;
    this.view = view;
  }

  /**
   * Creates a detached binding with the default component and no parent.
   */
  @NonNull
  public static FragmentIntroScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentIntroScaleBinding>inflateInternal(inflater, R.layout.fragment_intro_scale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntroScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root no parent layout params apply and nothing is attached.
    return ViewDataBinding.<FragmentIntroScaleBinding>inflateInternal(inflater, R.layout.fragment_intro_scale, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  public static FragmentIntroScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_intro_scale.
    return (FragmentIntroScaleBinding)bind(component, view, R.layout.fragment_intro_scale);
  }
}
