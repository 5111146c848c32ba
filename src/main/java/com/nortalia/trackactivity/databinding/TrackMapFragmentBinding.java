/*
 * Base binding for the track_map_fragment layout, which shows time and distance values with a unit
 * label. It exposes eight views by id and three bindable variables. Distance and time are LiveData
 * of String, and isKm is a Boolean that chooses the unit. Callers get it through the static bind
 * and inflate factories, which hand the layout id to the ViewDataBinding helpers. The subclass
 * implements the setters and observes both LiveData values.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.trackactivity.R;

public abstract class TrackMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final ImageView imgMyLocation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  /**
   * The subclass observes this LiveData. Once the binding has a lifecycle owner, a new value
   * refreshes tvDistance without another setDistance call.
   */
  @Bindable
  protected LiveData<String> mDistance;

  /**
   * A null value is treated as false when bound.
   */
  @Bindable
  protected Boolean mIsKm;

  @Bindable
  protected LiveData<String> mTime;

  /**
   * The subclass passes 2 here, one local field slot for each observed LiveData.
   */
  protected TrackMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgGps, ImageView imgMyLocation, TextView tvDistance,
      TextView tvDistanceUnit, TextView tvGps, TextView tvTime, TextView tvTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgGps = imgGps;
    this.imgMyLocation = imgMyLocation;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvGps = tvGps;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  public static TrackMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrackMapFragmentBinding)bind(component, view, R.layout.track_map_fragment);
  }

  @NonNull
  public static TrackMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the view comes from track_map_fragment.
    return (TrackMapFragmentBinding)inflateInternal(inflater, R.layout.track_map_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrackMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached.
    return (TrackMapFragmentBinding)inflateInternal(inflater, R.layout.track_map_fragment, null, false, component);
  }

  /**
   * The subclass moves its observer from the old LiveData to the new one before storing it.
   */
  public abstract void setDistance(@Nullable LiveData<String> distance);

  @Nullable
  public LiveData<String> getDistance() {
    return mDistance;
  }

  /**
   * Unlike distance and time, this is a plain value, so a later change needs another setIsKm call.
   */
  public abstract void setIsKm(@Nullable Boolean isKm);

  @Nullable
  public Boolean getIsKm() {
    return mIsKm;
  }

  public abstract void setTime(@Nullable LiveData<String> time);

  @Nullable
  public LiveData<String> getTime() {
    return mTime;
  }
}
