/*
 * Binds a MaterialToolbar's background colour to the toolbarColor variable. setToolbarColor stores
 * the string, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears the flags under the instance lock and, if either bit is
 * set, parses the colour and paints the toolbar. The constructor ends with invalidateAll, so the
 * first pass always paints, even if no colour is ever set.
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
import com.nortalia.module.base.BR;
import com.nortalia.module.base.utils.CompanyColorUtils;

import android.graphics.Color;

/**
 * A toolbar in toolbarColor, or in the company colour while none is set.
 */
public class BaseToolbarPrimaryBindingImpl extends BaseToolbarPrimaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
    }

    public BaseToolbarPrimaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a one-slot array. The id table is empty, so
        // only slot 0, the toolbar root, gets filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaseToolbarPrimaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x2 stands for "everything is stale". It replaces the all-ones start value
                // instead of adding to it.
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
        if (BR.toolbarColor == variableId) {
            setToolbarColor((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarColor(@Nullable String toolbarColor) {
        this.mToolbarColor = toolbarColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarColor);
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
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, toolbarColor "#1E88E5" paints that blue, while null falls back to the
            // company colour. Setting the variable back to null therefore repaints in the company
            // colour instead of keeping the last one.
            String toolbarColor = mToolbarColor != null ? mToolbarColor : CompanyColorUtils.INSTANCE.getCompanyColor();
            this.materialToolbar.setBackgroundColor(Color.parseColor(toolbarColor));
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
