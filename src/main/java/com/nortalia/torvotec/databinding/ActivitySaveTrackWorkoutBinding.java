/*
 * Declares a data binding for the activity_save_track_workout layout. It exposes the laid-out
 * views as final fields and holds eight LiveData sources: activity type, date, start and end time,
 * distance, pace, and two button-visibility flags. Callers get an instance through inflate or
 * bind, then pass LiveData in through the abstract setters. ActivitySaveTrackWorkoutBindingImpl
 * implements those setters, records which source changed, and copies the values into the views on
 * the next binding pass. The getters only return what the setters stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivitySaveTrackWorkoutBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final View dividerDistance;

  @NonNull
  public final View dividerEndTime;

  @NonNull
  public final View dividerStartTime;

  @NonNull
  public final ImageView imageView;

  /**
   * Held as the LiveData itself, not its value. The Impl unboxes it on each pass and treats a null
   * source or a null value as false.
   */
  @Bindable
  protected LiveData<Boolean> showDetails;

  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeText;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;

  @Bindable
  protected LiveData<String> activityType;

  @Bindable
  protected LiveData<String> date;

  @Bindable
  protected LiveData<String> distance;

  @Bindable
  protected LiveData<String> endTime;

  @Bindable
  protected LiveData<String> pace;

  @Bindable
  protected LiveData<Boolean> showSave;

  @Bindable
  protected LiveData<String> startTime;

  /**
   * Receives every view already located in the inflated tree. _localFieldCount is the number of
   * observable slots the base class tracks: nine for the Impl, which are the eight LiveData plus
   * the included toolbar.
   */
  protected ActivitySaveTrackWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDetails, Button btnSave, ConstraintLayout clButton,
      View dividerDistance, View dividerEndTime, View dividerStartTime, ImageView imageView,
      BaseToolbarTransparentBinding toolbar, TextView tvActivity, TextView tvDate,
      TextView tvDateText, TextView tvDistance, TextView tvDistanceText, TextView tvEndTime,
      TextView tvEndTimeText, TextView tvPace, TextView tvPaceText, TextView tvStartTime,
      TextView tvStartTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.btnSave = btnSave;
    this.clButton = clButton;
    this.dividerDistance = dividerDistance;
    this.dividerEndTime = dividerEndTime;
    this.dividerStartTime = dividerStartTime;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvDate = tvDate;
    this.tvDateText = tvDateText;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeText = tvEndTimeText;
    this.tvPace = tvPace;
    this.tvPaceText = tvPaceText;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
  }

  /**
   * The Impl both registers the LiveData for observation and stores it. Registration is what lets
   * later value changes reach tvActivity without calling this setter again.
   */
  public abstract void setActivityType(@Nullable LiveData<String> activityType);

  /**
   * Returns the source last passed to setActivityType, or null before any call.
   */
  @Nullable
  public LiveData<String> getActivityType() {
    return activityType;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySaveTrackWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaveTrackWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_save_track_workout.
    return (ActivitySaveTrackWorkoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_track_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveTrackWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaveTrackWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySaveTrackWorkoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_track_workout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySaveTrackWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveTrackWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the registry for this layout id and casts the result.
    return (ActivitySaveTrackWorkoutBinding)bind(component, view, R.layout.activity_save_track_workout);
  }

  public abstract void setDate(@Nullable LiveData<String> date);

  @Nullable
  public LiveData<String> getDate() {
    return date;
  }

  public abstract void setDistance(@Nullable LiveData<String> distance);

  @Nullable
  public LiveData<String> getDistance() {
    return distance;
  }

  public abstract void setEndTime(@Nullable LiveData<String> endTime);

  @Nullable
  public LiveData<String> getEndTime() {
    return endTime;
  }

  public abstract void setPace(@Nullable LiveData<String> pace);

  @Nullable
  public LiveData<String> getPace() {
    return pace;
  }

  /**
   * In the Impl this drives btnDetails: true shows it, while false or null hides it with GONE.
   */
  public abstract void setShowDetails(@Nullable LiveData<Boolean> showDetails);

  @Nullable
  public LiveData<Boolean> getShowDetails() {
    return showDetails;
  }

  /**
   * In the Impl this drives btnSave the same way: true shows it, while false or null hides it with
   * GONE.
   */
  public abstract void setShowSave(@Nullable LiveData<Boolean> showSave);

  @Nullable
  public LiveData<Boolean> getShowSave() {
    return showSave;
  }

  public abstract void setStartTime(@Nullable LiveData<String> startTime);

  @Nullable
  public LiveData<String> getStartTime() {
    return startTime;
  }
}
