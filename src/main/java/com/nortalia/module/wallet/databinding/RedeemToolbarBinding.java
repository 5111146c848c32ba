/*
 * Exposes the redeem toolbar layout as a typed holder with a Toolbar and its title TextView, and
 * has no bindable variables. The static inflate and bind methods resolve R.layout.redeem_toolbar
 * through ViewDataBinding. ViewDataBinding builds the concrete subclass and passes the two located
 * views to the protected constructor.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.wallet.R;

public abstract class RedeemToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * No binding expression writes to this title, so its text is whatever the layout or the calling
   * code sets.
   */
  @NonNull
  public final TextView toolbarTitle;

  protected RedeemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * attachToRoot true adds the toolbar under root; with false, root only shapes the layout params.
   */
  @NonNull
  public static RedeemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemToolbarBinding>inflateInternal(inflater, R.layout.redeem_toolbar, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the root element are not resolved against a container.
   */
  @NonNull
  public static RedeemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RedeemToolbarBinding>inflateInternal(inflater, R.layout.redeem_toolbar, null, false, component);
  }

  /**
   * Expects a view inflated from redeem_toolbar; the deprecated overload only adds a choice of
   * binding component.
   */
  @NonNull
  public static RedeemToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedeemToolbarBinding)bind(component, view, R.layout.redeem_toolbar);
  }
}
