/*
 * Fills a card row with four texts from an OrdersHistory: brand name, quantity-unit string
 * rendered as HTML, purchase date and status. setObj stores the object and sets dirty bit 0x1,
 * invalidateAll sets 0x2 for a full rebind, and both ask for a rebind. executeBindings later takes
 * and clears the bits, then writes the texts when either bit is set.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class RowApprovalHistoryBindingImpl extends RowApprovalHistoryBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowApprovalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and the four text views into slots 0 to 4 by their binding
        // tags alone, as sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowApprovalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setObj or invalidateAll means executeBindings has not yet run for
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only obj exists in this layout, so any other id returns false to show it was not
        // applied; a value that is not an OrdersHistory fails the cast.
        if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.OrdersHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.OrdersHistory Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setObj on another thread either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.module.wallet.dataModel.OrdersHistory obj = mObj;
        // 0x3 covers both the obj bit and the full-rebind bit; for example, a setObj right after
        // construction leaves 0x3, and the texts are written once.
        if ((dirtyFlags & 0x3L) != 0 && obj != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obj.getBrandName());
            // A null quantity string yields null text instead of a call to fromHtml.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obj.getQtyUnitString() != null ? android.text.Html.fromHtml(obj.getQtyUnitString()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obj.getPurchasedOn());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obj.getStatus());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
