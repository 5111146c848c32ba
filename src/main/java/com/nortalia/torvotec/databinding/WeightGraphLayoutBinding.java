/*
 * Holds typed references to the weight graph card: a MaterialCardView with a header text, a
 * divider line, an update button and a FrameLayout container. The inflate overloads build the view
 * tree from R.layout.weight_graph_layout, and bind attaches to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one. No variables are declared, so the class only gives callers direct
 * access to these views.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;

public abstract class WeightGraphLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateWeight;

  @NonNull
  public final MaterialCardView card;

  /**
   * No method here puts anything into this container.
   */
  @NonNull
  public final FrameLayout flGraphFragment;

  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView tvHeader;

  /**
   * Each view argument is kept in a public final field, so callers reach the views without
   * findViewById; localFieldCount passes through to ViewDataBinding.
   */
  protected WeightGraphLayoutBinding(Object _bindingComponent, View root, int localFieldCount,
      Button btnUpdateWeight, MaterialCardView card, FrameLayout flGraphFragment, View headerLine,
      TextView tvHeader) {
    super(_bindingComponent, root, localFieldCount);
    this.btnUpdateWeight = btnUpdateWeight;
    this.card = card;
    this.flGraphFragment = flGraphFragment;
    this.headerLine = headerLine;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static WeightGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeightGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeightGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<WeightGraphLayoutBinding>inflateInternal(inflater, R.layout.weight_graph_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeightGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout
    // parameters from a parent and is not attached anywhere.
    return ViewDataBinding.<WeightGraphLayoutBinding>inflateInternal(inflater, R.layout.weight_graph_layout, null, false, _bindingComponent);
  }

  public static WeightGraphLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightGraphLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (WeightGraphLayoutBinding)bind(_bindingComponent, view, R.layout.weight_graph_layout);
  }
}
