/*
 * Abstract data-binding holder for base_error_layout. It keeps the layout's views as final fields
 * along with the bound ErrorViewModel. Its static inflate and bind methods create the concrete
 * binding through the default or a given binding component. Setting the model goes through
 * setErrorView, which the subclass implements to schedule a rebind.
 */
package com.nortalia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.base.customView.errorView.ErrorViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;

public abstract class BaseErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout errorPanel;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;


  /**
   * Subclasses pass the views in this order: button, panel, image, description, title. Each is
   * stored once and never reassigned.
   */
  protected BaseErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRefresh,
      ConstraintLayout errorPanel,
      ImageView imgError,
      TextView tvErrorDescription,
      TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.errorPanel = errorPanel;
    this.imgError = imgError;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * getErrorView returns this field as the subclass last set it, and null before any model is set.
   */
  @Bindable
  protected ErrorViewModel mErrorView;

  public abstract void setErrorView(@Nullable ErrorViewModel errorView);

  @Nullable
  public ErrorViewModel getErrorView() {
    return mErrorView;
  }

  @NonNull
  public static BaseErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BaseErrorLayoutBinding>inflateInternal(inflater, R.layout.base_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<BaseErrorLayoutBinding>inflateInternal(inflater, R.layout.base_error_layout, null, false, component);
  }

  public static BaseErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view is the root of base_error_layout.
    return (BaseErrorLayoutBinding)bind(component, view, R.layout.base_error_layout);
  }
}
