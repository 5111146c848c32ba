/*
 * Exposes the user-list screen binding as a nested toolbar binding and a RecyclerView, which the
 * generated subclass fills from the mapped views. The static inflate and bind overloads that take
 * no component pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * or bind the activity_feed_user_list layout through ViewDataBinding.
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
import com.nortalia.module.feed.R;
import com.nortalia.torvotec.databinding.ToolbarBinding;

/**
 * A list of users under the app's toolbar.
 */
public abstract class ActivityFeedUserListBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeToolBarUser;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views in this parameter order, and _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityFeedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeToolBarUser,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolBarUser = includeToolBarUser;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFeedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedUserListBinding>inflateInternal(inflater, R.layout.activity_feed_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityFeedUserListBinding>inflateInternal(inflater, R.layout.activity_feed_user_list, null, false, component);
  }

  public static ActivityFeedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is narrowed to this type here.
    return (ActivityFeedUserListBinding)bind(component, view, R.layout.activity_feed_user_list);
  }
}
