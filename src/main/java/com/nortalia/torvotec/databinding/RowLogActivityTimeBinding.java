/*
 * Declares the views and the bindable LogDataModel of the row_log_activity_time layout, plus
 * static ways to obtain a binding for it. The inflate overloads inflate that layout through
 * inflateInternal, and bind wraps a view that is already inflated. The overloads without a
 * component use DataBindingUtil's default component. A subclass fills the view fields once in the
 * constructor and must implement setObj.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class RowLogActivityTimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView dropDrown;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through a subclass's setObj. getObj returns it as last stored, so it is null
   * until a model is set.
   */
  @Bindable
  protected LogDataModel obj;

  protected RowLogActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView dropDrown, ImageView icon, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.dropDrown = dropDrown;
    this.icon = icon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setObj(@Nullable LogDataModel obj);

  @Nullable
  public LogDataModel getObj() {
    return obj;
  }

  @NonNull
  public static RowLogActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLogActivityTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLogActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload; the two-argument inflate above reaches it with the default component.
    return ViewDataBinding.<RowLogActivityTimeBinding>inflateInternal(inflater, R.layout.row_log_activity_time, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowLogActivityTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLogActivityTimeBinding>inflateInternal(inflater, R.layout.row_log_activity_time, root, attachToRoot, component);
  }

  public static RowLogActivityTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLogActivityTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_log_activity_time, the layout id handed to
    // the lookup.
    return (RowLogActivityTimeBinding)bind(component, view, R.layout.row_log_activity_time);
  }
}
