/*
 * Typed handle on the activity_feed layout, exposing the nested binding of its included toolbar.
 * The static factories either inflate the layout or attach to a view already inflated from it.
 * Each overload without a component fetches DataBindingUtil's default component and delegates, so
 * every path ends in inflateInternal or the base bind with R.layout.activity_feed.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.feed.R;

/**
 * The global feed screen: its toolbar and the container of the feed list.
 */
public abstract class ActivityFeedBinding extends ViewDataBinding {
  /**
   * Nested binding of the toolbar include; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final FeedToolbarBinding toolbarFeed;

  /**
   * Views arrive already resolved by the concrete subclass, so the constructor only stores them.
   */
  protected ActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedToolbarBinding toolbarFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarFeed = toolbarFeed;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * caller adds the view.
   */
  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, null, false, component);
  }

  public static ActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBinding)bind(component, view, R.layout.activity_feed);
  }
}
