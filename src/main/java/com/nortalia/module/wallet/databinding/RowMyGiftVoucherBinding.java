/*
 * Declares the binding type for the row_my_gift_voucher layout, with bindable GiftCard and
 * ItemClickListener values and seven public final view references: two buttons, one image view and
 * four text views, all passed in by the subclass constructor. Callers can reach those views
 * directly from the binding. The setters are left abstract, and the inflate and bind overloads
 * follow the same pattern as the other row bindings, defaulting the component and resolving this
 * layout id.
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

import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.GiftCard;

public abstract class RowMyGiftVoucherBinding extends ViewDataBinding {

    @Bindable
    protected ItemClickListener mCallback;
    @Bindable
    protected GiftCard mObj;

    /**
     * These seven references are fixed at construction and never reassigned, so they stay valid
     * for the binding's lifetime.
     */
    @NonNull
    public final android.widget.Button btnResend;
    @NonNull
    public final android.widget.Button btnTrack;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.ImageView siteLogo;
    @NonNull
    public final android.widget.TextView totalPrice;
    @NonNull
    public final android.widget.TextView validity;
    @NonNull
    public final android.widget.TextView voucherSentDate;

    /**
     * Each argument is stored exactly as given; several share a type, so a caller that swaps, say,
     * itemName and validity still compiles but fills the wrong fields.
     */
    protected RowMyGiftVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnResend, android.widget.Button btnTrack, android.widget.TextView itemName,
        android.widget.ImageView siteLogo, android.widget.TextView totalPrice, android.widget.TextView validity,
        android.widget.TextView voucherSentDate) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResend = btnResend;
        this.btnTrack = btnTrack;
        this.itemName = itemName;
        this.siteLogo = siteLogo;
        this.totalPrice = totalPrice;
        this.validity = validity;
        this.voucherSentDate = voucherSentDate;
    }

    public abstract void setCallback(@Nullable ItemClickListener callback);

    @Nullable
    public ItemClickListener getCallback() {
        return mCallback;
    }

    public abstract void setObj(@Nullable GiftCard obj);

    @Nullable
    public GiftCard getObj() {
        return mObj;
    }

    @NonNull
    public static RowMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; root and attachToRoot behave as they do
        // for LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowMyGiftVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_gift_voucher, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_gift_voucher, null, false, component);
    }

    @Deprecated
    public static RowMyGiftVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding that ViewDataBinding.bind creates, and the cast narrows
        // it to this type.
        return (RowMyGiftVoucherBinding)ViewDataBinding.bind(component, view, R.layout.row_my_gift_voucher);
    }
}
