/*
 * Declares the binding type for the track_toolbar layout. It exposes the layout's Toolbar and
 * title TextView as final fields and has no bindable variables. The static inflate overloads
 * inflate R.layout.track_toolbar through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.trackactivity.R;

@SuppressWarnings("unused")
public abstract class TrackToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar trackToolbar;

  /**
   * TrackToolbarBindingImpl passes 0 for _localFieldCount, because this layout observes nothing.
   */
  protected TrackToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarTitle, Toolbar trackToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.trackToolbar = trackToolbar;
  }

  @NonNull
  public static TrackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the toolbar is added to root as well as returned.
    return ViewDataBinding.<TrackToolbarBinding>inflateInternal(inflater, R.layout.track_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TrackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned toolbar is detached and gets no parent layout
    // params.
    return ViewDataBinding.<TrackToolbarBinding>inflateInternal(inflater, R.layout.track_toolbar, null, false, component);
  }

  public static TrackToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from track_toolbar.
    return (TrackToolbarBinding)bind(component, view, R.layout.track_toolbar);
  }
}
