/*
 * Declares the profile item layout's binding type with no views or variables exposed, so it serves
 * only to inflate or attach the layout and reach it through getRoot. All overloads end in
 * ViewDataBinding with R.layout.item_profile_layout and supply DataBindingUtil's default component
 * where none is passed.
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
 * Binding for R.layout.item_profile_layout; no view is looked up.
 */
public abstract class ItemProfileLayoutBinding extends ViewDataBinding {
  protected ItemProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the view to root and borrowing only root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProfileLayoutBinding) inflateInternal(inflater, R.layout.item_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return (ItemProfileLayoutBinding) inflateInternal(inflater, R.layout.item_profile_layout, null, false, component);
  }

  public static ItemProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout and casts the result.
    return (ItemProfileLayoutBinding)bind(component, view, R.layout.item_profile_layout);
  }
}
