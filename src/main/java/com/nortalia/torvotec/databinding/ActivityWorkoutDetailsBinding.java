/*
 * Abstract typed holder for the workout-details screen. It keeps final references to its views and
 * included bindings: a bottom sheet, a transparent toolbar, and four info-row bindings for
 * distance, pace, time and type. It also declares eight bindable properties, seven of them
 * LiveData<String> values and one, isKm, a plain Boolean. Each property has an abstract setter and
 * a getter that returns the protected field, which stays null until assigned. Static bind and
 * inflate overloads without a component use DataBindingUtil's default component and delegate to
 * deprecated overloads naming R.layout.activity_workout_details.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityWorkoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WorkoutSplitBottomSheetBinding bottomSheet;

  @NonNull
  public final MaterialCardView cardStat;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LayoutWorkoutInfoBinding includeDistance;

  @NonNull
  public final LayoutWorkoutInfoBinding includePace;

  @NonNull
  public final LayoutWorkoutInfoBinding includeTime;

  @NonNull
  public final LayoutWorkoutInfoBinding includeType;

  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvHeaderStats;

  @Bindable
  protected LiveData<String> mActivityType;

  @Bindable
  protected LiveData<String> mDate;

  @Bindable
  protected LiveData<String> mDistance;

  @Bindable
  protected LiveData<String> mEndTime;

  /**
   * isKm is a plain Boolean rather than LiveData, so a change takes a new setIsKm call instead of
   * being observed; null is allowed by the annotation.
   */
  @Bindable
  protected Boolean mIsKm;

  @Bindable
  protected LiveData<String> mPace;

  @Bindable
  protected LiveData<String> mStartTime;

  @Bindable
  protected LiveData<String> mTime;

  /**
   * Only stores the references passed in by a subclass, in parameter order; the bindable
   * properties are left null.
   */
  protected ActivityWorkoutDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkoutSplitBottomSheetBinding bottomSheet, MaterialCardView cardStat,
      ConstraintLayout clInfo, ConstraintLayout constraintLayout2, Guideline guideline,
      LayoutWorkoutInfoBinding includeDistance, LayoutWorkoutInfoBinding includePace,
      LayoutWorkoutInfoBinding includeTime, LayoutWorkoutInfoBinding includeType,
      BaseToolbarTransparentBinding toolbar, TextView tvHeaderStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cardStat = cardStat;
    this.clInfo = clInfo;
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.includeDistance = includeDistance;
    this.includePace = includePace;
    this.includeTime = includeTime;
    this.includeType = includeType;
    this.toolbar = toolbar;
    this.tvHeaderStats = tvHeaderStats;
  }

  /**
   * Setters are abstract, and this class never assigns mActivityType itself, so the getter
   * reflects only what a subclass stores.
   */
  public abstract void setActivityType(@Nullable LiveData<String> activityType);

  @Nullable
  public LiveData<String> getActivityType() {
    return mActivityType;
  }

  public abstract void setDate(@Nullable LiveData<String> date);

  @Nullable
  public LiveData<String> getDate() {
    return mDate;
  }

  public abstract void setDistance(@Nullable LiveData<String> distance);

  @Nullable
  public LiveData<String> getDistance() {
    return mDistance;
  }

  public abstract void setEndTime(@Nullable LiveData<String> endTime);

  @Nullable
  public LiveData<String> getEndTime() {
    return mEndTime;
  }

  public abstract void setIsKm(@Nullable Boolean isKm);

  @Nullable
  public Boolean getIsKm() {
    return mIsKm;
  }

  public abstract void setPace(@Nullable LiveData<String> pace);

  @Nullable
  public LiveData<String> getPace() {
    return mPace;
  }

  public abstract void setStartTime(@Nullable LiveData<String> startTime);

  @Nullable
  public LiveData<String> getStartTime() {
    return mStartTime;
  }

  public abstract void setTime(@Nullable LiveData<String> time);

  @Nullable
  public LiveData<String> getTime() {
    return mTime;
  }

  /**
   * Binds a view already inflated from activity_workout_details, using the default component.
   */
  public static ActivityWorkoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWorkoutDetailsBinding)bind(bindingComponent, view, R.layout.activity_workout_details);
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, a non-null root
    // only supplies layout parameters.
    return (ActivityWorkoutDetailsBinding)inflateInternal(inflater, R.layout.activity_workout_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout parameters.
    return (ActivityWorkoutDetailsBinding)inflateInternal(inflater, R.layout.activity_workout_details, null, false, bindingComponent);
  }
}
