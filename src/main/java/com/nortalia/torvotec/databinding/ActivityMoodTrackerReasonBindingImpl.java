/*
 * Concrete mood-tracker-reason binding: it maps the view tree into 9 slots, hands them to the
 * parent constructor and keeps a single dirty-flag word as state. executeBindings writes no view
 * of this layout. The flags only schedule passes that run the included toolbar binding, and that
 * binding is also invalidated, queried for pending work and given the lifecycle owner along with
 * this one.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class ActivityMoodTrackerReasonBindingImpl extends ActivityMoodTrackerReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the one include, whose binding is put in slot 1; 9 is also the
        // slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        // Ids fill slots 2 to 8; for example otherTextId maps to 7, so bindings[7] becomes the
        // otherTextId field in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reasonQuestionId, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.otherTextLayoutId, 4);
        sViewsWithIds.put(R.id.otherTextTitleId, 5);
        sViewsWithIds.put(R.id.otherBandTextInput, 6);
        sViewsWithIds.put(R.id.otherTextId, 7);
        sViewsWithIds.put(R.id.saveButtonId, 8);
    }

    public ActivityMoodTrackerReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMoodTrackerReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding at local id 0; background takes
        // bindings[0], the root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (Button) bindings[8]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            );
        this.background.setTag(null);
        // Makes this the toolbar binding's container, so its rebind requests route through here.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the all-ones value mDirtyFlags got from its initializer with 0x2 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either nonzero flags here or pending toolbar work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Raises bit 0x1 only when fieldId is 0; any other change is ignored and reported as not
     * handled.
     */
    private boolean onChangeToolbarLayout(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is a toolbar change and 0x2 comes from invalidateAll. The flags are cleared before
     * the toolbar runs, so a change arriving during its pass keeps its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
