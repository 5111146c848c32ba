/*
 * Binds the selfie-sharing layout, whose views include a Material card, two ComposeView hosts and
 * a button, under a root ConstraintLayout that also contains the transparent toolbar include.
 * mapBindings fills six slots: the root at 0, the toolbar binding at 1 and the id-bearing views at
 * 2 to 5, which the constructor casts and passes to the base class. Dirty bit 0x1L is set when the
 * toolbar reports field 0 changed, and 0x2L on a full invalidation. Every pass, pending check and
 * lifecycle change is forwarded to the toolbar.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelfieFeedShareBindingImpl extends ActivitySelfieFeedShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the base_toolbar_transparent include in slot 0 puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the card, 3 and 4 are the two ComposeViews, and 5 is the edit-image button;
        // the casts below must agree with these numbers.
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cardView, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.composeCard, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.composeView, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.editImageButtonId, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelfieFeedShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelfieFeedShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the toolbar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            );
        // Registers the toolbar as a child binding.
        setContainedBinding(this.toolbarLayout);
        // Clears the root's lookup tag; setRootTag then stores this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2L.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar in the same call so that neither binding lags.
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
        // Counts as pending if either binding still has work.
        if (toolbarLayout.hasPendingBindings()) {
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
        // Gives the toolbar the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar; any other id yields false.
            case 0 :
                return onChangeToolbarLayout((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets 0x1L and asks for a rebind by returning true.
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
            // Takes and clears the bits under the lock, so later changes land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
