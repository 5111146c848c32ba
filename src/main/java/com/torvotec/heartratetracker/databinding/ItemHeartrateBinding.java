/*
 * The typed binding for item_heartrate: tvRate, tvTime and a HeartRateEntity variable. inflate
 * builds it from that layout with the default binding component. How the entity reaches the texts
 * is left to the subclass's setHeartrate.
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

import com.torvotec.core.database.entity.HeartRateEntity;
import com.torvotec.heartratetracker.R;

public abstract class ItemHeartrateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  /**
   * The last entity given to setHeartrate; getHeartrate returns it, and it is null before any is
   * given.
   */
  @Bindable
  protected HeartRateEntity mHeartrate;

  /**
   * The subclass passes in the views it found; they are final from here on.
   */
  protected ItemHeartrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  public abstract void setHeartrate(@Nullable HeartRateEntity heartrate);

  @Nullable
  public HeartRateEntity getHeartrate() {
    return mHeartrate;
  }

  @NonNull
  public static ItemHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHeartrateBinding>inflateInternal(inflater, R.layout.item_heartrate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
