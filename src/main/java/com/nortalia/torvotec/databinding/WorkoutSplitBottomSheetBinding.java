/*
 * Declares the views and the two bindable inputs of the split sheet, while the subclass does the
 * binding. The setters are abstract so the subclass can record dirty bits and, for isEmpty, move
 * its LiveData observation. The getters return the stored field, which is null until a setter
 * runs. The static inflate and bind overloads route through DataBindingUtil's default component to
 * the deprecated ones, which call the base class.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.torvotec.R;

/**
 * Binding for workout_split_bottom_sheet, the splits sheet of the workout details screen: the unit
 * of the distance column follows isKm, the no-splits note shows while isEmpty holds true, and the
 * split list fragment goes into fragmentContainer.
 */
public abstract class WorkoutSplitBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvNoSplit;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSplitTitle;

  /**
   * Observed: a new value in it shows or hides the no-splits note.
   */
  @Bindable
  protected LiveData<Boolean> isEmpty;

  /**
   * A plain Boolean, not observed: a change reaches the view only through setIsKm, and null is
   * treated as false when bound.
   */
  @Bindable
  protected Boolean isKm;

  /**
   * The views arrive in the order the subclass casts them from its bindings array.
   */
  protected WorkoutSplitBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, TextView tvKm, TextView tvNoSplit,
      TextView tvPace, TextView tvSplitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tvKm = tvKm;
    this.tvNoSplit = tvNoSplit;
    this.tvPace = tvPace;
    this.tvSplitTitle = tvSplitTitle;
  }

  /**
   * Passing null stops the observation, and the next pass then hides the note.
   */
  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return isEmpty;
  }

  /**
   * null unboxes to false, which selects the mile string.
   */
  public abstract void setIsKm(@Nullable Boolean isKm);

  @Nullable
  public Boolean getIsKm() {
    return isKm;
  }

  @NonNull
  public static WorkoutSplitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutSplitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned without a
    // cast.
    return ViewDataBinding.<WorkoutSplitBottomSheetBinding>inflateInternal(inflater, R.layout.workout_split_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutSplitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutSplitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the sheet's root comes back unattached.
    return ViewDataBinding.<WorkoutSplitBottomSheetBinding>inflateInternal(inflater, R.layout.workout_split_bottom_sheet, null, false, component);
  }

  public static WorkoutSplitBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutSplitBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a workout_split_bottom_sheet tree.
    return (WorkoutSplitBottomSheetBinding)bind(component, view, R.layout.workout_split_bottom_sheet);
  }
}
