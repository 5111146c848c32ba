/*
 * Holds typed references to the vital stats card views: a header, a divider line, a no-data text,
 * an update button, and five nested sub-layout bindings inside a LinearLayout. The static inflate
 * overloads build the view tree from R.layout.vital_stats_layout and return its binding. bind
 * attaches a binding to a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take it
 * explicitly, and a concrete subclass supplies the views through the protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;

public abstract class VitalStatsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateVitalInfo;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View headerLine;

  /**
   * Each include field is a full VitalStatsSubLayoutBinding with its own obj variable, so one stat
   * row is filled by calling setObj on the matching include.
   */
  @NonNull
  public final VitalStatsSubLayoutBinding includeBMI;

  @NonNull
  public final VitalStatsSubLayoutBinding includeBloodPressure;

  @NonNull
  public final VitalStatsSubLayoutBinding includeCholesterol;

  @NonNull
  public final VitalStatsSubLayoutBinding includeDiabetic;

  @NonNull
  public final VitalStatsSubLayoutBinding includeWaist;

  @NonNull
  public final LinearLayout llVitalStats;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoData;

  /**
   * localFieldCount is the number of observed fields the subclass watches; it is forwarded to
   * ViewDataBinding unchanged.
   */
  protected VitalStatsLayoutBinding(Object _bindingComponent, View root, int localFieldCount,
      Button btnUpdateVitalInfo, MaterialCardView card, View headerLine,
      VitalStatsSubLayoutBinding includeBMI, VitalStatsSubLayoutBinding includeBloodPressure,
      VitalStatsSubLayoutBinding includeCholesterol, VitalStatsSubLayoutBinding includeDiabetic,
      VitalStatsSubLayoutBinding includeWaist, LinearLayout llVitalStats, TextView tvHeader,
      TextView tvNoData) {
    super(_bindingComponent, root, localFieldCount);
    this.btnUpdateVitalInfo = btnUpdateVitalInfo;
    this.card = card;
    this.headerLine = headerLine;
    this.includeBMI = includeBMI;
    this.includeBloodPressure = includeBloodPressure;
    this.includeCholesterol = includeCholesterol;
    this.includeDiabetic = includeDiabetic;
    this.includeWaist = includeWaist;
    this.llVitalStats = llVitalStats;
    this.tvHeader = tvHeader;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static VitalStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VitalStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VitalStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VitalStatsLayoutBinding>inflateInternal(inflater, R.layout.vital_stats_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VitalStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VitalStatsLayoutBinding>inflateInternal(inflater, R.layout.vital_stats_layout, null, false, _bindingComponent);
  }

  public static VitalStatsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VitalStatsLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on view having been inflated from R.layout.vital_stats_layout.
    return (VitalStatsLayoutBinding)bind(_bindingComponent, view, R.layout.vital_stats_layout);
  }
}
