/*
 * Holds typed references to the logo image and the toolbar of the R.layout.toolbar_home layout,
 * with static factories to inflate that layout or attach to a view already inflated from it. The
 * short bind and inflate overloads pass DataBindingUtil's default component on to the overloads
 * that take a component. Those overloads call ViewDataBinding's bind or inflateInternal with the
 * layout id. The concrete subclass supplies both views through the protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Toolbar homeToolbar;

  /**
   * Parameter order is appLogo then homeToolbar, and the subclass must match it when it picks
   * views out of its bindings array.
   */
  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, Toolbar homeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.homeToolbar = homeToolbar;
  }

  public static ToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.toolbar_home is a ToolbarHomeBinding, so the
    // view must come from that layout.
    return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
  }

  @Deprecated
  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent.
    return inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
  }
}
