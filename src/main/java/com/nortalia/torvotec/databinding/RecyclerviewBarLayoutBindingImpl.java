/*
 * Concrete binding for recyclerview_bar_layout. Its root ConstraintLayout carries a binding tag,
 * while the title and the RecyclerView are found by id. No variables or observables are bound, so
 * executeBindings only clears the single 0x1 bit that invalidateAll sets.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

public class RecyclerviewBarLayoutBindingImpl extends RecyclerviewBarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are located by id: the title goes to slot 1 and the
        // RecyclerView to slot 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.titleBaseTextView, 1);
        sViewsWithIds.put(R.id.recyclerViewHealthUpdate, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerviewBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the root, 1 the title and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerviewBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the base class exposes only the two inner views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set, since no view depends on a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
