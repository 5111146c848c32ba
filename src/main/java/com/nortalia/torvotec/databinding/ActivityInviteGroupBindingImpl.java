/*
 * Builds the invite-group binding and keeps its two included bindings, the toolbar and the error
 * layout, in step with it. The constructor maps four slots, adopts both includes as contained
 * bindings and marks a full invalidate. Every later operation acts on this binding's flags and
 * then on both children: invalidation, the pending check, the lifecycle owner and executeBindings.
 * Change events for either child arrive through onFieldChange under local ids 0 and 1 and set
 * flags 0x1 and 0x2. The layout binds no values of its own, so a pass consists only of running the
 * children's bindings.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInviteGroupBindingImpl extends ActivityInviteGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: the root at 0, the two includes at 1 and 2, and the RecyclerView at
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under the root, index 0. The toolbar fills slot 1 and the
        // error layout slot 2, matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent", "base_error_layout"},
            new int[] {1, 2},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent, com.nortalia.torvotec.R.layout.base_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.recycler_view, 3);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInviteGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInviteGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes mainLayout, so no private root field is kept. The 2 sizes the
        // observed-field table for the local ids that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            );
        // Makes this binding the container of both includes, so their passes run through
        // executeBindingsOn instead of being scheduled separately.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includedErrorLayout);
        // Clears the tag that mapBindings matched the root on, leaving the view's tag free for
        // other use.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag; 0x1 and 0x2 are kept for toolbar and
                // error-layout change events.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; as contained bindings they leave scheduling to the
        // requestRebind that follows.
        toolbar.invalidateAll();
        includedErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts as pending here, because its work only runs inside
        // this binding's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includedErrorLayout.hasPendingBindings()) {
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
        // Passes the owner to both children so that any LiveData in them is observed against the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar and 1 is the error layout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeIncludedErrorLayout((com.nortalia.module.base.databinding.BaseErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
        // fieldId 0 means every property of the observed object changed, and only that case marks
        // this binding dirty. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedErrorLayout(com.nortalia.module.base.databinding.BaseErrorLayoutBinding IncludedErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's and then the error layout's pending bindings inside this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(includedErrorLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): includedErrorLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
