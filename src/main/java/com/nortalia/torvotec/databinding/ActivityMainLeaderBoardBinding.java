/*
 * Gives typed access to the leaderboard screen: a filter button, a FrameLayout container, a
 * TabLayout and the binding of the included transparent toolbar, all set once by the protected
 * constructor. The static inflate overloads build the tree from
 * R.layout.activity_main_leader_board, and the bind overloads wrap a tree that is already
 * inflated. The forms without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityMainLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnFilter;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * A binding, not a View: the included toolbar's views are reached through it.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Stores what the subclass looked up; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivityMainLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnFilter, android.widget.FrameLayout container, com.google.android.material.tabs.TabLayout tabLayout, com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityMainLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (ActivityMainLeaderBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller attaches the returned root, which carries no layout parameters
    // from a parent.
    return (ActivityMainLeaderBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_leader_board, null, false, component);
  }

  public static ActivityMainLeaderBoardBinding bind(@NonNull View view) {
    // Reuses a tree already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main_leader_board.
    return (ActivityMainLeaderBoardBinding)bind(component, view, R.layout.activity_main_leader_board);
  }
}
