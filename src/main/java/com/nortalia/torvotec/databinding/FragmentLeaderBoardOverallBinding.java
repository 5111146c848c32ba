/*
 * Holds the overall leaderboard screen's RecyclerView and the static inflate and bind entry points
 * for R.layout.fragment_leader_board_overall. Each entry point ends in ViewDataBinding's
 * inflateInternal or bind and casts the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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

public abstract class FragmentLeaderBoardOverallBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * recyclerView is supplied by the subclass once the view tree has been mapped.
   */
  protected FragmentLeaderBoardOverallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLeaderBoardOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so attaching follows LayoutInflater.inflate's
    // rules.
    return (FragmentLeaderBoardOverallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board_overall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLeaderBoardOverallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board_overall, null, false, component);
  }

  public static FragmentLeaderBoardOverallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardOverallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_leader_board_overall.
    return (FragmentLeaderBoardOverallBinding)bind(component, view, R.layout.fragment_leader_board_overall);
  }
}
