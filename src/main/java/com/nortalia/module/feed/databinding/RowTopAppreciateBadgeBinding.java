/*
 * Gives typed access to the badge row's image and name views and holds its two bound values: the
 * badge shown and the listener told when the row is tapped. Callers build it through inflate, or
 * attach it to an inflated view through bind, and then set both values. The concrete subclass
 * turns each set into a rebind and routes a tap to the listener together with the badge.
 */
package com.nortalia.module.feed.databinding;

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
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.dataModel.TopAppreciateBadge;

/**
 * A top badge of the feed header; obj is the badge.
 */
public abstract class RowTopAppreciateBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final TextView tvBadgeName;

  /**
   * Supplies the badge image url and name on rebind and is handed back to mCallback on a tap; if
   * it is null, a null url and a null name are bound.
   */
  @Bindable
  protected TopAppreciateBadge mObj;

  /**
   * While this is null, a tap on the row is ignored.
   */
  @Bindable
  protected ItemClickListener mCallback;

  protected RowTopAppreciateBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBadge,
      TextView tvBadgeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBadge = imgBadge;
    this.tvBadgeName = tvBadgeName;
  }

  public abstract void setObj(@Nullable TopAppreciateBadge obj);

  @Nullable
  public TopAppreciateBadge getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowTopAppreciateBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopAppreciateBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopAppreciateBadgeBinding>inflateInternal(inflater, R.layout.row_top_appreciate_badge, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopAppreciateBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopAppreciateBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the root view.
    return ViewDataBinding.<RowTopAppreciateBadgeBinding>inflateInternal(inflater, R.layout.row_top_appreciate_badge, null, false, component);
  }

  public static RowTopAppreciateBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopAppreciateBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTopAppreciateBadgeBinding)bind(component, view, R.layout.row_top_appreciate_badge);
  }
}
