/*
 * Declares the binding type for the row_approval_voucher layout, holding the displayed
 * PendingGiftVoucher in mObj and leaving setObj to a subclass. The static factories either inflate
 * that layout or wrap a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the fuller overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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
import com.nortalia.module.wallet.dataModel.PendingGiftVoucher;

public abstract class RowApprovalVoucherBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setObj stores a voucher; getObj returns it as is.
     */
    @Bindable
    protected PendingGiftVoucher mObj;

    protected RowApprovalVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setObj(@Nullable PendingGiftVoucher obj);

    @Nullable
    public PendingGiftVoucher getObj() {
        return mObj;
    }

    @NonNull
    public static RowApprovalVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout params, and the new view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowApprovalVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowApprovalVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowApprovalVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_approval_voucher, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowApprovalVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_approval_voucher, null, false, component);
    }

    @Deprecated
    public static RowApprovalVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding.bind creates for the view, and the
        // cast narrows it to this type.
        return (RowApprovalVoucherBinding)ViewDataBinding.bind(component, view, R.layout.row_approval_voucher);
    }
}
