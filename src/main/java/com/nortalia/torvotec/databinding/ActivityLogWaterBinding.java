/*
 * Declares typed references for the water-logging layout: plus and minus buttons, a save button,
 * the glass card with its image and texts, a WaterWaveView and the included toolbar. It also
 * declares one bindable variable, isProgress, a LiveData of Boolean. Static factories inflate or
 * bind R.layout.activity_log_water through ViewDataBinding. A subclass must implement
 * setIsProgress, while getIsProgress reads the field directly.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.logWater.WaterWaveView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityLogWaterBinding extends ViewDataBinding {
  /**
   * Holds the isProgress variable. It stays null unless assigned, and getIsProgress returns it as
   * is.
   */
  @Bindable
  protected LiveData<Boolean> mIsProgress;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button minusId;

  @NonNull
  public final Button plusId;

  @NonNull
  public final Button saveChangesButtonId;

  /**
   * Named toolbarLayout here, where the other layouts call the same included toolbar binding
   * toolbar.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final MaterialCardView waterGlassLayout;

  @NonNull
  public final ImageView waterImageGlasses;

  @NonNull
  public final TextView waterTextGlasses;

  @NonNull
  public final TextView waterTextMessage;

  @NonNull
  public final TextView waterTextValue;

  /**
   * A custom view from the log-water activity package, exposed like any other view field.
   */
  @NonNull
  public final WaterWaveView waveView;

  protected ActivityLogWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, Button minusId, Button plusId, Button saveChangesButtonId,
      BaseToolbarTransparentBinding toolbarLayout, MaterialCardView waterGlassLayout,
      ImageView waterImageGlasses, TextView waterTextGlasses, TextView waterTextMessage,
      TextView waterTextValue, WaterWaveView waveView) {
    // _localFieldCount sets how many observed objects the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.minusId = minusId;
    this.plusId = plusId;
    this.saveChangesButtonId = saveChangesButtonId;
    this.toolbarLayout = toolbarLayout;
    this.waterGlassLayout = waterGlassLayout;
    this.waterImageGlasses = waterImageGlasses;
    this.waterTextGlasses = waterTextGlasses;
    this.waterTextMessage = waterTextMessage;
    this.waterTextValue = waterTextValue;
    this.waveView = waveView;
  }

  public static ActivityLogWaterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by this layout id and casts it to this type.
    return (ActivityLogWaterBinding)bind(component, view, R.layout.activity_log_water);
  }

  @Deprecated
  @NonNull
  public static ActivityLogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root; when it is false, root can still supply
    // layout params.
    return ViewDataBinding.<ActivityLogWaterBinding>inflateInternal(inflater, R.layout.activity_log_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root element are not resolved against
    // a container.
    return ViewDataBinding.<ActivityLogWaterBinding>inflateInternal(inflater, R.layout.activity_log_water, null, false, component);
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and what it triggers.
   */
  public abstract void setIsProgress(@Nullable LiveData<Boolean> isProgress);

  @Nullable
  public LiveData<Boolean> getIsProgress() {
    // Returns the LiveData holder itself, not its current Boolean; callers read getValue(), which
    // can be null.
    return mIsProgress;
  }
}
