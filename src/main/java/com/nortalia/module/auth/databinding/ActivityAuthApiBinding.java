/*
 * Holds the views of activity_auth_api by id and gives the ways to create or attach this binding.
 * The inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which inflate R.layout.activity_auth_api through
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 * ActivityAuthApiBindingImpl supplies the views to the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;

/**
 * Binding of activity_auth_api.xml: its views by id.
 */
public abstract class ActivityAuthApiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final BaseErrorLayoutBinding includeErrorLayout;

  /**
   * Only the subclass calls this, and it passes the views in this parameter order.
   * _localFieldCount is the number of observed fields; ActivityAuthApiBindingImpl passes 0.
   */
  protected ActivityAuthApiBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnClose, BaseErrorLayoutBinding includeErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.includeErrorLayout = includeErrorLayout;
  }

  @NonNull
  public static ActivityAuthApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. With attachToRoot true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthApiBinding>inflateInternal(inflater, R.layout.activity_auth_api, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityAuthApiBinding>inflateInternal(inflater, R.layout.activity_auth_api, null, false, component);
  }

  public static ActivityAuthApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthApiBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the registered mappers, where DataBinderMapperImpl checks the root
    // tag. A view that was inflated from another layout therefore fails there with
    // IllegalArgumentException, before this cast is reached.
    return (ActivityAuthApiBinding) bind(component, view, R.layout.activity_auth_api);
  }
}
