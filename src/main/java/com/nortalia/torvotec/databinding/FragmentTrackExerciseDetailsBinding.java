/*
 * Declares the five views of the exercise-tracking details layout, which the subclass passes in
 * through the protected constructor. It also offers one way to build them: inflate with
 * DataBindingUtil's default component.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class FragmentTrackExerciseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView calorieTextId;

  @NonNull
  public final TextView countTextId;

  @NonNull
  public final TextView exerciseTextView;

  @NonNull
  public final Button finishWorkoutButtonId;

  @NonNull
  public final TextView timeTextId;

  /**
   * The views arrive in field-name order, which differs from their index order in the subclass's
   * bindings array.
   */
  protected FragmentTrackExerciseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calorieTextId, TextView countTextId, TextView exerciseTextView, Button finishWorkoutButtonId, TextView timeTextId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieTextId = calorieTextId;
    this.countTextId = countTextId;
    this.exerciseTextView = exerciseTextView;
    this.finishWorkoutButtonId = finishWorkoutButtonId;
    this.timeTextId = timeTextId;
  }

  @NonNull
  public static FragmentTrackExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument stands in for a cast. inflateInternal returns the binding created for
    // fragment_track_exercise_details.
    return ViewDataBinding.<FragmentTrackExerciseDetailsBinding>inflateInternal(inflater, R.layout.fragment_track_exercise_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
