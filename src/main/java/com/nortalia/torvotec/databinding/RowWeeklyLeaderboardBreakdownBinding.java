/*
 * Declares the typed handle for the weekly leaderboard breakdown row: two bindable variables, a
 * Breakdown model and a CustomOnClickListener, plus static factories that inflate or bind
 * row_weekly_leaderboard_breakdown through ViewDataBinding. Both setters are abstract, so the
 * binding subclass decides how a change reaches the views.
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

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.leaderboard.detail.Breakdown;

public abstract class RowWeeklyLeaderboardBreakdownBinding extends ViewDataBinding {
  /**
   * Read back through getCallback. Changed only through the abstract setCallback.
   */
  @Bindable
  protected CustomOnClickListener callback;

  /**
   * The row's model. A null value leaves the row views at their defaults.
   */
  @Bindable
  protected Breakdown obj;

  protected RowWeeklyLeaderboardBreakdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowWeeklyLeaderboardBreakdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The short overloads fill in DataBindingUtil's default component and forward to the
    // deprecated overloads that take a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowWeeklyLeaderboardBreakdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyLeaderboardBreakdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (RowWeeklyLeaderboardBreakdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_weekly_leaderboard_breakdown, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowWeeklyLeaderboardBreakdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RowWeeklyLeaderboardBreakdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_weekly_leaderboard_breakdown, root, attachToRoot, component);
  }

  public static RowWeeklyLeaderboardBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklyLeaderboardBreakdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view whose layout must be row_weekly_leaderboard_breakdown.
    // Otherwise the cast to this type fails.
    return (RowWeeklyLeaderboardBreakdownBinding)bind(component, view, R.layout.row_weekly_leaderboard_breakdown);
  }

  @Nullable
  public CustomOnClickListener getCallback() {
    return callback;
  }

  @Nullable
  public Breakdown getObj() {
    return obj;
  }

  public abstract void setCallback(@Nullable CustomOnClickListener callback);

  public abstract void setObj(@Nullable Breakdown obj);
}
