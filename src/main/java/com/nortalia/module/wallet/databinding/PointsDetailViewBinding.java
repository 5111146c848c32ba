/*
 * Exposes the points detail layout as a typed holder with the close button, the need-help text and
 * one bindable VantagePointHistory entry. Callers inflate or bind through the static methods, then
 * call setObj. The concrete subclass stores the entry in mObj and fills the remaining views from
 * it.
 */
package com.nortalia.module.wallet.databinding;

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
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.VantagePointHistory;

/**
 * The detail sheet of a points statement row, with need help.
 */
public abstract class PointsDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView needHelp;

  /**
   * Held here so getObj can read it, but written only through the subclass's setObj, which also
   * marks it dirty and schedules a rebind.
   */
  @Bindable
  protected VantagePointHistory mObj;

  protected PointsDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView needHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.needHelp = needHelp;
  }

  /**
   * Passing null keeps whatever text the views last showed, since the bind step skips a null
   * entry.
   */
  public abstract void setObj(@Nullable VantagePointHistory obj);

  @Nullable
  public VantagePointHistory getObj() {
    return mObj;
  }

  /**
   * attachToRoot true adds the inflated sheet to root; with false, root only shapes layout params.
   */
  @NonNull
  public static PointsDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the three-argument form only in letting the caller pick the binding component.
   */
  @NonNull
  @Deprecated
  public static PointsDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsDetailViewBinding>inflateInternal(inflater, R.layout.points_detail_view, root, attachToRoot, component);
  }

  /**
   * Without a parent, root-level layout params in points_detail_view are not applied against any
   * container.
   */
  @NonNull
  public static PointsDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PointsDetailViewBinding>inflateInternal(inflater, R.layout.points_detail_view, null, false, component);
  }

  /**
   * Adopts an existing view tree whose root was inflated from points_detail_view instead of
   * inflating a new one.
   */
  @NonNull
  public static PointsDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsDetailViewBinding)bind(component, view, R.layout.points_detail_view);
  }
}
