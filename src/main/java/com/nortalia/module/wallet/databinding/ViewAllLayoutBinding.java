/*
 * Exposes the subtitle and viewAllBtn TextViews of view_all_layout; the layout binds no variables,
 * so callers set text and listeners on these fields directly. The inflate and bind factories pass
 * this layout id and the default binding component to the library, and ViewAllLayoutBindingImpl
 * finds the views.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.wallet.R;

public abstract class ViewAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView viewAllBtn;

  protected ViewAllLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle,
      TextView viewAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final references taken from the slots mapBindings fills, valid for the life of the binding.
    this.subtitle = subtitle;
    this.viewAllBtn = viewAllBtn;
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached and the caller must add it.
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, null, false, component);
  }

  @NonNull
  public static ViewAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from view_all_layout.
    return (ViewAllLayoutBinding)bind(component, view, R.layout.view_all_layout);
  }
}
