/*
 * Base type for the error screen's binding, holding its refresh button, container frame, message
 * image and message text as final fields set once by the protected constructor. Every static
 * inflate and bind overload fills in defaults and ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.error_layout, casting the result to this type. The shorter
 * forms take their component from DataBindingUtil.getDefaultComponent.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final FrameLayout flErrorLayout;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, FrameLayout flErrorLayout, ImageView imgMessage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.flErrorLayout = flErrorLayout;
    this.imgMessage = imgMessage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root can still supply layout parameters without the new view being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  public static ErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified three-argument call resolves to the inherited static ViewDataBinding.bind,
    // because this class's own bind overloads take only one or two arguments.
    return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
  }
}
