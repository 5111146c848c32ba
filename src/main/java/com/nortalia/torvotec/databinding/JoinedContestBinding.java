/*
 * Declares the binding type for the joined contest layout with no view fields or variables, so
 * callers use it to inflate or attach the layout and reach the root through getRoot. Each inflate
 * and bind overload ends in ViewDataBinding with R.layout.joined_contest, using DataBindingUtil's
 * default component unless one is given.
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
 * Binding for R.layout.joined_contest; no view is looked up.
 */
public abstract class JoinedContestBinding extends ViewDataBinding {
  protected JoinedContestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static JoinedContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinedContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JoinedContestBinding) inflateInternal(inflater, R.layout.joined_contest, root, attachToRoot, component);
  }

  @NonNull
  public static JoinedContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinedContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container.
    return (JoinedContestBinding) inflateInternal(inflater, R.layout.joined_contest, null, false, component);
  }

  public static JoinedContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinedContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated and casts the binding to this type.
    return (JoinedContestBinding)bind(component, view, R.layout.joined_contest);
  }
}
