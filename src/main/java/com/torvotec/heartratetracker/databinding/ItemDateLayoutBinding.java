/*
 * The typed binding for item_date_layout: its week day and day number texts and a DateModel
 * variable. inflate builds it from that layout with the default binding component, and
 * ItemDateLayoutBindingImpl puts the model into the views.
 */
package com.torvotec.heartratetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvotec.heartratetracker.R;
import com.torvotec.heartratetracker.models.DateModel;

public abstract class ItemDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateNumber;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Set only by setDateModel and read by getDateModel; null until it is set.
   */
  @Bindable
  protected DateModel mDateModel;

  protected ItemDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateNumber, TextView tvWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateNumber = tvDateNumber;
    this.tvWeekDay = tvWeekDay;
  }

  public abstract void setDateModel(@Nullable DateModel dateModel);

  @Nullable
  public DateModel getDateModel() {
    return mDateModel;
  }

  @NonNull
  public static ItemDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemDateLayoutBinding>inflateInternal(inflater, R.layout.item_date_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
