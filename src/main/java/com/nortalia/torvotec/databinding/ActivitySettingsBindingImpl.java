/*
 * Binds the settings layout: mapBindings fills seven slots, which the constructor casts into the
 * email view, the four RecyclerViews and the included toolbar binding. The root LinearLayout is
 * kept privately. Dirty bit 0x1L is set when toolbarId reports field 0 changed, and 0x2L on a full
 * invalidation. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also acts on toolbarId, so the parent and its included toolbar are always rebound together.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root LinearLayout at 0, the toolbar binding at 1 from the include on
        // slot 0, and five id-bearing views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is email, 3 gen_rv, 4 account_rv, 5 prefRV and 6 more_rv; the constructor's casts
        // read these same slots.
        sViewsWithIds.put(com.nortalia.torvotec.R.id.email, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.gen_rv, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.account_rv, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.prefRV, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.more_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are read out of order: 4
        // first for accountRv, then 2, 3, 6, 5 and 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            );
        // toolbarId becomes a child binding.
        setContainedBinding(this.toolbarId);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2L.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar alongside this binding.
        toolbarId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if toolbarId has work, even when this binding's bits are clear.
        if (toolbarId.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares the same owner.
        toolbarId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is toolbarId.
            case 0 :
                return onChangeToolbarId((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarId(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding ToolbarId, int fieldId) {
        // Field id 0 sets 0x1L and returns true; other ids leave the bits unchanged and return
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock in one step.
            mDirtyFlags = 0;
        }
        // Runs toolbarId's pending bindings in this pass.
        executeBindingsOn(toolbarId);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarId
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
