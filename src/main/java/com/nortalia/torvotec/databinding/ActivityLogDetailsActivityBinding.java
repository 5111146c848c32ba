/*
 * Declares typed references to the views of the log-details layout, along with static factories
 * that produce a binding for it. The constructor only stores what a subclass hands in. The inflate
 * and bind overloads all resolve R.layout.activity_log_details_activity through ViewDataBinding,
 * so callers receive an instance whose fields are already wired. Besides plain views, the fields
 * hold two kinds of nested binding: the transparent toolbar, and three rows sharing one row
 * layout.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityLogDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rowDate, rowDuration and rowStartTime are three copies of the same included row layout; only
   * the slot each is filled from tells them apart.
   */
  @NonNull
  public final RowLogActivityTimeBinding rowDate;

  @NonNull
  public final RowLogActivityTimeBinding rowDuration;

  @NonNull
  public final RowLogActivityTimeBinding rowStartTime;

  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCalorie;

  protected ActivityLogDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout mainLayout, RecyclerView recyclerView,
      RowLogActivityTimeBinding rowDate, RowLogActivityTimeBinding rowDuration,
      RowLogActivityTimeBinding rowStartTime, BaseToolbarTransparentBinding toolbar,
      TextView tvCalorie) {
    // _localFieldCount tells the base class how many observed child objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.rowDate = rowDate;
    this.rowDuration = rowDuration;
    this.rowStartTime = rowStartTime;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
  }

  public static ActivityLogDetailsActivityBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the app-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout id, then casts it to
    // this type.
    return (ActivityLogDetailsActivityBinding)bind(component, view, R.layout.activity_log_details_activity);
  }

  @Deprecated
  @NonNull
  public static ActivityLogDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root may
    // still supply layout params.
    return ViewDataBinding.<ActivityLogDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_log_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root element are not resolved against any
    // container.
    return ViewDataBinding.<ActivityLogDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_log_details_activity, null, false, component);
  }
}
