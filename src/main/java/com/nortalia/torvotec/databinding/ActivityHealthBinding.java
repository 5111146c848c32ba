/*
 * Declares the typed view holder for the health screen, exposing the fragment container and the
 * binding of an included transparent toolbar layout from a separate base module. The inflate and
 * bind factories all lead to ViewDataBinding with the activity_health layout. The runtime picks
 * the concrete subclass, which also links the nested toolbar binding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityHealthBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView healthFragment;

  /**
   * This is a whole binding object and not a view, so the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final BaseToolbarTransparentBinding includeToolbar;

  /**
   * Both arguments arrive already resolved by the subclass from its bindings array.
   */
  protected ActivityHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView healthFragment, BaseToolbarTransparentBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthFragment = healthFragment;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here with the activity_health layout id.
    return ViewDataBinding.<ActivityHealthBinding>inflateInternal(inflater, R.layout.activity_health, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthBinding>inflateInternal(inflater, R.layout.activity_health, null, false, component);
  }

  public static ActivityHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_health layout; the result is cast to this type.
    return (ActivityHealthBinding)bind(component, view, R.layout.activity_health);
  }
}
