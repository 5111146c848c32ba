/*
 * Binds a PendingGiftVoucher to the approval-voucher row's five views: a card root, one image and
 * three text views. setObj and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads the image,
 * purchase date, brand name and quantity string from the voucher, and writes them to the views,
 * rendering the quantity as HTML. The constructor calls invalidateAll, so a first full bind is
 * always scheduled.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;

public class RowApprovalVoucherBindingImpl extends RowApprovalVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the mapping step gets no included layouts and no extra id-only views
        // for this row.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowApprovalVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array holding the bound views by index, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowApprovalVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each mapped view's tag is cleared here, and setRootTag below links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views are filled even if setObj is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit rather than OR-ing it in; executeBindings tests 0x3,
                // so this bit alone refreshes every view.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false and changes nothing; a value that is not a
        // PendingGiftVoucher throws ClassCastException at the cast.
        if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.PendingGiftVoucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.PendingGiftVoucher Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The obj bit is set under the same lock that executeBindings uses to read and clear
            // the flags, so a change made mid-bind is not lost and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so this never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objImage = null;
        java.lang.String objBrandName = null;
        java.lang.String objQtyUnitString = null;
        android.text.Spanned objQtyUnitStringGetHtmlSpanned = null;
        // mObj is read once, so all four views come from the same voucher even if setObj runs
        // during binding.
        com.nortalia.module.wallet.dataModel.PendingGiftVoucher obj = mObj;
        java.lang.String objPurchasedOn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null voucher leaves all four strings null, so each view is bound with null.
                if (obj != null) {
                    // read obj.brandName
                    objBrandName = obj.getBrandName();
                    // read obj.image
                    objImage = obj.getImage();
                    // read obj.qtyUnitString
                    objQtyUnitString = obj.getQtyUnitString();
                    // read obj.purchasedOn
                    objPurchasedOn = obj.getPurchasedOn();
                }


                // read Html.fromHtml(obj.qtyUnitString)
                objQtyUnitStringGetHtmlSpanned = objQtyUnitString != null ? android.text.Html.fromHtml(objQtyUnitString) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string, null included, goes to bindGiftImage unchanged; the purchase date
            // fills the first text view and the brand name the second.
            com.nortalia.module.wallet.fragment.ImageAdapter.bindGiftImage(this.mboundView1, objImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objPurchasedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objBrandName);
            // The quantity text is shown as styled HTML. When the quantity string is null, the
            // text is bound to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objQtyUnitStringGetHtmlSpanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
