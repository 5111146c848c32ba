/*
 * Concrete binding for the team-members-breakdown layout. A static table places the included white
 * toolbar and recycler_view in slots, and the constructor fills a three-slot array from the
 * inflated tree. No variables are bound, so state is a dirty mask plus the contained toolbar
 * binding, which is watched as local field 0. invalidateAll marks the mask and cascades into the
 * toolbar, and executeBindings clears the mask and flushes the toolbar.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

public class ActivityTeamMembersBreakdownBindingImpl extends ActivityTeamMembersBreakdownBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the included toolbar_white at 1 and
        // recycler_view at 2.
        sIncludes = new IncludedLayouts(3);
        // The include sits under the view in slot 0, and its binding object lands in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"toolbar_white"},
            new int[] {1}, new int[] {R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTeamMembersBreakdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTeamMembersBreakdownBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves the single observable local field that onFieldChange sees as id 0 for the
        // toolbar.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ToolbarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the tree walk used, so the root is free for setRootTag.
        this.mboundView0.setTag(null);
        // Registering the toolbar as a child routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starting dirty means the first scheduled pass flushes the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The toolbar bit 0x1 is set only by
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
        // Pending bindings in the toolbar count as pending here, even when this mask is zero.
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
        // The included binding is given the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWhiteBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the toolbar binding as a whole, marks this binding dirty.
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
            // Clearing the mask before the work lets a change made during the pass set a bit
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
