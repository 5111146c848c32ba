/*
 * Declares the binding for the fragment_no_device_connected layout and exposes its description
 * text, image and title views as public fields. It has no bindable variable, so it only gives
 * typed access to those views. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. All of them pass the layout
 * id to the library's inflateInternal or bind and cast the result.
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

public abstract class FragmentNoDeviceConnectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Called by the subclass with views it has already located, in the order description, image,
   * title.
   */
  protected FragmentNoDeviceConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static FragmentNoDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNoDeviceConnectedBinding) inflateInternal(inflater, R.layout.fragment_no_device_connected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNoDeviceConnectedBinding) inflateInternal(inflater, R.layout.fragment_no_device_connected, null, false, component);
  }

  public static FragmentNoDeviceConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoDeviceConnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_no_device_connected.
    return (FragmentNoDeviceConnectedBinding)bind(component, view, R.layout.fragment_no_device_connected);
  }
}
