/*
 * Holds typed references to the views of the activity_heart_rate_main layout, plus a bindable
 * detection state that drives them. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and they fill in the default
 * binding component when none is given. ActivityHeartRateMainBindingImpl supplies setState and the
 * view updates.
 */
package com.torvotec.heartratetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torvotec.heartratetracker.R;
import com.torvotec.heartratetracker.viewmodel.HeartRateViewModel;

public abstract class ActivityHeartRateMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHelp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBpm;

  @NonNull
  public final TextView txtStart;

  /**
   * Read by getState and by the subclass when bindings run; it is null until a state is set.
   */
  @Bindable
  protected HeartRateViewModel.DetectionState state;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; each view argument
   * is stored as given.
   */
  protected ActivityHeartRateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHelp, ImageView imageView, AppCompatImageView imgHeart,
      MaterialToolbar materialToolbar, CircularProgressIndicator progress, TextView subtitle,
      TextView title, TextView txtBpm, TextView txtStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.imageView = imageView;
    this.imgHeart = imgHeart;
    this.materialToolbar = materialToolbar;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
    this.txtBpm = txtBpm;
    this.txtStart = txtStart;
  }

  @Nullable
  public HeartRateViewModel.DetectionState getState() {
    return state;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setState(@Nullable HeartRateViewModel.DetectionState state);

  @NonNull
  public static ActivityHeartRateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateMainBinding>inflateInternal(inflater, R.layout.activity_heart_rate_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateMainBinding>inflateInternal(inflater, R.layout.activity_heart_rate_main, root, attachToRoot, component);
  }

  public static ActivityHeartRateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view whose layout must be activity_heart_rate_main; the cast
    // assumes the returned binding is of this type.
    return (ActivityHeartRateMainBinding)bind(component, view, R.layout.activity_heart_rate_main);
  }
}
