/*
 * Implements the leaderboard filter binding by mapping the inflated tree into the views passed to
 * the parent constructor, plus a private root field. The only bound content is the included white
 * toolbar. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it, and this layout's own executeBindings writes no views. mDirtyFlags records requests under a
 * lock, and executeBindings clears it before running the included binding.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLeaderBoardFilterBindingImpl extends ActivityLeaderBoardFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The root at slot 0 hosts the toolbar_white include, whose binding
        // is at slot 1, and the id-based views fill slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_tag, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.rv_tag, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_subTag, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.rv_subTag, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_button, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.btn_clear, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.btn_apply, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaderBoardFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a nine-element array by those slot numbers for the
        // private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which onFieldChange treats as the
        // included toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nortalia.torvotec.databinding.ToolbarWhiteBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Records this binding as the container of the included toolbar binding, so rebind
        // requests from the toolbar go through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used to locate the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Any non-zero value makes hasPendingBindings report
                // true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is recognised, the same id the details binding uses for its obj. Other ids
        // return false.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.activity.allLogActivities.logActivity.LogActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.activity.allLogActivities.logActivity.LogActivityPresenter Obj) {
        // Only stores the reference: no observer is registered, no flag is set and no rebind is
        // requested.
        this.obj = Obj;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.nortalia.torvotec.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.nortalia.torvotec.databinding.ToolbarWhiteBinding Include, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1 and reports that a rebind is
        // needed.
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
            // Clearing under the lock lets requests made during this pass set new bits for a later
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
