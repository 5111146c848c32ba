/*
 * Declares the view fields and the bindable Badges value for the badge card layout, plus static
 * factories that inflate or attach it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Those overloads
 * call ViewDataBinding with R.layout.badge_layout, and a concrete subclass supplies setObj and the
 * view updates.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.profile.Badges;
import com.google.android.material.card.MaterialCardView;

public abstract class BadgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewMoreBadge;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView imgBadge1;

  @NonNull
  public final ImageView imgBadge2;

  @NonNull
  public final ImageView imgBadge3;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Written by the subclass's setObj and returned by getObj. It is null until the first setObj.
   */
  @Bindable
  protected Badges obj;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * stored exactly as passed.
   */
  protected BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewMoreBadge, MaterialCardView card, ConstraintLayout constraintLayout,
      View headerLine, ImageView imgBadge1, ImageView imgBadge2, ImageView imgBadge3,
      LinearLayout llBadge, TextView tvHeader, TextView tvMessage, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMoreBadge = btnViewMoreBadge;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.headerLine = headerLine;
    this.imgBadge1 = imgBadge1;
    this.imgBadge2 = imgBadge2;
    this.imgBadge3 = imgBadge3;
    this.llBadge = llBadge;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setObj(@Nullable Badges obj);

  @Nullable
  public Badges getObj() {
    return obj;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates badge_layout under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<BadgeLayoutBinding>inflateInternal(inflater, R.layout.badge_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to the
    // hierarchy itself.
    return ViewDataBinding.<BadgeLayoutBinding>inflateInternal(inflater, R.layout.badge_layout, null, false, component);
  }

  public static BadgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from badge_layout, and the result is cast to this type.
    return (BadgeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.badge_layout);
  }
}
