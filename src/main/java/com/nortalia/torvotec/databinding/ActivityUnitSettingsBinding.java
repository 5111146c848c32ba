/*
 * Declares typed, non-null references to every view of the unit settings screen, along with the
 * static ways to obtain them. Callers get an instance from an inflate overload, which inflates
 * R.layout.activity_unit_settings, or from bind, which wraps a view tree already inflated from
 * that layout. Both paths end in ViewDataBinding, which supplies the concrete subclass and passes
 * the located views into the protected constructor. Each of five measurements (calorie, distance,
 * height, volume, weight) gets a label, a toggle group and a metric and an imperial button. The
 * toolbar is held as its own nested binding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ActivityUnitSettingsBinding extends ViewDataBinding {
  /**
   * Outermost view of the layout, the same view the binding reports as its root.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final Button calorieImperialRadioId;

  @NonNull
  public final Button calorieMetricRadioId;

  @NonNull
  public final TextView calorieTextId;

  /**
   * Each toggle group holds the metric and imperial buttons of one measurement; this class keeps
   * no record of which one is checked, so that is read and set through the group.
   */
  @NonNull
  public final MaterialButtonToggleGroup calorieToggleId;

  @NonNull
  public final Button distImperialRadioId;

  @NonNull
  public final Button distMetricRadioId;

  @NonNull
  public final TextView distanceTextId;

  @NonNull
  public final MaterialButtonToggleGroup distanceToggleId;

  @NonNull
  public final Button heightImperialRadioId;

  @NonNull
  public final Button heightMetricRadioId;

  @NonNull
  public final TextView heightTextId;

  @NonNull
  public final MaterialButtonToggleGroup heightToggleId;

  /**
   * A nested binding of the included toolbar layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarId;

  @NonNull
  public final Button volumeImperialRadioId;

  @NonNull
  public final Button volumeMetricRadioId;

  @NonNull
  public final TextView volumeTextId;

  @NonNull
  public final MaterialButtonToggleGroup volumeToggleId;

  @NonNull
  public final Button weightImperialRadioId;

  @NonNull
  public final Button weightMetricRadioId;

  @NonNull
  public final TextView weightTextId;

  @NonNull
  public final MaterialButtonToggleGroup weightToggleId;

  /**
   * Receives views already found in the inflated tree, matched to fields purely by parameter
   * position. _localFieldCount is the number of observed objects and goes straight to
   * ViewDataBinding.
   */
  protected ActivityUnitSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMain, Button calorieImperialRadioId, Button calorieMetricRadioId,
      TextView calorieTextId, MaterialButtonToggleGroup calorieToggleId,
      Button distImperialRadioId, Button distMetricRadioId, TextView distanceTextId,
      MaterialButtonToggleGroup distanceToggleId, Button heightImperialRadioId,
      Button heightMetricRadioId, TextView heightTextId, MaterialButtonToggleGroup heightToggleId,
      BaseToolbarTransparentBinding toolbarId, Button volumeImperialRadioId,
      Button volumeMetricRadioId, TextView volumeTextId, MaterialButtonToggleGroup volumeToggleId,
      Button weightImperialRadioId, Button weightMetricRadioId, TextView weightTextId,
      MaterialButtonToggleGroup weightToggleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.calorieImperialRadioId = calorieImperialRadioId;
    this.calorieMetricRadioId = calorieMetricRadioId;
    this.calorieTextId = calorieTextId;
    this.calorieToggleId = calorieToggleId;
    this.distImperialRadioId = distImperialRadioId;
    this.distMetricRadioId = distMetricRadioId;
    this.distanceTextId = distanceTextId;
    this.distanceToggleId = distanceToggleId;
    this.heightImperialRadioId = heightImperialRadioId;
    this.heightMetricRadioId = heightMetricRadioId;
    this.heightTextId = heightTextId;
    this.heightToggleId = heightToggleId;
    this.toolbarId = toolbarId;
    this.volumeImperialRadioId = volumeImperialRadioId;
    this.volumeMetricRadioId = volumeMetricRadioId;
    this.volumeTextId = volumeTextId;
    this.volumeToggleId = volumeToggleId;
    this.weightImperialRadioId = weightImperialRadioId;
    this.weightMetricRadioId = weightMetricRadioId;
    this.weightTextId = weightTextId;
    this.weightToggleId = weightToggleId;
  }

  /**
   * Uses the default binding component; attachToParent follows the usual LayoutInflater rule, so
   * true adds the inflated root to parent.
   */
  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitSettingsBinding>inflateInternal(inflater, R.layout.activity_unit_settings, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container; use the parent overload when they matter.
   */
  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the plain ones pass DataBindingUtil's
   * default instead.
   */
  @Deprecated
  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitSettingsBinding>inflateInternal(inflater, R.layout.activity_unit_settings, null, false, component);
  }

  /**
   * The view must come from activity_unit_settings, because the lookup is keyed on that layout id.
   */
  public static ActivityUnitSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given selects this class's concrete subclass.
    return (ActivityUnitSettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_unit_settings);
  }
}
