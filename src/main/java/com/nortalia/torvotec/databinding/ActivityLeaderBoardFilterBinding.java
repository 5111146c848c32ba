/*
 * Declares the typed holder for the leaderboard filter layout. It holds the action buttons, the
 * constraint containers, the tag and sub-tag recycler views and the included white toolbar's
 * binding, all passed in by a subclass constructor. obj holds a LogActivityPresenter reference set
 * through the abstract setObj. The static inflate and bind methods pass the
 * activity_leader_board_filter layout to ViewDataBinding, which builds the concrete subclass and
 * returns it cast to this type.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.logActivity.LogActivityPresenter;

public abstract class ActivityLeaderBoardFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clSubTag;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * This is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarWhiteBinding include;

  @NonNull
  public final RecyclerView rvSubTag;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Null until setObj is called. getObj returns whatever was last stored.
   */
  @Bindable
  protected LogActivityPresenter obj;

  protected ActivityLeaderBoardFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, Button btnClear, ConstraintLayout clButton,
      ConstraintLayout clSubTag, ConstraintLayout clTag, ToolbarWhiteBinding include,
      RecyclerView rvSubTag, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clButton = clButton;
    this.clSubTag = clSubTag;
    this.clTag = clTag;
    this.include = include;
    this.rvSubTag = rvSubTag;
    this.rvTag = rvTag;
  }

  public abstract void setObj(@Nullable LogActivityPresenter obj);

  @Nullable
  public LogActivityPresenter getObj() {
    return obj;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params and receives the inflated
   * view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLeaderBoardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLeaderBoardFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leader_board_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left detached.
   */
  @NonNull
  public static ActivityLeaderBoardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLeaderBoardFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leader_board_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_leader_board_filter, and the cast assumes the view
   * came from that layout.
   */
  public static ActivityLeaderBoardFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLeaderBoardFilterBinding)bind(component, view, R.layout.activity_leader_board_filter);
  }
}
