/*
 * Exposes no views, only the static inflate and bind entry points for
 * R.layout.activity_login_showcase. When no component is given, these route through the deprecated
 * overloads with DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.activity_login_showcase; no view is looked up.
 */
public abstract class ActivityLoginShowcaseBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no view fields to set.
   */
  protected ActivityLoginShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // root may be null.
    return (ActivityLoginShowcaseBinding) inflateInternal(inflater, R.layout.activity_login_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the caller attaches the returned root view.
    return (ActivityLoginShowcaseBinding) inflateInternal(inflater, R.layout.activity_login_showcase, null, false, component);
  }

  public static ActivityLoginShowcaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on the view having come from
    // activity_login_showcase.
    return (ActivityLoginShowcaseBinding)bind(component, view, R.layout.activity_login_showcase);
  }
}
