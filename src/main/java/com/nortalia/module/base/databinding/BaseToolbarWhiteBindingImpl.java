/*
 * Binds the white toolbar layout, which declares no variables, so the binding only tracks whether
 * a rebind is pending. Construction fills slot 0 with the toolbar, clears its tag, records this
 * binding on the root and calls invalidateAll. That sets bit 0x1 and schedules executeBindings,
 * which just consumes the flags.
 */
package com.nortalia.module.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;

/**
 * A white toolbar with no variables.
 */
public class BaseToolbarWhiteBindingImpl extends BaseToolbarWhiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
    }

    public BaseToolbarWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 means one slot for the root. The empty id table adds no others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaseToolbarWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to super is 0, so no observable fields are registered and there
        // are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
