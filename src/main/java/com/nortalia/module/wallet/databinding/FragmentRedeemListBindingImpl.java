/*
 * Builds the concrete binding for the redeem list layout from a three-slot array. Slot 0 is the
 * root FrameLayout, which includes base_error_layout into slot 1, and slot 2 is the list, found by
 * id. The constructor casts the slots into the parent's fields, makes this binding the error
 * layout's container and marks itself dirty. The layout has no variables, so a rebind only runs
 * the error layout binding. Invalidation, pending checks and the lifecycle owner are all passed on
 * to that same child.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class FragmentRedeemListBindingImpl extends FragmentRedeemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 must match the count passed to mapBindings: the root, the included binding
        // and the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"base_error_layout"}, new int[] {1}, new int[] {com.nortalia.module.base.R.layout.base_error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list's id maps to slot 2, which the private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRedeemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates all three slots in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of the included error layout binding.
        setContainedBinding(this.includeErrorLayoutRedeem);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass rebinds the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit records that a rebind is owed; no other flags exist.
                mDirtyFlags = 0x1L;
        }
        // The child is reset too, so its bindings run again on the next pass.
        includeErrorLayoutRedeem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or the error layout still has a rebind pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeErrorLayoutRedeem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is recognised, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the error layout so both follow one lifecycle.
        includeErrorLayoutRedeem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so an invalidateAll landing in between is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Forwards to the error layout; this layout has no bindings of its own.
        executeBindingsOn(includeErrorLayoutRedeem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
