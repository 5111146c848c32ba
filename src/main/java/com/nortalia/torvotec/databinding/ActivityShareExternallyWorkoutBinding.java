/*
 * Holds typed references to every view of the external workout share screen, obtained either by
 * inflating R.layout.activity_share_externally_workout or by attaching to a view tree already
 * inflated from it. Callers get an instance through inflate or bind, then push the distance unit
 * flag through setIsKm. The concrete subclass reads mIsKm when it refreshes the screen. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so those twins are the only places the layout resource is
 * named.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityShareExternallyWorkoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the objects the subclass
   * unpacks, so these references stay fixed for the life of the binding.
   */
  @NonNull
  public final TextView activityType;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView durationTextViewId;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView paceTextViewId;

  @NonNull
  public final TextView paceUnitTextViewId;

  @NonNull
  public final Button shareButtonId;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareView;

  /**
   * This is a nested binding for an included layout, not a plain view; the subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so it stays null until setIsKm is first called; the subclass unboxes null as false when
   * choosing the unit text.
   */
  @Bindable
  protected Boolean mIsKm;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; the
   * subclass passes 1, for the toolbar.
   */
  protected ActivityShareExternallyWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityType, ConstraintLayout clShare,
      ConstraintLayout clTop, TextView distanceTextView, TextView durationTextViewId,
      ImageView imgProfile, RelativeLayout mainLayout, TextView paceTextViewId,
      TextView paceUnitTextViewId, Button shareButtonId, ImageView shareImage, LinearLayout shareView,
      BaseToolbarTransparentBinding toolbar, TextView tvDate, TextView tvShare, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityType = activityType;
    this.clShare = clShare;
    this.clTop = clTop;
    this.distanceTextView = distanceTextView;
    this.durationTextViewId = durationTextViewId;
    this.imgProfile = imgProfile;
    this.mainLayout = mainLayout;
    this.paceTextViewId = paceTextViewId;
    this.paceUnitTextViewId = paceUnitTextViewId;
    this.shareButtonId = shareButtonId;
    this.shareImage = shareImage;
    this.shareView = shareView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the flag, marks it dirty and schedules a rebind, so views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setIsKm(@Nullable Boolean isKm);

  /**
   * Returns the last value given to setIsKm, or null if it was never called.
   */
  @Nullable
  public Boolean getIsKm() {
    return mIsKm;
  }

  @NonNull
  public static ActivityShareExternallyWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareExternallyWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareExternallyWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; the cast
    // holds only because the resource named here is this layout.
    return ViewDataBinding.<ActivityShareExternallyWorkoutBinding>inflateInternal(inflater, R.layout.activity_share_externally_workout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareExternallyWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareExternallyWorkoutBinding>inflateInternal(inflater, R.layout.activity_share_externally_workout, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from this layout; bind maps it without
   * inflating anything.
   */
  public static ActivityShareExternallyWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareExternallyWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShareExternallyWorkoutBinding)bind(component, view, R.layout.activity_share_externally_workout);
  }
}
