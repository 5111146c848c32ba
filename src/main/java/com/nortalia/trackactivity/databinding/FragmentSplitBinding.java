/*
 * Exposes the RecyclerView of fragment_split and the factory methods that create this binding.
 * inflate builds a fresh view tree and bind wraps an existing one. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and fall through to the deprecated ones, which pass
 * R.layout.fragment_split to the base class.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.trackactivity.R;

/**
 * Holds the list of fragment_split. The layout has no bindable variables.
 */
public abstract class FragmentSplitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView already cast from its bindings array, along with its
   * count of observed fields.
   */
  protected FragmentSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the new tree is never attached, so the caller must add getRoot() to a
    // parent if it needs one.
    return ViewDataBinding.<FragmentSplitBinding>inflateInternal(inflater, R.layout.fragment_split, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitBinding>inflateInternal(inflater, R.layout.fragment_split, root, attachToRoot, component);
  }

  public static FragmentSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base method builds for the view.
    return (FragmentSplitBinding)bind(component, view, R.layout.fragment_split);
  }
}
