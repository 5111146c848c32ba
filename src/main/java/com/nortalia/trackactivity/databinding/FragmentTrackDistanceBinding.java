/*
 * Declares typed references to the nine views of fragment_track_distance and the five bindable
 * values the layout reads. Callers set the values through the abstract setters. The getters only
 * return the protected fields, so they reflect whatever the implementation stored. The inflate and
 * bind factories create the binding from R.layout.fragment_track_distance, and the non-deprecated
 * forms supply the default component.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.trackactivity.R;

/**
 * Typed access to fragment_track_distance: time, distance and average pace follow their LiveData,
 * and isKm picks the distance unit label.
 */
public abstract class FragmentTrackDistanceBinding extends ViewDataBinding {
  @NonNull
  public final View dividerDistance;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgPaceText;

  @NonNull
  public final TextView tvAvgPaceUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  @Bindable
  protected Boolean mIsKm;

  /**
   * These hold the LiveData objects themselves, not their current strings.
   */
  @Bindable
  protected LiveData<String> mDistance;

  @Bindable
  protected LiveData<String> mAvgPace;

  @Bindable
  protected LiveData<String> mPaceUnit;

  @Bindable
  protected LiveData<String> mTime;

  /**
   * Parameters follow the alphabetical order of the field names and must match the cast order in
   * the implementing constructor.
   */
  protected FragmentTrackDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerDistance, View dividerTime, TextView tvAvgPace, TextView tvAvgPaceText,
      TextView tvAvgPaceUnit, TextView tvDistance, TextView tvDistanceUnit, TextView tvTime,
      TextView tvTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDistance = dividerDistance;
    this.dividerTime = dividerTime;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceText = tvAvgPaceText;
    this.tvAvgPaceUnit = tvAvgPaceUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  /**
   * Abstract, so the implementation decides how a new value reaches the views; getIsKm returns
   * only what was stored in mIsKm.
   */
  public abstract void setIsKm(@Nullable Boolean isKm);

  @Nullable
  public Boolean getIsKm() {
    return mIsKm;
  }

  public abstract void setDistance(@Nullable LiveData<String> distance);

  @Nullable
  public LiveData<String> getDistance() {
    return mDistance;
  }

  public abstract void setAvgPace(@Nullable LiveData<String> avgPace);

  @Nullable
  public LiveData<String> getAvgPace() {
    return mAvgPace;
  }

  public abstract void setPaceUnit(@Nullable LiveData<String> paceUnit);

  @Nullable
  public LiveData<String> getPaceUnit() {
    return mPaceUnit;
  }

  public abstract void setTime(@Nullable LiveData<String> time);

  @Nullable
  public LiveData<String> getTime() {
    return mTime;
  }

  public static FragmentTrackDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the given view.
    return (FragmentTrackDistanceBinding)bind(component, view, R.layout.fragment_track_distance);
  }

  @NonNull
  public static FragmentTrackDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTrackDistanceBinding>inflateInternal(inflater, R.layout.fragment_track_distance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrackDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view stands alone until the caller places
    // it.
    return ViewDataBinding.<FragmentTrackDistanceBinding>inflateInternal(inflater, R.layout.fragment_track_distance, null, false, component);
  }
}
