/*
 * Exposes the feed toolbar binding: the MaterialToolbar plus one bindable String variable for its
 * colour. Callers set the colour through the abstract setter, which the generated subclass
 * implements to schedule a rebind, and read it back through getToolbarColor. The static inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to the
 * deprecated ones for the feed_toolbar layout.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.nortalia.module.feed.R;

/**
 * The feed's toolbar, in toolbarColor or in the company colour while none is set.
 */
public abstract class FeedToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialToolbar;

  @Bindable
  protected String mToolbarColor;

  protected FeedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar materialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialToolbar = materialToolbar;
  }

  /**
   * The subclass parses the value with Color.parseColor, so a non-null value must be a colour
   * string that method accepts, such as "#1E88E5".
   */
  public abstract void setToolbarColor(@Nullable String toolbarColor);

  @Nullable
  public String getToolbarColor() {
    return mToolbarColor;
  }

  @NonNull
  public static FeedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedToolbarBinding>inflateInternal(inflater, R.layout.feed_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedToolbarBinding>inflateInternal(inflater, R.layout.feed_toolbar, null, false, component);
  }

  public static FeedToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedToolbarBinding)bind(component, view, R.layout.feed_toolbar);
  }
}
