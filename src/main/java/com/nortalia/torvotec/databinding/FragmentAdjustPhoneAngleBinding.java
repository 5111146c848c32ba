/*
 * Exposes the VerticalMeter of the fragment_adjust_phone_angle layout and one way to create the
 * binding: inflating through the data binding library with the default component.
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
import com.nortalia.torvotec.exerciseTracker.views.VerticalMeter;

public abstract class FragmentAdjustPhoneAngleBinding extends ViewDataBinding {
  @NonNull
  public final VerticalMeter verticalMeter;

  /**
   * Subclasses pass the meter they mapped from the tree, and it is set once.
   */
  protected FragmentAdjustPhoneAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalMeter verticalMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalMeter = verticalMeter;
  }

  @NonNull
  public static FragmentAdjustPhoneAngleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // There is no bind or parentless overload, so callers must pass the parent and decide whether
    // to attach.
    return ViewDataBinding.<FragmentAdjustPhoneAngleBinding>inflateInternal(inflater, R.layout.fragment_adjust_phone_angle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
