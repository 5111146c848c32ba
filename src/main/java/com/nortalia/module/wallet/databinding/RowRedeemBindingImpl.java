/*
 * Shows one GiftVoucher in a card, with its image, name, denomination list and delivery time, and
 * reports taps to an ItemClickListener. setCallback and setObj store their values, set their dirty
 * bits and request a rebind. executeBindings clears the bits, attaches the click listener on a
 * full rebind and redraws when the voucher or a full rebind is pending. A tap reaches
 * _internalCallbackOnClick, which reads the current callback and voucher.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

/**
 * Dirty bits: 0x1 is callback, 0x2 is obj and 0x4 is a full rebind. A tap on the card hands the
 * voucher to the callback.
 */
public class RowRedeemBindingImpl extends RowRedeemBinding implements com.nortalia.module.wallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, found by binding tags alone: the card at 0, the image at 1, the name at 2,
        // the denominations at 3 and availability at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.giftVoucherDenominationTextViewId.setTag(null);
        this.giftVoucherImageViewId.setTag(null);
        this.giftVoucherNameTextViewId.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortalia.module.wallet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the layout's two variables to their setters; an unknown id returns false, and a
        // value of the wrong type fails its cast.
        if (BR.callback == variableId) {
            setCallback((com.nortalia.module.base.customView.customRecycler.ItemClickListener) variable);
        }
        else if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.GiftVoucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.nortalia.module.base.customView.customRecycler.ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // The callback bit alone never changes what is drawn, since taps read callback when
            // they happen, but it keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.GiftVoucher Obj) {
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.module.wallet.dataModel.GiftVoucher obj = this.obj;
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; later voucher or callback changes need no new
            // listener because the listener reads both fields on each tap.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x6 is the voucher bit or the full-rebind bit, so a callback-only change (0x1) skips the
        // image and text work.
        if ((dirtyFlags & 0x6L) != 0 && obj != null) {
            // The values on offer, each after the currency, e.g. "€10, €25, €50".
            StringBuilder denominations = new StringBuilder();
            int[] values = obj.getDenomination();
            // A null array leaves the builder empty, so the denomination view gets empty text.
            if (values != null) {
                for (int value : values) {
                    if (denominations.length() > 0) denominations.append(", ");
                    // For values {10, 25} this builds currencyHex + "10, " + currencyHex + "25",
                    // and fromHtml below renders any markup or entity the currency string holds.
                    denominations.append(obj.getCurrencyHex()).append(value);
                }
            }
            com.nortalia.module.wallet.fragment.ImageAdapter.bindGiftImage(this.giftVoucherImageViewId, obj.createImageCloudRootThumb());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftVoucherNameTextViewId, obj.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftVoucherDenominationTextViewId, android.text.Html.fromHtml(denominations.toString()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, obj.getDeliveryTime());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nortalia.module.base.customView.customRecycler.ItemClickListener callback = this.callback;
        com.nortalia.module.wallet.dataModel.GiftVoucher obj = this.obj;
        if (callback != null) {
            // The voucher passed is whichever is bound at tap time and is null if setObj was never
            // called; with no callback the tap is ignored.
            callback.onItemClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
