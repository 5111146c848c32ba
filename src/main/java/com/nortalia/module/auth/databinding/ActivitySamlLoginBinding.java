/*
 * Exposes the three views of activity_saml_login, a search view, a recycler view and a button, as
 * final fields assigned once in the constructor. Every inflate overload ends in inflateInternal
 * with the activity_saml_login layout id. Both bind overloads go through ViewDataBinding.bind with
 * that id. When no binding component is given, DataBindingUtil's default component is used.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;

/**
 * Binding of activity_saml_login.xml: its views by id.
 */
public abstract class ActivitySamlLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backToLoginButton;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SearchView searchEditView;

  /**
   * The views arrive already looked up by the subclass, and this constructor only stores them.
   */
  protected ActivitySamlLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backToLoginButton, RecyclerView recycleView, SearchView searchEditView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToLoginButton = backToLoginButton;
    this.recycleView = recycleView;
    this.searchEditView = searchEditView;
  }

  @NonNull
  public static ActivitySamlLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySamlLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root gets no layout params from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamlLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySamlLoginBinding>inflateInternal(inflater, R.layout.activity_saml_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySamlLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySamlLoginBinding>inflateInternal(inflater, R.layout.activity_saml_login, null, false, component);
  }

  public static ActivitySamlLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamlLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_saml_login layout, since that
    // layout's binding is what is requested.
    return (ActivitySamlLoginBinding) bind(component, view, R.layout.activity_saml_login);
  }
}
