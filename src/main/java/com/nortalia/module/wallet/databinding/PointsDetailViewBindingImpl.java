/*
 * Fills the points detail sheet from one VantagePointHistory entry: site logo, site name,
 * description, date, debited text, signed points and balance. setObj stores the entry, raises bit
 * 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings reads and clears
 * both bits under the instance lock. When either bit is set and an entry is present, it pushes
 * every value into the views. The close button and need-help text are only located here and get no
 * bound values.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class PointsDetailViewBindingImpl extends PointsDetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 8 and 9 follow the eight untagged bound views at 0 to 7, giving the ten slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.needHelp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public PointsDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PointsDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views at indexes 0 to 7 come from tags placed in the layout; each tag is cleared
        // once the view is captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so a fresh sheet gets one pass even if setObj is
        // never called, though with no entry that pass sets nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebuild all; it is kept apart from the variable bit 0x1 so that
                // both are caught by one check of mask 0x3.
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
        // Only BR.obj is accepted; a value of another type under that id fails the cast with
        // ClassCastException.
        if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.VantagePointHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.VantagePointHistory Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The OR keeps an already pending 0x2, so setObj after invalidateAll leaves 0x3 and a
            // single pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's obj property are told before the rebind is scheduled.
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
        // Reading mObj once means all seven views come from the same entry within one pass.
        com.nortalia.module.wallet.dataModel.VantagePointHistory obj = mObj;
        // Example: after setObj the flags are 0x1, 0x1 & 0x3 is nonzero and the views refresh;
        // with obj null the views keep their previous text.
        if ((dirtyFlags & 0x3L) != 0 && obj != null) {
            // credited points show as +credit, debited ones as -debit
            String points = obj.getCredit() != 0
                    ? mboundView6.getResources().getString(R.string.plus) + obj.getCredit()
                    : mboundView6.getResources().getString(R.string.minus) + obj.getDebit();
            // The logo goes through the entry type's own static image binder rather than a plain
            // setter, so how the logo value is loaded is decided there.
            com.nortalia.module.wallet.dataModel.VantagePointHistory.bindPointStatementImage(this.mboundView1, obj.getSiteLogo());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obj.getSiteName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obj.getDescription());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obj.getDateAsString());
            // mboundView5 shows the entry's own debited text, separate from the signed points in
            // mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, obj.getDebitedString());
            // For credit 0 and debit 40, points is the minus string resource followed by 40; any
            // nonzero credit wins and the debit is then not shown here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, points);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, obj.getBalanceAmountString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
