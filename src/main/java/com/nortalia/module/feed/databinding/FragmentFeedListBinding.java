/*
 * Exposes the feed-list fragment binding as two nested bindings, one for the error panel and one
 * for a SwipeRecyclerviewBinding layout, with no views of its own. The generated subclass supplies
 * both through the protected constructor. The static inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones for
 * fragment_feed_list.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;

/**
 * The feed list: its pull-to-refresh list and the error panel.
 */
public abstract class FragmentFeedListBinding extends ViewDataBinding {
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final SwipeRecyclerviewBinding includedRecycler;

  /**
   * Both nested bindings are stored unchanged in this order, so the subclass must pass them in the
   * matching positions.
   */
  protected FragmentFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseErrorLayoutBinding includedErrorLayout,
      SwipeRecyclerviewBinding includedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedErrorLayout = includedErrorLayout;
    this.includedRecycler = includedRecycler;
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root itself.
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, null, false, component);
  }

  public static FragmentFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowed from the ViewDataBinding that the base bind returns.
    return (FragmentFeedListBinding)bind(component, view, R.layout.fragment_feed_list);
  }
}
