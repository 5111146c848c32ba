/*
 * Exposes typed references to the ten views of the activity_share_badge_social layout, plus static
 * factories that create its binding through the data binding library with the default component.
 * The library supplies the concrete subclass. That subclass finds each view in the inflated tree
 * and passes it to the protected constructor in the order the parameters list them.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.activity_share_badge_social: the badge card with the sharer's name, picture and time, as it is shared to other apps.
 */
public abstract class ActivityShareBadgeSocialBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeHeader;

  @NonNull
  public final TextView badgeSubHeader;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run alphabetically by field name and must match the order in which the subclass
   * passes its mapped views. Swapping two views of the same type would still compile but would
   * wire the wrong view.
   */
  protected ActivityShareBadgeSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeHeader, TextView badgeSubHeader, Button btnShare, ConstraintLayout clShare, ImageView closeBtn, ImageView imgBadge, ImageView imgProfile, LinearLayout shareView, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeHeader = badgeHeader;
    this.badgeSubHeader = badgeSubHeader;
    this.btnShare = btnShare;
    this.clShare = clShare;
    this.closeBtn = closeBtn;
    this.imgBadge = imgBadge;
    this.imgProfile = imgProfile;
    this.shareView = shareView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Expects the root view of an already inflated activity_share_badge_social layout, and the cast
   * relies on the library returning this layout's binding.
   */
  public static ActivityShareBadgeSocialBinding bind(@NonNull View view) {
    return (ActivityShareBadgeSocialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_share_badge_social);
  }

  @NonNull
  public static ActivityShareBadgeSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityShareBadgeSocialBinding)inflateInternal(inflater, R.layout.activity_share_badge_social, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBadgeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the root view.
    return inflate(inflater, null, false);
  }
}
