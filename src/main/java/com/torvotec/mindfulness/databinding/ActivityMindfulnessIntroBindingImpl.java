/*
 * Connects the intro screen to its included toolbar binding. The static block records that slot 1
 * of the root holds base_toolbar_transparent and that the RecyclerView sits in slot 2. The
 * constructor registers the toolbar as a contained binding, and invalidation and lifecycle changes
 * are forwarded to it. executeBindings only clears the flags and runs the toolbar's pending
 * bindings.
 */
package com.torvotec.mindfulness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvotec.mindfulness.BR;

public class ActivityMindfulnessIntroBindingImpl extends ActivityMindfulnessIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three is the size of the bindings array: slot 0 is the root, slot 1 the included toolbar
        // and slot 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {1},
            new int[] {com.nortalia.module.base.R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvotec.mindfulness.R.id.recyclerView, 2);
    }

    public ActivityMindfulnessIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMindfulnessIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            );
        this.rootLayoutId.setTag(null);
        // Registers the toolbar as a child of this binding, so changes in it are reported here.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so both are fully rebound on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes LiveData with the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty with 0x1; a change to a
        // single field returns false.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Nothing in this layout reads the flags, so the pass reduces to running the toolbar's
        // bindings.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
