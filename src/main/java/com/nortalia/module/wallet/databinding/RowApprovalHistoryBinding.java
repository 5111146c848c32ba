/*
 * Holds the views of the row_approval_history layout and one bound OrdersHistory, reached as obj.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with this layout
 * id, using the default binding component unless one is passed. RowApprovalHistoryBindingImpl
 * supplies setObj and writes the texts.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.OrdersHistory;

/**
 * A redeem that was approved or cancelled.
 */
public abstract class RowApprovalHistoryBinding extends ViewDataBinding {
  @Bindable
  protected OrdersHistory mObj;

  protected RowApprovalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable OrdersHistory obj);

  @Nullable
  public OrdersHistory getObj() {
    return mObj;
  }

  @NonNull
  public static RowApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowApprovalHistoryBinding>inflateInternal(inflater, R.layout.row_approval_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its root layout_ attributes get no
    // parent params.
    return ViewDataBinding.<RowApprovalHistoryBinding>inflateInternal(inflater, R.layout.row_approval_history, null, false, component);
  }

  @NonNull
  public static RowApprovalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowApprovalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view whose root came from this layout, then casts it to
    // this type.
    return (RowApprovalHistoryBinding)bind(component, view, R.layout.row_approval_history);
  }
}
