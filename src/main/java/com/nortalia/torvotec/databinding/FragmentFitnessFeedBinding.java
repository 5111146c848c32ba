/*
 * Holds the single FrameLayout of R.layout.fragment_fitness_feed and offers two ways to get a
 * binding: inflate a fresh view tree, or bind a tree that was already inflated. Every overload
 * without a component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings hand the layout id to ViewDataBinding,
 * which builds the concrete binding registered for that layout and returns it cast to this type.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.fragment_fitness_feed: the container of the feed list.
 */
public abstract class FragmentFitnessFeedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it always refers to the view of the tree this binding was made
   * from.
   */
  @NonNull
  public final FrameLayout flMain;

  protected FragmentFitnessFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
  }

  @NonNull
  public static FragmentFitnessFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root view, as in
    // LayoutInflater, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFitnessFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFitnessFeedBinding) inflateInternal(inflater, R.layout.fragment_fitness_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitnessFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFitnessFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFitnessFeedBinding) inflateInternal(inflater, R.layout.fragment_fitness_feed, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_fitness_feed, because the layout id
   * passed on is fixed.
   */
  public static FragmentFitnessFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitnessFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFitnessFeedBinding)bind(component, view, R.layout.fragment_fitness_feed);
  }
}
