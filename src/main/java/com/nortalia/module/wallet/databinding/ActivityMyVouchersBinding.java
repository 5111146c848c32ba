/*
 * Typed view holder for the activity_my_vouchers layout, exposing a LinearLayout container and the
 * included primary toolbar as a nested binding. Every static factory ends in the data binding
 * library's inflateInternal or bind with this layout id. The library creates the concrete subclass
 * and fills the final fields once.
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

public abstract class ActivityMyVouchersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Although named toolbarRedeem, this holds the base_toolbar_primary binding, so its fields come
   * from the base module's layout.
   */
  @NonNull
  public final BaseToolbarPrimaryBinding toolbarRedeem;

  protected ActivityMyVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout,
      BaseToolbarPrimaryBinding toolbarRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.toolbarRedeem = toolbarRedeem;
  }

  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root parent only supplies layout params; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityMyVouchersBinding>inflateInternal(inflater, R.layout.activity_my_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view receives no parent layout params.
    return ViewDataBinding.<ActivityMyVouchersBinding>inflateInternal(inflater, R.layout.activity_my_vouchers, null, false, component);
  }

  @NonNull
  public static ActivityMyVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyVouchersBinding)bind(component, view, R.layout.activity_my_vouchers);
  }
}
