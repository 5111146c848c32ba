/*
 * Abstract binding for the activity_badge_details layout. It exposes the layout's id'd views and
 * its included error layout as final fields, filled once by the subclass constructor. bind wraps
 * an already inflated view, and inflate builds a new one. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityBadgeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBadge;

  /**
   * This field is a nested binding object, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final FrameLayout layoutBadges;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvEncouragementText;

  @NonNull
  public final TextView tvLastEarned;

  @NonNull
  public final View viewImageAnimation;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * subclass passes 1, for the error layout.
   */
  protected ActivityBadgeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, FrameLayout frameLayout, ImageView imgBadge,
      BaseErrorLayoutBinding includedErrorLayout, FrameLayout layoutBadges, TextView tvEarned,
      TextView tvEncouragementText, TextView tvLastEarned, View viewImageAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.frameLayout = frameLayout;
    this.imgBadge = imgBadge;
    this.includedErrorLayout = includedErrorLayout;
    this.layoutBadges = layoutBadges;
    this.tvEarned = tvEarned;
    this.tvEncouragementText = tvEncouragementText;
    this.tvLastEarned = tvLastEarned;
    this.viewImageAnimation = viewImageAnimation;
  }

  /**
   * The view must be the root of an inflated activity_badge_details layout. If the view already
   * carries a binding, that binding is returned instead of a new one.
   */
  public static ActivityBadgeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root is
   * used only to resolve the layout params of the XML root.
   */
  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBadgeDetailsBinding)bind(component, view, R.layout.activity_badge_details);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBadgeDetailsBinding)inflateInternal(inflater, R.layout.activity_badge_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ params have nothing to resolve against and are
   * not applied.
   */
  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBadgeDetailsBinding)inflateInternal(inflater, R.layout.activity_badge_details, null, false, component);
  }
}
