/*
 * Holds typed references to the views of the activity_hra layout plus one bindable HealthScore,
 * whose setter is left to the subclass that fills the two score text views. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_hra, and every bind overload ends
 * in ViewDataBinding.bind; both fill in DataBindingUtil's default component when the caller gives
 * none. A caller inflates or binds first, then passes data in through setMHealthScore.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.hra.HealthScore;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityHraBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView healthCardId;

  /**
   * This is the binding of an included layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final RecyclerViewLayoutBinding recyclerViewId;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button updateHealthScoreButtonId;

  /**
   * Written only by the subclass setter and read back by getMHealthScore. Null is allowed and
   * renders as no status and a score of 0.
   */
  @Bindable
  protected HealthScore mHealthScore;

  /**
   * _localFieldCount sizes the slots the subclass uses to observe fields. The subclass passes 1,
   * for the included binding.
   */
  protected ActivityHraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      MaterialCardView healthCardId, RecyclerViewLayoutBinding recyclerViewId, TextView title,
      Toolbar toolbar, TextView toolbarTitle, Button updateHealthScoreButtonId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.healthCardId = healthCardId;
    this.recyclerViewId = recyclerViewId;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.updateHealthScoreButtonId = updateHealthScoreButtonId;
  }

  /**
   * Implementations must also flag the change and request a rebind, or the views keep showing the
   * old score.
   */
  public abstract void setMHealthScore(@Nullable HealthScore healthScore);

  @Nullable
  public HealthScore getMHealthScore() {
    return mHealthScore;
  }

  @NonNull
  public static ActivityHraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHraBinding>inflateInternal(inflater, R.layout.activity_hra, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityHraBinding>inflateInternal(inflater, R.layout.activity_hra, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_hra layout, since the lookup goes
   * by that layout id.
   */
  public static ActivityHraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHraBinding)bind(component, view, R.layout.activity_hra);
  }
}
