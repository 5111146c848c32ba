/*
 * Concrete binding for the white toolbar layout, which declares no variables. The constructor maps
 * the two views, passes the title and toolbar to the parent, and invalidates so a first rebind is
 * queued. executeBindings only resets mDirtyFlags. hasPendingBindings, invalidateAll and
 * executeBindings each read or write that flag under the instance lock.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.nortalia.torvotec.R;

public class ToolbarWhiteBindingImpl extends ToolbarWhiteBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title is found by id and placed at slot 1; the root toolbar occupies slot 0.
        sViewsWithIds.put(R.id.toolbarTitle, 1);
    }
    /**
     * -1 has every bit set, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ToolbarWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots in the bindings array: 0 for the root toolbar, 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Toolbar) bindings[0]
        );
        this.whiteToolbar.setTag(null);

        this.setRootTag(root);
        // Sets the flag to 1 and calls requestRebind to schedule the first pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is bindable in this layout, so each id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
