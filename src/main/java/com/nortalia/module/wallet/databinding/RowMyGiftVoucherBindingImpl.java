/*
 * Binds one gift voucher row. A GiftCard and an ItemClickListener are stored through setObj and
 * setCallback, and each setter marks a dirty bit and asks for a rebind. Later, executeBindings
 * reads the card once and pushes its name, image, price, validity, send date and
 * approval-dependent visibility into the cached views. Dirty bits live in mDirtyFlags and are read
 * and cleared under the instance lock, so setters may run while a bind is pending. Clicks on the
 * resend and track buttons go through _internalCallbackOnClick to whatever listener and card are
 * stored at click time.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

/**
 * Implements the click listener interface so that both button click wrappers call back into this
 * binding with their own source id.
 */
public class RowMyGiftVoucherBindingImpl extends RowMyGiftVoucherBinding implements com.nortalia.module.wallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every one of the 12 mapped views is found through its binding tag,
        // and no view is picked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps the 12 tagged views under root into an array whose indexes match the positions the
     * private constructor casts and hands to the base class.
     */
    public RowMyGiftVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowMyGiftVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding marker tags that mapBindings used to find these views.
        this.btnResend.setTag(null);
        this.btnTrack.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.siteLogo.setTag(null);
        this.totalPrice.setTag(null);
        this.validity.setTag(null);
        this.voucherSentDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.nortalia.module.wallet.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nortalia.module.wallet.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-bind bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending callback or obj bit, which loses
                // nothing because bit 0x4 alone passes every mask executeBindings tests (0x4 and
                // 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter after the last bind, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell it was ignored; a value of the wrong type for a known id fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.nortalia.module.base.customView.customRecycler.ItemClickListener) variable);
        }
        else if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.GiftCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.nortalia.module.base.customView.customRecycler.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is in no mask executeBindings checks, so a new listener causes no view
            // update; it still takes effect because _internalCallbackOnClick reads mCallback at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.GiftCard Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new card recomputes and rewrites every
            // data-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (local field count 0);
        // only the two setters trigger rebinds.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so a setter running during this
            // bind sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.module.wallet.dataModel.GiftCard obj = mObj;
        java.lang.String imageCloudRootThumbGiftCardObject = null;
        android.text.Spanned currencySpanned = null;
        boolean objIsHideVilidityView = false;
        java.lang.String totalPriceText = null;
        int objGetCanResendViewVISIBLEViewGONE = 0;
        int GiftVoucherIsApprovedViewVISIBLEViewGONE = 0;
        java.lang.String nameGiftCardObject = null;
        java.lang.String validityStringGiftCardObject = null;
        boolean objIsApprovedGiftVoucher = false;
        int GiftVoucherIsApprovedViewGONEViewVISIBLE = 0;
        boolean objGetCanResend = false;
        java.lang.String pendingStringString = null;
        com.nortalia.module.wallet.dataModel.GiftCardObject objGetGiftVoucher = null;
        int objIsHideVilidityViewViewGONEViewVISIBLE = 0;
        com.nortalia.module.wallet.utils.StringUtils stringUtilsInstance = null;
        java.lang.String objGetSentAtGiftVoucher = null;
        java.lang.String voucherSentDateString = null;
        int giftVoucherAmount = 0;

        // Computes every row value once when the card changed or on a full bind; with a null card
        // the flags stay false, the strings stay null and the amount is 0.
        if ((dirtyFlags & 0x6L) != 0) {
                stringUtilsInstance = com.nortalia.module.wallet.utils.StringUtils.getInstance();


                if (obj != null) {
                    // read obj.isHideVilidityView()
                    objIsHideVilidityView = obj.isHideVilidityView();
                    // read obj.getCanResend()
                    objGetCanResend = obj.getCanResend();
                    // read obj.getGiftVoucher()
                    objGetGiftVoucher = obj.getGiftVoucher();
                    // read obj.getValidityString()
                    validityStringGiftCardObject = obj.getValidityString();
                    // read obj.pendingString()
                    pendingStringString = obj.pendingString();
                    // read obj.getName()
                    nameGiftCardObject = obj.getName();
                    // read obj.getImageCloudRootThumb()
                    imageCloudRootThumbGiftCardObject = obj.getImageCloudRootThumb();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(objIsHideVilidityView) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objGetCanResend) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: a card with hidden validity and no resend right gives GONE for the
                // validity block and GONE for the resend button, while a null card gives VISIBLE
                // and GONE.
                objIsHideVilidityViewViewGONEViewVISIBLE = objIsHideVilidityView ? android.view.View.GONE : android.view.View.VISIBLE;
                objGetCanResendViewVISIBLEViewGONE = objGetCanResend ? android.view.View.VISIBLE : android.view.View.GONE;


            // Without a voucher object the send time stays null, approval stays false and the
            // amount stays 0, so the row shows the unapproved layout.
            if (objGetGiftVoucher != null) {
                // read objGetGiftVoucher.getSentAt()
                objGetSentAtGiftVoucher = objGetGiftVoucher.getSentAt();
                // read objGetGiftVoucher.getIsApproved()
                objIsApprovedGiftVoucher = objGetGiftVoucher.getIsApproved();
                // read objGetGiftVoucher.getAmount()
                giftVoucherAmount = objGetGiftVoucher.getAmount();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objIsApprovedGiftVoucher) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read obj.getDateString(objGetSentAtGiftVoucher)
                voucherSentDateString = obj != null ? obj.getDateString(objGetSentAtGiftVoucher) : null;
                // The two approval visibilities are opposites: an approved voucher shows
                // mboundView4 and hides mboundView6, and an unapproved or missing voucher does the
                // reverse.
                GiftVoucherIsApprovedViewVISIBLEViewGONE = objIsApprovedGiftVoucher ? android.view.View.VISIBLE : android.view.View.GONE;
                GiftVoucherIsApprovedViewGONEViewVISIBLE = objIsApprovedGiftVoucher ? android.view.View.GONE : android.view.View.VISIBLE;


            if (stringUtilsInstance != null) {
                    // read stringUtilsInstance.getCurrencySpanned(giftVoucherAmount)
                    currencySpanned = stringUtilsInstance.getCurrencySpanned(giftVoucherAmount);
            }
                // read (totalPrice.getResources().getString(R.string.common_global_total_price) + ": " + currencySpanned)
                totalPriceText = totalPrice.getResources().getString(R.string.common_global_total_price) + ": " + currencySpanned;

        }
        // Only a full bind attaches the click wrappers; resend gets source id 1 and track gets
        // source id 2.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnResend.setOnClickListener(mCallback3);
            this.btnTrack.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnResend.setVisibility(objGetCanResendViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, nameGiftCardObject);
            this.mboundView10.setVisibility(objIsHideVilidityViewViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(GiftVoucherIsApprovedViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(GiftVoucherIsApprovedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, pendingStringString);
            com.nortalia.module.wallet.fragment.ImageAdapter.bindGiftImage(this.siteLogo, imageCloudRootThumbGiftCardObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, totalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validity, validityStringGiftCardObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherSentDate, voucherSentDateString);
        }
    }
    /**
     * Both sources call the same onItemClick with the clicked button and the card stored at that
     * moment, so the listener must tell resend from track by the view it receives. With no
     * listener set the click does nothing, and any other source id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the resend button, source 2 the track button
        if (sourceId == 1 || sourceId == 2) {
            // com.nortalia.module.base.customView.customRecycler.ItemClickListener callback
            com.nortalia.module.base.customView.customRecycler.ItemClickListener callback = mCallback;
            // com.nortalia.module.wallet.dataModel.GiftCard obj
            com.nortalia.module.wallet.dataModel.GiftCard obj = mObj;
            // callback != null
            boolean callbackJavaLangObjectNull = false;



            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {




                callback.onItemClick(callbackArg_0, obj);
            }
        }
    }
    // dirty flag: 0x1L callback, 0x2L obj, 0x4L all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
