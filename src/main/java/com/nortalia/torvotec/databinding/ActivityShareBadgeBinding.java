/*
 * Holds typed references to the seven views of the activity_share_badge layout and offers static
 * ways to get a binding for it. Both routes, inflating the layout or binding a view that is
 * already inflated, go through the data binding library with the default component. The library
 * builds the concrete subclass, and that subclass fills the final fields through the protected
 * constructor.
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
 * Binding for R.layout.activity_share_badge: the badge card that is shared to the feed, its close and share buttons.
 */
public abstract class ActivityShareBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeHeader;

  @NonNull
  public final TextView badgeSubHeader;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button shareButtonId;

  @NonNull
  public final LinearLayout shareView;

  /**
   * Subclasses pass in views already found in the tree. Each field is set once here, so the
   * references stay fixed for the life of the binding.
   */
  protected ActivityShareBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeHeader, TextView badgeSubHeader, ImageView closeBtn, ImageView imgBadge, ConstraintLayout mainLayout, Button shareButtonId, LinearLayout shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeHeader = badgeHeader;
    this.badgeSubHeader = badgeSubHeader;
    this.closeBtn = closeBtn;
    this.imgBadge = imgBadge;
    this.mainLayout = mainLayout;
    this.shareButtonId = shareButtonId;
    this.shareView = shareView;
  }

  /**
   * The view must be the root of an inflated activity_share_badge layout, and the cast relies on
   * the library returning this layout's binding.
   */
  public static ActivityShareBadgeBinding bind(@NonNull View view) {
    return (ActivityShareBadgeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_share_badge);
  }

  @NonNull
  public static ActivityShareBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityShareBadgeBinding)inflateInternal(inflater, R.layout.activity_share_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }
}
