/*
 * Builds the fit-face-camera binding by mapping the root and two named views into a three-slot
 * array; because the root has its own public field, no separate root field is kept. The
 * constructor casts slots into fields, clears the root's tag, marks the root and requests one
 * pass; afterwards a dirty-flag word records pending work and executeBindings only resets it.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class FragmentFitFaceCameraBindingImpl extends FragmentFitFaceCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view (slot 1) and the button (slot 2) are registered; the root fills slot
        // 0 without an entry here.
        sViewsWithIds.put(R.id.textViewId, 1);
        sViewsWithIds.put(R.id.finishWorkoutButtonId, 2);
    }

    public FragmentFitFaceCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus these two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFitFaceCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 was passed up as rootLayoutId, so the root's tag is cleared through that field.
        this.rootLayoutId.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and requests a rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    // No observable fields, so field changes never require a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // No expressions to bind; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
