/*
 * Gives typed access to a list wrapped in pull-to-refresh: the SwipeRefreshLayout at the root and
 * the RecyclerView inside it. It carries no bound values, so callers only inflate it, or bind an
 * already inflated view, and then configure the two views themselves.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nortalia.module.feed.R;

/**
 * A list under pull to refresh.
 */
public abstract class SwipeRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected SwipeRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static SwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SwipeRecyclerviewBinding>inflateInternal(inflater, R.layout.swipe_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one and must be
    // added by the caller.
    return ViewDataBinding.<SwipeRecyclerviewBinding>inflateInternal(inflater, R.layout.swipe_recyclerview, null, false, component);
  }

  public static SwipeRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwipeRecyclerviewBinding)bind(component, view, R.layout.swipe_recyclerview);
  }
}
