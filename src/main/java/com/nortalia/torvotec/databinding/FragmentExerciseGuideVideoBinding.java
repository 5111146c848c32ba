/*
 * Wraps the fragment_exercise_guide_video layout, whose one named view is a VideoView, and
 * supplies factories that inflate that layout or bind to an already inflated copy. All overloads
 * end in ViewDataBinding's bind or inflateInternal with the same layout id, using
 * DataBindingUtil's default component when the caller passes none, and cast the result to this
 * type.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class FragmentExerciseGuideVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView guideViewdView;

  /**
   * Stores the one view reference handed in by the subclass and passes the rest to the base class.
   */
  protected FragmentExerciseGuideVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView guideViewdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewdView = guideViewdView;
  }

  /**
   * Binds to an existing view from fragment_exercise_guide_video with the default component.
   */
  public static FragmentExerciseGuideVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExerciseGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseGuideVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExerciseGuideVideoBinding)bind(component, view, R.layout.fragment_exercise_guide_video);
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExerciseGuideVideoBinding)inflateInternal(inflater, R.layout.fragment_exercise_guide_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root detached.
   */
  @NonNull
  public static FragmentExerciseGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExerciseGuideVideoBinding)inflateInternal(inflater, R.layout.fragment_exercise_guide_video, null, false, component);
  }
}
