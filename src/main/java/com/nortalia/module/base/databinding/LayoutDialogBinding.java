/*
 * Typed access to the layout_dialog views (image, tvTitle, tvMessage) and to its one variable,
 * obj, a DialogDataModel. Callers inflate or bind through the static methods, then call setObj.
 * The subclass records the model in mObj and rebinds. getObj returns whatever was last set, which
 * is null until then.
 */
package com.nortalia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.nortalia.module.base.customView.dialog.DialogDataModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;

public abstract class LayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;


  /**
   * The parameter order is image, tvMessage, tvTitle, and the subclass must pass its mapped slots
   * in that order.
   */
  protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Bindable
  protected DialogDataModel mObj;

  public abstract void setObj(@Nullable DialogDataModel obj);

  @Nullable
  public DialogDataModel getObj() {
    return mObj;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the container's layout params are not
    // applied.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  public static LayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_dialog.
    return (LayoutDialogBinding)bind(component, view, R.layout.layout_dialog);
  }
}
