/*
 * Gives code typed access to the settings views and the ways to create the binding. inflate builds
 * a new view tree from R.layout.fragment_activity_settings, while bind wraps a view that already
 * exists. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which make the actual call. The view fields are final and are
 * set once by the subclass constructor.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.trackactivity.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Holds typed references to the views of fragment_activity_settings: the three activity types and
 * the two buttons. The layout has no bindable variables.
 */
public abstract class FragmentActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialRadioButton radioCycle;

  @NonNull
  public final MaterialRadioButton radioRun;

  @NonNull
  public final MaterialRadioButton radioWalk;

  /**
   * _localFieldCount is the number of observed fields the subclass needs, and the view arguments
   * arrive already cast from its bindings array.
   */
  protected FragmentActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, MaterialButton btnCancel, MaterialRadioButton radioCycle,
      MaterialRadioButton radioRun, MaterialRadioButton radioWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.radioCycle = radioCycle;
    this.radioRun = radioRun;
    this.radioWalk = radioWalk;
  }

  @NonNull
  public static FragmentActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the new tree is left unattached and attachToRoot is fixed at false, so
    // the caller places getRoot() itself.
    return ViewDataBinding.<FragmentActivitySettingsBinding>inflateInternal(inflater, R.layout.fragment_activity_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitySettingsBinding>inflateInternal(inflater, R.layout.fragment_activity_settings, root, attachToRoot, component);
  }

  public static FragmentActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base method which binding class to build for the view.
    return (FragmentActivitySettingsBinding)bind(component, view, R.layout.fragment_activity_settings);
  }
}
