/*
 * Concrete binding for the exercise-tracking layout. A static table assigns seven id-bearing views
 * to slots 1 to 7, and the root takes slot 0. The constructor fills an eight-slot array from the
 * inflated tree and passes the typed views to the abstract parent. There are no includes,
 * variables or observed fields, so the only state is a one-bit dirty mask: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nortalia.torvotec.R;

public class ActivityTrackingExerciseBindingImpl extends ActivityTrackingExerciseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means no other layout is included, so no nested binding is created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewLayoutId, 1);
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.humanOutlineImageView, 3);
        sViewsWithIds.put(R.id.facing_switch, 4);
        sViewsWithIds.put(R.id.countTextId, 5);
        sViewsWithIds.put(R.id.cancelWorkoutButtonId, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    private final @NonNull ConstraintLayout mboundView0;

    public ActivityTrackingExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrackingExerciseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 reserves no observable local fields, which matches onFieldChange handling nothing.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (ToggleButton) bindings[4]
            , (FragmentContainerView) bindings[7]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (PreviewView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the tree walk used, so the root is free for setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty schedules one pass, which only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. With no contained binding, there is nothing to
                // cascade into.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, pending work depends only on this mask.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is reported as unhandled.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
