/*
 * Gives typed access to five views of activity_end_exercise_tracking: two text views, an image, a
 * RecyclerView and a button. A single factory inflates the layout with the default binding
 * component. The protected constructor stores views that a subclass has already found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

public abstract class ActivityEndExerciseTrackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView discardId;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveWorkoutButtonId;

  @NonNull
  public final TextView titleTextViewId;

  /**
   * _localFieldCount is passed straight to the base class; ActivityEndExerciseTrackingBindingImpl
   * passes 0, since nothing is observed.
   */
  protected ActivityEndExerciseTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discardId, ImageView imageView, RecyclerView recyclerView, Button saveWorkoutButtonId, TextView titleTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discardId = discardId;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.saveWorkoutButtonId = saveWorkoutButtonId;
    this.titleTextViewId = titleTextViewId;
  }

  @NonNull
  public static ActivityEndExerciseTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument on inflateInternal replaces a cast. This is the class's only
    // factory, and it always uses the default component.
    return ViewDataBinding.<ActivityEndExerciseTrackingBinding>inflateInternal(inflater, R.layout.activity_end_exercise_tracking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
