/*
 * Typed access to the activity_point_statement layout: a FrameLayout container and the included
 * base primary toolbar, held as a nested binding. The static factories pass this layout id to the
 * data binding library. The library returns the matching concrete subclass with the fields already
 * filled.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding;
import com.nortalia.module.wallet.R;

public abstract class ActivityPointStatementBinding extends ViewDataBinding {
  /**
   * Container FrameLayout looked up by its id; nothing in this binding fills it.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final BaseToolbarPrimaryBinding includedToolbar;

  /**
   * Protected, so only the concrete subclass can build it after mapping the views; the arguments
   * are stored as given.
   */
  protected ActivityPointStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment,
      BaseToolbarPrimaryBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.includedToolbar = includedToolbar;
  }

  @NonNull
  public static ActivityPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping a single path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointStatementBinding>inflateInternal(inflater, R.layout.activity_point_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointStatementBinding>inflateInternal(inflater, R.layout.activity_point_statement, null, false, component);
  }

  @NonNull
  public static ActivityPointStatementBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointStatementBinding)bind(component, view, R.layout.activity_point_statement);
  }
}
