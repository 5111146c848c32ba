/*
 * Exposes the views of activity_device_type: three material card views, an edit text with a
 * button, a ConstraintLayout holding a RecyclerView, and the included toolbar's binding. Static
 * factories inflate or bind the layout through ViewDataBinding.inflateInternal or bind using
 * R.layout.activity_device_type, and cast the result to this type. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions.
 * The protected constructor only stores the views that a subclass located, and each field is then
 * fixed.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityDeviceTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bandsCL;

  /**
   * The RecyclerView is located inside bandsCL's layout slot range. Filling it with items is left
   * to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bandsRV;

  @NonNull
  public final com.google.android.material.card.MaterialCardView fitbitDevice;

  @NonNull
  public final com.google.android.material.card.MaterialCardView garminDevice;

  @NonNull
  public final android.widget.EditText otherBandEdittxt;

  @NonNull
  public final android.widget.Button otherContinueBtn;

  @NonNull
  public final com.google.android.material.card.MaterialCardView samsungDevice;

  /**
   * This is the nested binding of the included toolbar; it carries its own views and refresh
   * state.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Arguments follow field order, not slot order, so a subclass must match this exact parameter
   * list.
   */
  protected ActivityDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bandsCL, androidx.recyclerview.widget.RecyclerView bandsRV, com.google.android.material.card.MaterialCardView fitbitDevice, com.google.android.material.card.MaterialCardView garminDevice, android.widget.EditText otherBandEdittxt, android.widget.Button otherContinueBtn, com.google.android.material.card.MaterialCardView samsungDevice, com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandsCL = bandsCL;
    this.bandsRV = bandsRV;
    this.fitbitDevice = fitbitDevice;
    this.garminDevice = garminDevice;
    this.otherBandEdittxt = otherBandEdittxt;
    this.otherContinueBtn = otherContinueBtn;
    this.samsungDevice = samsungDevice;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the returned binding was created for this layout id.
    return (ActivityDeviceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller attaches the root itself.
    return (ActivityDeviceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_type, null, false, component);
  }

  public static ActivityDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceTypeBinding)bind(component, view, R.layout.activity_device_type);
  }
}
