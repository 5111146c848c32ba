/*
 * Holds typed references to the toolbar and its title text for the R.layout.toolbar layout, and
 * gives static factories that either inflate that layout or attach to a view that is already
 * inflated. The short overloads supply DataBindingUtil's default component and pass it to the
 * component-taking overloads. Those overloads hand the layout id to ViewDataBinding's bind or
 * inflateInternal, which return the concrete binding. A subclass fills the two final view fields
 * through the protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Both view fields are final, so a subclass must pass them here; _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.toolbar is a ToolbarBinding, so the view
    // passed in must come from that layout.
    return (ToolbarBinding) bind(component, view, R.layout.toolbar);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is only used for layout parameters, and the caller adds the
    // returned root view itself.
    return inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached tree, so the caller must add the returned root to a
    // parent before it is shown.
    return inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }
}
