/*
 * Declares typed references for the log-list layout, namely a RecyclerView, a StickyHeaderView and
 * the included transparent toolbar, together with static factories that inflate or bind that
 * layout. The constructor only stores the references a subclass passes in. Every factory resolves
 * R.layout.activity_log_list through ViewDataBinding, either with a caller-supplied component or
 * with the default one.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

import tellh.com.stickyheaderview_rv.StickyHeaderView;

public abstract class ActivityLogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewId;

  /**
   * A sticky-header view from the tellh library, held alongside the RecyclerView it sits next to
   * in the layout.
   */
  @NonNull
  public final StickyHeaderView stickyHeaderView;

  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  protected ActivityLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewId, StickyHeaderView stickyHeaderView,
      BaseToolbarTransparentBinding toolbar) {
    // _localFieldCount sets how many observed child objects the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewId = recyclerViewId;
    this.stickyHeaderView = stickyHeaderView;
    this.toolbar = toolbar;
  }

  public static ActivityLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by this layout id and casts it to this type.
    return (ActivityLogListBinding)bind(component, view, R.layout.activity_log_list);
  }

  @Deprecated
  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root, though root may still supply layout
    // params.
    return ViewDataBinding.<ActivityLogListBinding>inflateInternal(inflater, R.layout.activity_log_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root element are not resolved against
    // a container.
    return ViewDataBinding.<ActivityLogListBinding>inflateInternal(inflater, R.layout.activity_log_list, null, false, component);
  }
}
