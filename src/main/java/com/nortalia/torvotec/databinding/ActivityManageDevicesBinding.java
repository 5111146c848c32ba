/*
 * Exposes the views of the activity_manage_devices layout as typed final fields: three
 * MaterialCardView cards (connectDevice, otherConnect, connectGooglefit), each paired with icon,
 * title and tick views, two header rows, and the binding of an included transparent toolbar.
 * Static bind and inflate overloads build an instance from an existing view or by inflating the
 * layout. Every overload ends in the base class's bind or inflateInternal with this layout id and
 * casts the result, while a concrete subclass fills the fields through the constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityManageDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView connectDevice;

  @NonNull
  public final MaterialCardView connectGooglefit;

  @NonNull
  public final LinearLayout deviceHeader;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceTick;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView googlefitDesc;

  @NonNull
  public final ImageView googlefitIcon;

  @NonNull
  public final TextView googlefitSubtitle;

  @NonNull
  public final ImageView googlefitTick;

  @NonNull
  public final TextView googlefitTitle;

  @NonNull
  public final MaterialCardView otherConnect;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final TextView otherName;

  @NonNull
  public final ImageView otherTick;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final LinearLayout servicesHeader;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Only stores each argument in the field of the same name; callers pass the views by position,
   * so the parameter order here must match their argument list.
   */
  protected ActivityManageDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView connectDevice, MaterialCardView connectGooglefit,
      LinearLayout deviceHeader, ImageView deviceIcon, ImageView deviceTick, TextView deviceTitle,
      TextView googlefitDesc, ImageView googlefitIcon, TextView googlefitSubtitle,
      ImageView googlefitTick, TextView googlefitTitle, MaterialCardView otherConnect,
      ImageView otherIcon, TextView otherName, ImageView otherTick, TextView otherTitle,
      LinearLayout servicesHeader, BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDevice = connectDevice;
    this.connectGooglefit = connectGooglefit;
    this.deviceHeader = deviceHeader;
    this.deviceIcon = deviceIcon;
    this.deviceTick = deviceTick;
    this.deviceTitle = deviceTitle;
    this.googlefitDesc = googlefitDesc;
    this.googlefitIcon = googlefitIcon;
    this.googlefitSubtitle = googlefitSubtitle;
    this.googlefitTick = googlefitTick;
    this.googlefitTitle = googlefitTitle;
    this.otherConnect = otherConnect;
    this.otherIcon = otherIcon;
    this.otherName = otherName;
    this.otherTick = otherTick;
    this.otherTitle = otherTitle;
    this.servicesHeader = servicesHeader;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Binds a view already inflated from activity_manage_devices, using the default binding
   * component.
   */
  public static ActivityManageDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class bind the view as this layout before the cast narrows the
   * result to this type.
   */
  @Deprecated
  public static ActivityManageDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManageDevicesBinding)bind(component, view, R.layout.activity_manage_devices);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivityManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityManageDevicesBinding)inflateInternal(inflater, R.layout.activity_manage_devices, root, attachToRoot, component);
  }

  /**
   * Shared end of the one-argument inflate, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityManageDevicesBinding)inflateInternal(inflater, R.layout.activity_manage_devices, null, false, component);
  }
}
