/*
 * Declares the binding for the weight line graph layout. It exposes the LineChart and the no-data
 * TextView as public final fields for callers to fill and show or hide, and the layout has no
 * bound variables. Instances come from the inflate and bind factories, which pass
 * DataBindingUtil's default component to the deprecated overloads. The subclass passes both views
 * in through the protected constructor, so each field is set once and never changes.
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

public abstract class FragmentWeightLineGraphBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chartView;

  @NonNull
  public final android.widget.TextView tvNoData;

  protected FragmentWeightLineGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart chartView,
      android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentWeightLineGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightLineGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentWeightLineGraphBinding>inflateInternal(inflater, R.layout.fragment_weight_line_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightLineGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the view comes back unattached.
    return ViewDataBinding.<FragmentWeightLineGraphBinding>inflateInternal(inflater, R.layout.fragment_weight_line_graph, null, false, component);
  }

  public static FragmentWeightLineGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightLineGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_weight_line_graph.
    return (FragmentWeightLineGraphBinding)bind(component, view, R.layout.fragment_weight_line_graph);
  }
}
