/*
 * Holds typed references to the views of the feed workout share screen, obtained by inflating
 * R.layout.activity_share_feed_workout or by attaching to a view tree already inflated from it.
 * Besides text and image views, the screen carries a MaterialCardView, a ComposeView, a map switch
 * and an edit button, all exposed as final fields for the caller to wire up. The only bindable
 * value is the km flag in mIsKm, written through the abstract setIsKm and read by the concrete
 * subclass during its refresh. Overloads without a component forward to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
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
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityShareFeedWorkoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so these references do not change while the binding
   * lives.
   */
  @NonNull
  public final MaterialCardView cardId;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView durationTextViewId;

  @NonNull
  public final Button editImageButtonId;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView paceTextViewId;

  @NonNull
  public final TextView paceUnitTextViewId;

  /**
   * This binding sets no content on the ComposeView; whatever it shows comes from the caller.
   */
  @NonNull
  public final ComposeView selfieView;

  @NonNull
  public final Button shareButtonId;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final SwitchMaterial showMapSwitchId;

  /**
   * A nested binding for an included layout, not a view; the subclass passes invalidation, pending
   * checks and the lifecycle owner through to it.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Boxed and null until setIsKm is first called; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsKm;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 1, for the toolbar.
   */
  protected ActivityShareFeedWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardId, TextView distanceTextView,
      TextView durationTextViewId, Button editImageButtonId, RelativeLayout mainLayout,
      TextView paceTextViewId, TextView paceUnitTextViewId, ComposeView selfieView,
      Button shareButtonId, ImageView shareImage, LinearLayout shareView,
      SwitchMaterial showMapSwitchId, BaseToolbarTransparentBinding toolbar, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardId = cardId;
    this.distanceTextView = distanceTextView;
    this.durationTextViewId = durationTextViewId;
    this.editImageButtonId = editImageButtonId;
    this.mainLayout = mainLayout;
    this.paceTextViewId = paceTextViewId;
    this.paceUnitTextViewId = paceUnitTextViewId;
    this.selfieView = selfieView;
    this.shareButtonId = shareButtonId;
    this.shareImage = shareImage;
    this.shareView = shareView;
    this.showMapSwitchId = showMapSwitchId;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  /**
   * The implementation records the value, marks it dirty and schedules a rebind, so the label
   * updates on the next binding pass.
   */
  public abstract void setIsKm(@Nullable Boolean isKm);

  /**
   * Returns the last value passed to setIsKm, or null if none was.
   */
  @Nullable
  public Boolean getIsKm() {
    return mIsKm;
  }

  @NonNull
  public static ActivityShareFeedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareFeedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareFeedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout cast to this type, which holds
    // because this resource is this binding's layout.
    return ViewDataBinding.<ActivityShareFeedWorkoutBinding>inflateInternal(inflater, R.layout.activity_share_feed_workout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareFeedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareFeedWorkoutBinding>inflateInternal(inflater, R.layout.activity_share_feed_workout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; nothing is inflated here.
   */
  public static ActivityShareFeedWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareFeedWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShareFeedWorkoutBinding)bind(component, view, R.layout.activity_share_feed_workout);
  }
}
