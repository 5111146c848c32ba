/*
 * Builds the concrete binding for the gift card list layout. The static tables describe a
 * five-slot array: slot 0 is the root LinearLayout, which includes base_error_layout into slot 1,
 * and slots 2 to 4 hold the top container, title and list, found by id. mapBindings fills the
 * array once, and the private constructor casts each slot into the parent's fields. There are no
 * variables or observed fields, so the only rebind work is forwarding to the error layout binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all propagate to that child as well.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class FragmentMyGiftCardsBindingImpl extends FragmentMyGiftCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 must match the count given to mapBindings and cover every slot used in the
        // casts below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_error_layout"}, new int[] {1}, new int[] {com.nortalia.module.base.R.layout.base_error_layout});
        // Ids map to slots 2, 3 and 4; changing a number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyGiftCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once; the private constructor then only casts the
        // results.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes this binding the container of the error layout binding.
        setContainedBinding(this.includeErrorLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set so that the first scheduled pass rebinds the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, recording that a rebind is owed; the field itself starts
                // with all bits set.
                mDirtyFlags = 0x1L;
        }
        // The child is reset as well, otherwise its own bindings would stay as they were.
        includeErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding is dirty; otherwise the answer depends on the error layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeErrorLayout.hasPendingBindings()) {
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
        // The error layout receives the same owner, so both follow one lifecycle.
        includeErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the same lock as invalidateAll, so a flag set in between is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the error layout's pending bindings; this layout has none of its own.
        executeBindingsOn(includeErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
