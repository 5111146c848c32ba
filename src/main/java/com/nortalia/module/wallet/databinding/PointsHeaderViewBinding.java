/*
 * Exposes the points statement header layout as a typed holder with the redeem button, the header
 * container and one bindable PointsStatementViewModel named presenter. The static inflate and bind
 * methods resolve R.layout.points_header_view through ViewDataBinding. Callers then hand a view
 * model to setPresenter so the concrete subclass can fill the balance texts.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.PointsStatementViewModel;

/**
 * The points balance header of the statement, with the redeem button.
 */
public abstract class PointsHeaderViewBinding extends ViewDataBinding {
  /**
   * No value or listener is set on this button during binding, so any click handling must be
   * attached by the code holding this binding.
   */
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final LinearLayout pointsHeader;

  /**
   * Written only via setPresenter in the subclass, which also marks it dirty; getPresenter returns
   * whatever was last set, including null.
   */
  @Bindable
  protected PointsStatementViewModel mPresenter;

  protected PointsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRedeem,
      LinearLayout pointsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.pointsHeader = pointsHeader;
  }

  /**
   * A null presenter leaves the four texts unchanged but still lets the next pass refresh their
   * visibility.
   */
  public abstract void setPresenter(@Nullable PointsStatementViewModel presenter);

  @Nullable
  public PointsStatementViewModel getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated header.
   */
  @NonNull
  public static PointsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the three-argument form only in letting the caller pick the binding component.
   */
  @NonNull
  @Deprecated
  public static PointsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsHeaderViewBinding>inflateInternal(inflater, R.layout.points_header_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root-level layout params are not resolved against any container.
   */
  @NonNull
  public static PointsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PointsHeaderViewBinding>inflateInternal(inflater, R.layout.points_header_view, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from points_header_view instead of inflating a new one.
   */
  @NonNull
  public static PointsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsHeaderViewBinding)bind(component, view, R.layout.points_header_view);
  }
}
