/*
 * Wraps the fragment_fit_face_camera layout, exposing a finish button, a text view and the
 * layout's root ConstraintLayout as rootLayoutId, with static factories that inflate the layout or
 * attach to an inflated copy. Every overload resolves to ViewDataBinding's bind or inflateInternal
 * with this layout id, falling back to DataBindingUtil's default component, and casts the result
 * to this type.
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

import com.nortalia.torvotec.R;

public abstract class FragmentFitFaceCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button finishWorkoutButtonId;

  /**
   * Refers to the same ConstraintLayout that is the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayoutId;

  @NonNull
  public final TextView textViewId;

  /**
   * Receives the button, the root layout and the text view, in that order, from the subclass.
   */
  protected FragmentFitFaceCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button finishWorkoutButtonId, ConstraintLayout rootLayoutId,
      TextView textViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishWorkoutButtonId = finishWorkoutButtonId;
    this.rootLayoutId = rootLayoutId;
    this.textViewId = textViewId;
  }

  /**
   * Attaches to an existing view from fragment_fit_face_camera with the default component.
   */
  public static FragmentFitFaceCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFitFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitFaceCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFitFaceCameraBinding)bind(component, view, R.layout.fragment_fit_face_camera);
  }

  @Deprecated
  @NonNull
  public static FragmentFitFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFitFaceCameraBinding)inflateInternal(inflater, R.layout.fragment_fit_face_camera, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root starts detached.
   */
  @NonNull
  public static FragmentFitFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFitFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFitFaceCameraBinding)inflateInternal(inflater, R.layout.fragment_fit_face_camera, null, false, component);
  }
}
