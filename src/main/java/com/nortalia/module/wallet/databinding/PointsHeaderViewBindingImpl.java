/*
 * Fills the points statement header from a PointsStatementViewModel: two plain texts, plus two
 * texts whose visibility depends on StringUtils settings. setPresenter sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings consumes both under the instance lock.
 * Visibility and text are applied in two separate steps, so visibility still updates when no
 * presenter has been set.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class PointsHeaderViewBindingImpl extends PointsHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 and 6 leave 0 for the root and 2 to 5 for the untagged texts, seven slots in
        // all.
        sViewsWithIds.put(R.id.pointsHeader, 1);
        sViewsWithIds.put(R.id.btnRedeem, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PointsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Index 1 is not kept here because the header container was already handed to the parent
        // constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Invalidating at the end means the first pass always applies visibility, even with no
        // presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is reserved for presenter changes.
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
        // A value of another type under BR.presenter fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.nortalia.module.wallet.dataModel.PointsStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.nortalia.module.wallet.dataModel.PointsStatementViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps a pending full rebind, so both bits may be set when the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
        com.nortalia.module.wallet.dataModel.PointsStatementViewModel presenter = mPresenter;
        // Fetched on every pass, so what is shown follows the StringUtils singleton at bind time,
        // not at setPresenter time.
        com.nortalia.module.wallet.utils.StringUtils stringUtils = com.nortalia.module.wallet.utils.StringUtils.getInstance();
        // Example: invalidateAll with no setPresenter leaves 0x2; the mask 0x3 matches, visibility
        // is set, and the null check below skips the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // the real value and the conversion rate show as the login allows
            this.mboundView4.setVisibility(stringUtils.showRealPointValue() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(stringUtils.showConversionPointValue() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Text is written to mboundView4 and mboundView5 whether or not the step above made them
        // visible.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenter.getPointStringByCompany());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenter.getVantagePointText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenter.getAmountText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenter.getPointPerCurrencyText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
