/*
 * Declares the typed holder for the weekly leaderboard detail layout: a frame container plus an
 * included transparent toolbar binding, with no bindable variable. The protected constructor only
 * stores the views a subclass resolves. The static inflate and bind methods give the
 * activity_leader_board_weekly_detail layout to ViewDataBinding and return the built binding cast
 * to this type.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityLeaderBoardWeeklyDetailBinding extends ViewDataBinding {
  /**
   * A plain frame container; nothing in this type places content in it.
   */
  @NonNull
  public final FrameLayout fragment;

  /**
   * This is the binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  protected ActivityLeaderBoardWeeklyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment, BaseToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityLeaderBoardWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLeaderBoardWeeklyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leader_board_weekly_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left detached.
   */
  @NonNull
  public static ActivityLeaderBoardWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLeaderBoardWeeklyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leader_board_weekly_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_leader_board_weekly_detail, and the cast assumes
   * the view came from that layout.
   */
  public static ActivityLeaderBoardWeeklyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardWeeklyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLeaderBoardWeeklyDetailBinding)bind(component, view, R.layout.activity_leader_board_weekly_detail);
  }
}
