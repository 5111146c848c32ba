/*
 * Wires the water-logging screen's layout into a binding object. Static tables map each view id
 * and the included toolbar to a slot in the array that mapBindings fills, and the private
 * constructor hands those slots to the base class. A single long of dirty bits tracks pending
 * work: the constructor, invalidateAll and setIsProgress set bits and request a rebind, and
 * executeBindings later clears them and runs the toolbar's own pending bindings. Every read and
 * write of the bits happens under the instance lock, so a setter and a rebind pass never see a
 * half-updated value.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.R;

public class ActivityLogWaterBindingImpl extends ActivityLogWaterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: index 0 is the root ConstraintLayout, index 1 holds the included
        // toolbar binding, and indices 2 to 10 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 0 contains the base_toolbar_transparent include, and that
        // its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"base_toolbar_transparent"}, new int[] {1}, new int[] {com.nortalia.module.base.R.layout.base_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot, and the constructor casts the same slots (slot 2
        // to the minus Button, slot 10 to the WaterWaveView), so a slot number here must match the
        // cast there.
        sViewsWithIds.put(R.id.minusId, 2);
        sViewsWithIds.put(R.id.plusId, 3);
        sViewsWithIds.put(R.id.saveChangesButtonId, 4);
        sViewsWithIds.put(R.id.waterGlassLayout, 5);
        sViewsWithIds.put(R.id.waterImageGlasses, 6);
        sViewsWithIds.put(R.id.waterTextGlasses, 7);
        sViewsWithIds.put(R.id.waterTextMessage, 8);
        sViewsWithIds.put(R.id.waterTextValue, 9);
        sViewsWithIds.put(R.id.waveView, 10);
    }

    public ActivityLogWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns the filled 11-slot array, which the private
        // constructor unpacks; this count must equal the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so this binding keeps no observed fields of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.nortalia.torvotec.activity.allLogActivities.logWater.WaterWaveView) bindings[10]
            );
        // Registers the included toolbar binding as a child, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.toolbarLayout);
        // Clears the tag that mapBindings used to find the root layout; setRootTag then stores
        // this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Field initializers run only after super returns, so this call overwrites the all-ones
        // initial flags with 0x2L and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit the flag mapping leaves unnamed; assigning instead of OR-ing
                // drops a pending 0x1L isProgress bit.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the toolbar so both bindings are redone in the same pass.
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
        // Even with this binding's bits clear, the included toolbar may still have work of its
        // own.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only isProgress is accepted, and any other id leaves state untouched and returns false.
        // A value that is not a LiveData fails the cast with a ClassCastException, while null
        // passes through.
        if (BR.isProgress == variableId) {
            setIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isProgress) {
        this.mIsProgress = isProgress;
        synchronized(this) {
            // Bit 0x1L marks isProgress dirty before the rebind is requested, so the next
            // executeBindings pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isProgress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings are tied to one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter that runs after this point
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
