/*
 * Concrete binding for the strength-list layout. A static table assigns the included toolbar and
 * the recycler_view to slots. The constructor fills a three-slot array from the inflated tree and
 * passes the typed entries to the abstract parent. No variables are bound, so its state is a dirty
 * mask plus the contained toolbar binding. invalidateAll marks the mask and cascades into the
 * toolbar, onChangeToolbar sets the toolbar bit, and executeBindings clears the mask and flushes
 * the toolbar.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public class ActivityStrengthListBindingImpl extends ActivityStrengthListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root ConstraintLayout at 0, the included toolbar at 1 and recycler_view
        // at 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"base_toolbar_transparent"},
            new int[] {1}, new int[] {R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityStrengthListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is the inherited static helper. It fills slots by walking the tree once
        // using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStrengthListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, the toolbar, which is seen as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (BaseToolbarTransparentBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the tree walk relied on, so the root is free for setRootTag below.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starting dirty means the first pass runs executeBindings and flushes the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x2, the invalidate-all bit. The toolbar bit 0x1 is added only by
                // onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A zero mask here is not enough: pending toolbar bindings also count.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarTransparentBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed, and only that marks this binding
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock before the work lets a change made mid-pass set a
            // bit again.
            mDirtyFlags = 0;
        }
        // No variables exist in this layout, so the only work is running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
