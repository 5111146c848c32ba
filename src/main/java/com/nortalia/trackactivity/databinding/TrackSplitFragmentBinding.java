/*
 * Declares the binding type for the track_split_fragment layout. It holds final references to the
 * layout's divider, container, header and text views, and three bindable variables: distance and
 * time as LiveData strings, and isKm as a Boolean. The setters are abstract, so a subclass decides
 * how a change reaches the views; the getters just return the stored fields. The static inflate
 * and bind overloads create an instance or attach one to a view through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default component to the longer ones.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.trackactivity.R;

@SuppressWarnings("unused")
public abstract class TrackSplitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout includeSplitHeader;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSplitTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvWorkout;

  /**
   * Changed only through setDistance. TrackSplitFragmentBindingImpl observes this LiveData, so
   * each new value refreshes tvDistance without another setter call.
   */
  @Bindable
  protected LiveData<String> distance;

  /**
   * A boxed Boolean, so it may be null. TrackSplitFragmentBindingImpl unboxes null as false, which
   * shows the mile wording.
   */
  @Bindable
  protected Boolean isKm;

  @Bindable
  protected LiveData<String> time;

  /**
   * _localFieldCount goes to the ViewDataBinding base. TrackSplitFragmentBindingImpl passes 2, one
   * for each LiveData it observes. The view arguments are stored as given and are expected to be
   * non-null.
   */
  protected TrackSplitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout fragmentContainer, ConstraintLayout includeSplitHeader,
      TextView tvDistance, TextView tvDistanceUnit, TextView tvKm, TextView tvPace,
      TextView tvSplitTitle, TextView tvTime, TextView tvTimeText, TextView tvWorkout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.includeSplitHeader = includeSplitHeader;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvKm = tvKm;
    this.tvPace = tvPace;
    this.tvSplitTitle = tvSplitTitle;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
    this.tvWorkout = tvWorkout;
  }

  public abstract void setDistance(@Nullable LiveData<String> distance);

  @Nullable
  public LiveData<String> getDistance() {
    return distance;
  }

  public abstract void setIsKm(@Nullable Boolean isKm);

  @Nullable
  public Boolean getIsKm() {
    return isKm;
  }

  public abstract void setTime(@Nullable LiveData<String> time);

  @Nullable
  public LiveData<String> getTime() {
    return time;
  }

  @NonNull
  public static TrackSplitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackSplitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.track_split_fragment and returns the binding created for
    // that layout, cast to this type.
    return ViewDataBinding.<TrackSplitFragmentBinding>inflateInternal(inflater, R.layout.track_split_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrackSplitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackSplitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<TrackSplitFragmentBinding>inflateInternal(inflater, R.layout.track_split_fragment, null, false, component);
  }

  public static TrackSplitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackSplitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from track_split_fragment, so the binding created
    // for it is of this type.
    return (TrackSplitFragmentBinding)bind(component, view, R.layout.track_split_fragment);
  }
}
