/*
 * Declares the typed views of the vehicle detection screen: a continue button, an image, a message
 * text and a nested white toolbar binding, together with the static ways to obtain them. Every
 * inflate overload ends in inflateInternal with R.layout.activity_vehicle_detection, and bind
 * wraps a tree already inflated from that layout. ViewDataBinding supplies the concrete subclass
 * that fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityVehicleDetectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgVehicle;

  /**
   * A nested binding of the white toolbar layout, so its views are reached through it and not
   * directly from this class.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Keeps views already located by the subclass, matched to fields by parameter position;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityVehicleDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView imgVehicle, ToolbarWhiteBinding toolbar,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgVehicle = imgVehicle;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityVehicleDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleDetectionBinding>inflateInternal(inflater, R.layout.activity_vehicle_detection, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityVehicleDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleDetectionBinding>inflateInternal(inflater, R.layout.activity_vehicle_detection, null, false, component);
  }

  /**
   * The view must come from activity_vehicle_detection, since the lookup is keyed on that layout
   * id.
   */
  public static ActivityVehicleDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the plain ones pass DataBindingUtil's
   * default.
   */
  @Deprecated
  public static ActivityVehicleDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleDetectionBinding)ViewDataBinding.bind(component, view, R.layout.activity_vehicle_detection);
  }
}
