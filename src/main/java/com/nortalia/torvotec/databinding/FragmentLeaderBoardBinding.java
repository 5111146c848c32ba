/*
 * Exposes the leaderboard screen's SwipeRefreshLayout and RecyclerView as fields and offers static
 * inflate and bind entry points for R.layout.fragment_leader_board. Each entry point calls
 * ViewDataBinding's inflateInternal or bind and casts the result. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, so callers get the
 * same result either way.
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

public abstract class FragmentLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mainSwipe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewId;

  /**
   * mainSwipe and recyclerViewId come from the subclass in this order and are kept as given.
   */
  protected FragmentLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout mainSwipe, androidx.recyclerview.widget.RecyclerView recyclerViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSwipe = mainSwipe;
    this.recyclerViewId = recyclerViewId;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLeaderBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves attaching the returned root to the caller.
    return (FragmentLeaderBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board, null, false, component);
  }

  public static FragmentLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is right only for a view inflated from fragment_leader_board.
    return (FragmentLeaderBoardBinding)bind(component, view, R.layout.fragment_leader_board);
  }
}
