/*
 * Exposes the feed-filter screen binding: two action buttons, a search container with a platform
 * SearchView, two RecyclerViews, and nested bindings for a toolbar and an error panel. The
 * generated subclass supplies all of them from mapped views through the protected constructor. The
 * static inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind activity_filter_feed.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;
import com.nortalia.torvotec.databinding.ToolbarBinding;

/**
 * The feed filter: the tabs, their choices with a search for countries, clear and apply.
 */
public abstract class ActivityFilterFeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * A nested toolbar binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * Nested binding of the error panel layout from the base module.
   */
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final RecyclerView rvSubTag;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * This is android.widget.SearchView, not the AndroidX SearchView, so its listeners use the
   * platform types.
   */
  @NonNull
  public final SearchView search;

  /**
   * Parameters arrive in this fixed order and are stored unchanged. The subclass must pass each
   * mapped view or nested binding in the matching position.
   */
  protected ActivityFilterFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply,
      MaterialButton btnClear,
      ConstraintLayout clSearch,
      ToolbarBinding include,
      BaseErrorLayoutBinding includedErrorLayout,
      RecyclerView rvSubTag,
      RecyclerView rvTag,
      SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clSearch = clSearch;
    this.include = include;
    this.includedErrorLayout = includedErrorLayout;
    this.rvSubTag = rvSubTag;
    this.rvTag = rvTag;
    this.search = search;
  }

  @NonNull
  public static ActivityFilterFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterFeedBinding>inflateInternal(inflater, R.layout.activity_filter_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root itself.
    return ViewDataBinding.<ActivityFilterFeedBinding>inflateInternal(inflater, R.layout.activity_filter_feed, null, false, component);
  }

  public static ActivityFilterFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowed from the ViewDataBinding that the base bind returns.
    return (ActivityFilterFeedBinding)bind(component, view, R.layout.activity_filter_feed);
  }
}
