/*
 * Concrete binding for the home toolbar layout, which has no variables. The constructor maps views
 * into a two-slot array, hands the logo and toolbar to the parent, and invalidates so a first
 * rebind is scheduled. executeBindings only clears mDirtyFlags. That flag is read and written
 * under the instance lock by hasPendingBindings, invalidateAll and executeBindings.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.nortalia.torvotec.R;

public class ToolbarHomeBindingImpl extends ToolbarHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo is looked up by id into slot 1; slot 0 is the root toolbar.
        sViewsWithIds.put(R.id.appLogo, 1);
    }
    /**
     * -1 sets every bit, so a pending binding is reported before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are swapped against the parameter order: slot 1, the logo, goes first and
        // slot 0, the root toolbar, second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Toolbar) bindings[0]
        );
        this.homeToolbar.setTag(null);

        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which later clears it in executeBindings.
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
        // No variables exist here; any id is reported as set and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
