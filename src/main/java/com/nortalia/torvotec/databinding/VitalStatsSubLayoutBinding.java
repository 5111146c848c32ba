/*
 * Declares the binding for one vital stats row, whose single variable is a UserItem held in mObj.
 * Subclasses implement setObj to store the item and schedule a rebind; getObj returns whatever was
 * last set, possibly null. The static inflate overloads build the row from
 * R.layout.vital_stats_sub_layout, and bind attaches to a row that is already inflated. Both pass
 * DataBindingUtil's default component when none is given.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.profile.UserItem;

public abstract class VitalStatsSubLayoutBinding extends ViewDataBinding {
  /**
   * Bindable, so obj has the property id 47 that the implementation uses in setVariable and
   * notifyPropertyChanged.
   */
  @Bindable
  protected UserItem mObj;

  /**
   * localFieldCount is forwarded unchanged; it counts the observed fields the subclass watches.
   */
  protected VitalStatsSubLayoutBinding(Object _bindingComponent, View root, int localFieldCount) {
    super(_bindingComponent, root, localFieldCount);
  }

  public abstract void setObj(@Nullable UserItem obj);

  @Nullable
  public UserItem getObj() {
    return mObj;
  }

  @NonNull
  public static VitalStatsSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VitalStatsSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VitalStatsSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VitalStatsSubLayoutBinding>inflateInternal(inflater, R.layout.vital_stats_sub_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VitalStatsSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VitalStatsSubLayoutBinding>inflateInternal(inflater, R.layout.vital_stats_sub_layout, null, false, _bindingComponent);
  }

  public static VitalStatsSubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VitalStatsSubLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VitalStatsSubLayoutBinding)bind(_bindingComponent, view, R.layout.vital_stats_sub_layout);
  }
}
