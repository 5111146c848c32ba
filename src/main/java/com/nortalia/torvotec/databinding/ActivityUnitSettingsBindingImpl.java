/*
 * Builds the concrete unit settings binding. A static table maps each view id to an array slot,
 * mapBindings walks the inflated tree once to fill a 22-slot array, and the private constructor
 * casts those slots into the parent's typed fields. No binding variable is held, so the only
 * observed object is the included toolbar binding, tracked as local field 0. A whole-object change
 * to it sets a dirty bit; the resulting rebind runs executeBindings, which only forwards to the
 * toolbar's own bindings. mDirtyFlags is shared state, read and written under the instance lock by
 * each method that marks, checks or clears work.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.BR;

public class ActivityUnitSettingsBindingImpl extends ActivityUnitSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: base_toolbar_transparent, whose binding lands in
        // slot 1 of the same array that the id table below fills from slot 2 up to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        // Pairs each view id with its slot; for example R.id.calorieImperialRadioId maps to 21, so
        // the constructor reads that button from bindings[21]. Slots must be unique and below 22,
        // the size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.distanceTextId, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.distanceToggleId, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.distMetricRadioId, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.distImperialRadioId, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightTextId, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightToggleId, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightMetricRadioId, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightImperialRadioId, 9);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightTextId, 10);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightToggleId, 11);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightMetricRadioId, 12);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightImperialRadioId, 13);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.volumeTextId, 14);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.volumeToggleId, 15);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.volumeMetricRadioId, 16);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.volumeImperialRadioId, 17);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.calorieTextId, 18);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.calorieToggleId, 19);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.calorieMetricRadioId, 20);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.calorieImperialRadioId, 21);
    }

    /**
     * mapBindings gets the same count, 22, as sIncludes so that every mapped slot fits in the
     * array.
     */
    public ActivityUnitSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: the second,
     * calorieImperialRadioId, is bindings[21], while the toolbar binding comes from bindings[1].
     * The literal 1 is the observed-field count, matching the single case handled in
     * onFieldChange.
     */
    private ActivityUnitSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[19]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            );
        // Clears the tag that mapBindings used to find the root; setContainedBinding ties the
        // toolbar to this binding, and setRootTag records this binding on the root so it can be
        // found from the view again.
        this.activityMain.setTag(null);
        setContainedBinding(this.toolbarId);
        setRootTag(root);
        // Marks everything dirty so that the first rebind is scheduled even though nothing has
        // changed yet.
        invalidateAll();
    }

    /**
     * Assigns 0x2, a bit no change handler sets, instead of OR-ing, so a pending toolbar bit 0x1
     * is replaced. The toolbar is then invalidated on its own, and requestRebind schedules a
     * single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarId.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the toolbar reports some; only the
     * own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables: any id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarId.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id returns false, which
     * means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarId((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object change, sets bit 0x1 and returns true; a change to a single
     * toolbar property returns false.
     */
    private boolean onChangeToolbarId(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding ToolbarId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags before working, so a change arriving during the pass sets bits again and
     * leads to another pass; then runs the toolbar's pending bindings, as nothing else is bound
     * here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
