/*
 * Declares the binding for green_score_layout, which exposes no views and no variables. A caller
 * uses it only to inflate or attach the layout and to reach its root. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, and
 * bind wraps a view that is already inflated.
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
 * Binding for R.layout.green_score_layout; no view is looked up.
 */
public abstract class GreenScoreLayoutBinding extends ViewDataBinding {
  protected GreenScoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GreenScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreenScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.green_score_layout, and its result is cast to this type.
    return (GreenScoreLayoutBinding) inflateInternal(inflater, R.layout.green_score_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GreenScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreenScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root to a container.
    return (GreenScoreLayoutBinding) inflateInternal(inflater, R.layout.green_score_layout, null, false, component);
  }

  public static GreenScoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreenScoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from green_score_layout.
    return (GreenScoreLayoutBinding)bind(component, view, R.layout.green_score_layout);
  }
}
