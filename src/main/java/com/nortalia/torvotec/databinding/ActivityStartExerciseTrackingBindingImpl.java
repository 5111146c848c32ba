/*
 * Concrete binding for the start-exercise-tracking layout. A static table assigns the included
 * toolbar and four id-bearing views to array slots, the constructor fills that array by walking
 * the inflated tree, and the slots are handed to the abstract parent. No variables are bound, so
 * change tracking consists only of a 64-bit dirty mask and the nested toolbar binding, which is
 * observed as local field 0. invalidateAll marks the mask, cascades into the toolbar and schedules
 * a rebind. executeBindings clears the mask and flushes the toolbar.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public class ActivityStartExerciseTrackingBindingImpl extends ActivityStartExerciseTrackingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root ConstraintLayout, 1 is the included toolbar, and 2 to
        // 5 are the views put into sViewsWithIds below.
        sIncludes = new IncludedLayouts(6);
        // Records that the view in slot 0 holds one include of base_toolbar_transparent, whose
        // binding object goes into slot 1.
        sIncludes.setIncludes(
            0, new String[] {"base_toolbar_transparent"},
            new int[] {1}, new int[] {R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workoutImageView, 2);
        sViewsWithIds.put(R.id.workoutTitle, 3);
        sViewsWithIds.put(R.id.workoutDescription, 4);
        sViewsWithIds.put(R.id.startWorkoutButtonId, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityStartExerciseTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns an Object[6] indexed by the slot
        // numbers set in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStartExerciseTrackingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange receives as id 0 for the
        // toolbar.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (BaseToolbarTransparentBinding) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the tree walk used to find the root, which leaves the root free for
        // setRootTag.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starting dirty means the first scheduled pass runs executeBindings and flushes the
        // toolbar.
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
        // Pending work in the included toolbar counts as pending here too, even when this mask is
        // zero.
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
        // The included binding gets the same lifecycle owner as this one.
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
        // Only fieldId 0, which means the toolbar binding as a whole changed, marks this binding
        // dirty. Any other property id is reported as unhandled.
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
            // The mask is cleared under the lock before the work, so a change arriving during the
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // With no variables to apply, the only work is running the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
