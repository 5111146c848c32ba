/*
 * Declares the binding for the fragment_place_phone layout and gives typed access to its two text
 * views and its video view. It declares no bindable variable. Instances come from the inflate
 * overloads, which inflate the layout with or without a parent, or from bind, which wraps a view
 * already inflated from it. Each path passes this layout id to the library and casts the returned
 * binding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class FragmentPlacePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView placePhoneTextView;

  @NonNull
  public final TextView placePhoneTextView1;

  @NonNull
  public final VideoView placePhoneVideoView;

  /**
   * Views arrive already located, in the order first text, second text, video.
   */
  protected FragmentPlacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placePhoneTextView, TextView placePhoneTextView1, VideoView placePhoneVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placePhoneTextView = placePhoneTextView;
    this.placePhoneTextView1 = placePhoneTextView1;
    this.placePhoneVideoView = placePhoneVideoView;
  }

  @NonNull
  public static FragmentPlacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPlacePhoneBinding) inflateInternal(inflater, R.layout.fragment_place_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the inflated root are not applied.
    return (FragmentPlacePhoneBinding) inflateInternal(inflater, R.layout.fragment_place_phone, null, false, component);
  }

  public static FragmentPlacePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlacePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_place_phone, because the cast assumes that layout's
    // binding type.
    return (FragmentPlacePhoneBinding)bind(component, view, R.layout.fragment_place_phone);
  }
}
