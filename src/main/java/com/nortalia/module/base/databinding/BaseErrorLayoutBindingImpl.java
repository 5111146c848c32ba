/*
 * Maps base_error_layout's views into slots and tracks changes in a two-bit dirty mask. On
 * executeBindings it copies the model's image, title, description and refresh flag into the views.
 * Bit 0x1 marks a new model and bit 0x2 a full invalidate, and either one triggers the same
 * updates.
 */
package com.nortalia.module.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;
import com.nortalia.module.base.BR;
import com.nortalia.module.base.customView.errorView.ErrorViewModel;

/**
 * The error panel: image, title and description of the bound ErrorViewModel, and a refresh button shown when it allows refreshing.
 */
public class BaseErrorLayoutBindingImpl extends BaseErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgError, 1);
        sViewsWithIds.put(R.id.tvErrorTitle, 2);
        sViewsWithIds.put(R.id.tvErrorDescription, 3);
        sViewsWithIds.put(R.id.btnRefresh, 4);
    }

    public BaseErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, the root plus four ids, which the private constructor
        // casts into the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit set makes the first pass bind whatever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is not lost, because executeBindings
                // tests 0x3 and either bit leads to the same updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the errorView variable is known here; any other id returns false, telling the
        // caller it was not set.
        if (BR.errorView == variableId) {
            setErrorView((ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorView(@Nullable ErrorViewModel errorView) {
        this.mErrorView = errorView;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees a change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorView);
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
            // Flags are read and cleared under the lock. A model set during the pass sets fresh
            // flags and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewModel errorView = mErrorView;
        // A null model leaves the views as they were, so setErrorView(null) clears nothing on
        // screen.
        if ((dirtyFlags & 0x3L) != 0 && errorView != null) {
            this.imgError.setImageDrawable(errorView.getErrorImage());
            this.tvErrorTitle.setText(errorView.getErrorTitle());
            this.tvErrorDescription.setText(errorView.getErrorDescription());
            // true gives VISIBLE and false gives GONE, so a hidden button takes no space.
            this.btnRefresh.setVisibility(errorView.getRefreshEnable() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Initialised to all ones, but the constructor's invalidateAll resets it to 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
