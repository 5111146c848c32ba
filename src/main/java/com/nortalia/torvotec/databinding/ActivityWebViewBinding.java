/*
 * Abstract typed holder for the web-view screen layout. It keeps final references to an included
 * error-layout binding, a FrameLayout root, a toolbar with its title TextView, and a WebView, and
 * offers static entry points that inflate or bind that layout. Every overload without a component
 * argument passes DataBindingUtil's default component and delegates to a deprecated overload that
 * names R.layout.activity_web_view.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the view references handed in by a subclass; _localFieldCount tells the base class
   * how many observed slots to allocate.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseErrorLayoutBinding includedErrorLayout, FrameLayout mainLayout, Toolbar toolbar,
      TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedErrorLayout = includedErrorLayout;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated rather than inflating a new one; the result is cast to
    // this type.
    return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWebViewBinding)inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup and the caller must attach it.
    return (ActivityWebViewBinding)inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
  }
}
