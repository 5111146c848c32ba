/*
 * Typed handle on activity_feed_hash_tag, exposing the FrameLayout that holds the list and the
 * nested binding of the included toolbar. Overloads without a component fetch DataBindingUtil's
 * default component and delegate, so every factory path ends in inflateInternal or the base bind
 * with R.layout.activity_feed_hash_tag.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.feed.R;

/**
 * The feed of one hashtag: toolbar and the container of its list.
 */
public abstract class ActivityFeedHashTagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedList;

  @NonNull
  public final FeedToolbarBinding toolbarFeed;

  /**
   * Parameters come in field-name order, feedList before toolbarFeed, matching the casts the
   * concrete subclass makes from slots 2 and 1.
   */
  protected ActivityFeedHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedList,
      FeedToolbarBinding toolbarFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedList = feedList;
    this.toolbarFeed = toolbarFeed;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * caller adds the view.
   */
  @NonNull
  public static ActivityFeedHashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedHashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedHashTagBinding>inflateInternal(inflater, R.layout.activity_feed_hash_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedHashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedHashTagBinding>inflateInternal(inflater, R.layout.activity_feed_hash_tag, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_feed_hash_tag instead of inflating a new
   * one.
   */
  public static ActivityFeedHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedHashTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedHashTagBinding)bind(component, view, R.layout.activity_feed_hash_tag);
  }
}
