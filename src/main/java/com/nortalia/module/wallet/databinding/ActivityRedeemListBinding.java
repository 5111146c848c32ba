/*
 * Typed access to activity_redeem_list: a LinearLayout container plus the included primary toolbar
 * from the base module, wrapped as its own nested binding. All factories hand this layout id to
 * the data binding library. The library builds the concrete subclass and assigns the final fields
 * once.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding;
import com.nortalia.module.wallet.R;

public abstract class ActivityRedeemListBinding extends ViewDataBinding {
  /**
   * Container found by R.id.parentLayout; nothing in this binding populates it.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final BaseToolbarPrimaryBinding toolbarRedeem;

  /**
   * Called by the concrete subclass with views already cast from the mapped index array.
   */
  protected ActivityRedeemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout,
      BaseToolbarPrimaryBinding toolbarRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.toolbarRedeem = toolbarRedeem;
  }

  @NonNull
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedeemListBinding>inflateInternal(inflater, R.layout.activity_redeem_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedeemListBinding>inflateInternal(inflater, R.layout.activity_redeem_list, null, false, component);
  }

  @NonNull
  public static ActivityRedeemListBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_redeem_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's subclass for the given layout id.
    return (ActivityRedeemListBinding)bind(component, view, R.layout.activity_redeem_list);
  }
}
