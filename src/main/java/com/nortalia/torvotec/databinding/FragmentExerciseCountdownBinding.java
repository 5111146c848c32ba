/*
 * Exposes the countdown and title text views of the fragment_exercise_countdown layout and the
 * static factories that produce this binding from a LayoutInflater or from an already inflated
 * view. Each overload reduces to ViewDataBinding's bind or inflateInternal with this layout id,
 * substituting DataBindingUtil's default component when none is given, and casts the result down
 * to this type.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class FragmentExerciseCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Receives the two text views already looked up by the subclass, countdown first, then title.
   */
  protected FragmentExerciseCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countdownTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownTextView = countdownTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Binds to an existing view inflated from fragment_exercise_countdown, using the default
   * component.
   */
  public static FragmentExerciseCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExerciseCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExerciseCountdownBinding)bind(component, view, R.layout.fragment_exercise_countdown);
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExerciseCountdownBinding)inflateInternal(inflater, R.layout.fragment_exercise_countdown, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentExerciseCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExerciseCountdownBinding)inflateInternal(inflater, R.layout.fragment_exercise_countdown, null, false, component);
  }
}
