/*
 * Exposes the sort sheet's single RecyclerView and the static entry points that create a binding
 * for that layout or attach one to it. Every inflate and bind overload ends in a call that carries
 * that layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses supply the view through the constructor, and it stays fixed for the
 * binding's lifetime.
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

/**
 * The sheet of the feed's sort orders.
 */
public abstract class FragmentFeedShortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFeedShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFeedShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedShortBinding>inflateInternal(inflater, R.layout.fragment_feed_short, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFeedShortBinding>inflateInternal(inflater, R.layout.fragment_feed_short, null, false, component);
  }

  public static FragmentFeedShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedShortBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedShortBinding)bind(component, view, R.layout.fragment_feed_short);
  }
}
