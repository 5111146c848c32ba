/*
 * Gives typed access to the two text views and the image view of the
 * fragment_error_device_connected layout, plus static factories that either inflate that layout or
 * attach to a view already inflated from it. Every overload funnels into ViewDataBinding's bind or
 * inflateInternal with this one layout id, fills in DataBindingUtil's default component when the
 * caller gives none, and casts the result to this type.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class FragmentErrorDeviceConnectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * The view references arrive already resolved by the subclass, which passes them in the order
   * desc, imageView, title; the local field count goes straight to the base class.
   */
  protected FragmentErrorDeviceConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * Attaches to an existing view tree built from fragment_error_device_connected, using the
   * default component.
   */
  public static FragmentErrorDeviceConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorDeviceConnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentErrorDeviceConnectedBinding)bind(component, view, R.layout.fragment_error_device_connected);
  }

  @Deprecated
  @NonNull
  public static FragmentErrorDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentErrorDeviceConnectedBinding)inflateInternal(inflater, R.layout.fragment_error_device_connected, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static FragmentErrorDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentErrorDeviceConnectedBinding)inflateInternal(inflater, R.layout.fragment_error_device_connected, null, false, component);
  }
}
