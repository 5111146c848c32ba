/*
 * Collects the nine parts of fragment_graph_timeline that carry ids: a BarChart from
 * MPAndroidChart, two MaterialButtons, a LinearLayout, a NestedScrollView, a RecyclerView, a
 * StickyHeaderView, a TextView, and the binding of an included base error layout. The constructor
 * stores each in a final field. The static inflate and bind methods are the only ways to build an
 * instance; they go through ViewDataBinding with R.layout.fragment_graph_timeline and supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentGraphTimelineBinding extends ViewDataBinding {
  /**
   * An MPAndroidChart BarChart; this class sets no data, axes or styling on it.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart chartView;

  /**
   * Typed as MaterialButton despite the img prefix, so icons change through the button's icon
   * methods, not ImageView ones.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton imgNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton imgPrev;

  /**
   * A nested binding rather than a View; the error layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final android.widget.LinearLayout llCurrentWeek;

  /**
   * Kept as a NestedScrollView reference so scroll position can be read or set on it directly.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollerView;

  /**
   * A separate list from stickyHeaderView, which has its own type from the stickyheaderview_rv
   * package.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewId;

  @NonNull
  public final tellh.com.stickyheaderview_rv.StickyHeaderView stickyHeaderView;

  @NonNull
  public final android.widget.TextView tvTimeSlot;

  /**
   * Arguments come in alphabetical order of field name. A subclass must pass its mapped objects in
   * exactly this order, or the casts into these typed fields fail.
   */
  protected FragmentGraphTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart chartView,
      com.google.android.material.button.MaterialButton imgNext,
      com.google.android.material.button.MaterialButton imgPrev,
      com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout,
      android.widget.LinearLayout llCurrentWeek,
      androidx.core.widget.NestedScrollView nestedScrollerView,
      androidx.recyclerview.widget.RecyclerView recyclerViewId,
      tellh.com.stickyheaderview_rv.StickyHeaderView stickyHeaderView,
      android.widget.TextView tvTimeSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.includedErrorLayout = includedErrorLayout;
    this.llCurrentWeek = llCurrentWeek;
    this.nestedScrollerView = nestedScrollerView;
    this.recyclerViewId = recyclerViewId;
    this.stickyHeaderView = stickyHeaderView;
    this.tvTimeSlot = tvTimeSlot;
  }

  @NonNull
  public static FragmentGraphTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the generic inflateInternal return this type without a
    // cast.
    return ViewDataBinding.<FragmentGraphTimelineBinding>inflateInternal(inflater, R.layout.fragment_graph_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentGraphTimelineBinding>inflateInternal(inflater, R.layout.fragment_graph_timeline, null, false, component);
  }

  public static FragmentGraphTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree from fragment_graph_timeline, as that layout id is
    // passed on.
    return (FragmentGraphTimelineBinding)bind(component, view, R.layout.fragment_graph_timeline);
  }
}
