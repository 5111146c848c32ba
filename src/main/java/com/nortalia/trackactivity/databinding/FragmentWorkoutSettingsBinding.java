/*
 * Holds final references to the views of the workout settings screen: apply and cancel buttons,
 * dark-theme and audio switches, and a radio group with three map-type choices. It offers static
 * inflate and bind factories. Every factory passes R.layout.fragment_workout_settings to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.trackactivity.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentWorkoutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialRadioButton mapDefault;

  @NonNull
  public final MaterialRadioButton mapSatellite;

  @NonNull
  public final MaterialRadioButton mapTerrain;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioMap;

  @NonNull
  public final SwitchMaterial switchAudio;

  @NonNull
  public final SwitchMaterial switchDarkTheme;

  @NonNull
  public final TextView tvMap;

  /**
   * _localFieldCount goes to the base class as the number of observer slots. The views are stored
   * once and never change for the life of the binding.
   */
  protected FragmentWorkoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, MaterialButton btnCancel, ConstraintLayout clBottom,
      TextView header, MaterialRadioButton mapDefault, MaterialRadioButton mapSatellite,
      MaterialRadioButton mapTerrain, NestedScrollView nestedScrollView, RadioGroup radioMap,
      SwitchMaterial switchAudio, SwitchMaterial switchDarkTheme, TextView tvMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.clBottom = clBottom;
    this.header = header;
    this.mapDefault = mapDefault;
    this.mapSatellite = mapSatellite;
    this.mapTerrain = mapTerrain;
    this.nestedScrollView = nestedScrollView;
    this.radioMap = radioMap;
    this.switchAudio = switchAudio;
    this.switchDarkTheme = switchDarkTheme;
    this.tvMap = tvMap;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach are fixed here, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentWorkoutSettingsBinding>inflateInternal(inflater, R.layout.fragment_workout_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutSettingsBinding>inflateInternal(inflater, R.layout.fragment_workout_settings, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentWorkoutSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type. That cast depends on
    // the view having been inflated from fragment_workout_settings.
    return (FragmentWorkoutSettingsBinding)bind(component, view, R.layout.fragment_workout_settings);
  }
}
