/*
 * Declares the typed view holder for the leaderboard details screen layout. The constructor
 * receives views a subclass has already resolved and keeps them in final fields, while obj holds
 * the details view model that drives the bound texts and image. The static inflate and bind
 * methods are the entry points: each passes the same layout resource to ViewDataBinding, which
 * builds the concrete subclass and returns it cast to this type. setObj is abstract so that the
 * subclass can register the view model and schedule a rebind when it changes.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.ViewModelLeaderBoardsDetail;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLeaderBoardDetailsActivtyBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view, so the subclass runs its
   * bindings in the same pass as this layout's.
   */
  @NonNull
  public final BaseToolbarPrimaryBinding collapsingToolbar;

  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerId;

  @Bindable
  protected ViewModelLeaderBoardsDetail obj;

  protected ActivityLeaderBoardDetailsActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarPrimaryBinding collapsingToolbar,
      AppBarLayout collapsingToolbarAppbarlayout, CollapsingToolbarLayout collapsingToolbarLayout,
      TabLayout tabLayout, ViewPager viewPagerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.tabLayout = tabLayout;
    this.viewPagerId = viewPagerId;
  }

  /**
   * Subclasses supply this. getObj only returns the last stored value, which may be null.
   */
  public abstract void setObj(@Nullable ViewModelLeaderBoardsDetail obj);

  @Nullable
  public ViewModelLeaderBoardsDetail getObj() {
    return obj;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, root supplies layout params and
   * receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLeaderBoardDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLeaderBoardDetailsActivtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leader_board_details_activty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityLeaderBoardDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLeaderBoardDetailsActivtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leader_board_details_activty, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_leader_board_details_activty, and the cast assumes
   * the view came from that layout.
   */
  public static ActivityLeaderBoardDetailsActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardDetailsActivtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLeaderBoardDetailsActivtyBinding)bind(component, view, R.layout.activity_leader_board_details_activty);
  }
}
