/*
 * Defines the binding for a titled value row: two public TextViews for the title and the value,
 * plus a bindable WorkoutInfo that the implementing class applies to them. getInfoObj returns the
 * last object passed to setInfoObj, or null before any call. The inflate overloads use the generic
 * form of inflateInternal, so no cast is needed, while bind still casts its result.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutInfo;

/**
 * Binding for layout_workout_info, one labelled value of the workout details card. The layout is
 * included four times (type, time, distance, pace), each with its own instance.
 */
public abstract class LayoutWorkoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoValue;

  @Bindable
  protected WorkoutInfo infoObj;

  protected LayoutWorkoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoTitle, TextView tvInfoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
  }

  public abstract void setInfoObj(@Nullable WorkoutInfo infoObj);

  @Nullable
  public WorkoutInfo getInfoObj() {
    return infoObj;
  }

  @NonNull
  public static LayoutWorkoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, without
    // a cast.
    return ViewDataBinding.<LayoutWorkoutInfoBinding>inflateInternal(inflater, R.layout.layout_workout_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned row.
    return ViewDataBinding.<LayoutWorkoutInfoBinding>inflateInternal(inflater, R.layout.layout_workout_info, null, false, component);
  }

  public static LayoutWorkoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkoutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already-inflated row view and casts the binding to this type.
    return (LayoutWorkoutInfoBinding)bind(component, view, R.layout.layout_workout_info);
  }
}
