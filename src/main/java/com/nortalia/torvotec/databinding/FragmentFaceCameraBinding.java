/*
 * Holds typed references to the four named views of the fragment_face_camera layout (a video view,
 * two text views and a button) and the static factories that inflate that layout or attach to an
 * already inflated one. Each overload delegates to ViewDataBinding's bind or inflateInternal with
 * this layout id, uses DataBindingUtil's default component when none is supplied, and casts the
 * result to this type.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class FragmentFaceCameraBinding extends ViewDataBinding {
  @NonNull
  public final VideoView faceCameraVideoView;

  @NonNull
  public final TextView placePhoneTextView;

  @NonNull
  public final TextView placePhoneTextView1;

  @NonNull
  public final Button startWorkoutButtonId;

  /**
   * The four views arrive already resolved, in the order video view, both text views, then the
   * button; the local field count goes unchanged to the base class.
   */
  protected FragmentFaceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView faceCameraVideoView, TextView placePhoneTextView, TextView placePhoneTextView1,
      Button startWorkoutButtonId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceCameraVideoView = faceCameraVideoView;
    this.placePhoneTextView = placePhoneTextView;
    this.placePhoneTextView1 = placePhoneTextView1;
    this.startWorkoutButtonId = startWorkoutButtonId;
  }

  /**
   * Binds to an existing view built from fragment_face_camera, using the default component.
   */
  public static FragmentFaceCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceCameraBinding)bind(component, view, R.layout.fragment_face_camera);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFaceCameraBinding)inflateInternal(inflater, R.layout.fragment_face_camera, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFaceCameraBinding)inflateInternal(inflater, R.layout.fragment_face_camera, null, false, component);
  }
}
