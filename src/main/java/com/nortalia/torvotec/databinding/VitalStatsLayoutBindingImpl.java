/*
 * Maps the vital stats layout onto its views and five nested sub-layout bindings, and keeps them
 * in step as one unit. The constructor ties each include to this parent with setContainedBinding;
 * invalidateAll, hasPendingBindings and setLifecycleOwner then fan out to all five includes. Each
 * include is an observed local field whose whole-object change sets its own dirty bit.
 * executeBindings hands every include to executeBindingsOn in a fixed order. This binding holds no
 * variables, so all row data arrives through setObj on the includes.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VitalStatsLayoutBindingImpl extends VitalStatsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: 0 is the root, 1 the LinearLayout holding the includes, 2 to 6 the
        // five sub-layouts, and 7 to 11 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1 is the parent of the includes; the index array places them in slots 2 through 6,
        // all built from the same sub-layout.
        sIncludes.setIncludes(1, 
            new String[] {"vital_stats_sub_layout", "vital_stats_sub_layout", "vital_stats_sub_layout", "vital_stats_sub_layout", "vital_stats_sub_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.nortalia.torvotec.R.layout.vital_stats_sub_layout,
                com.nortalia.torvotec.R.layout.vital_stats_sub_layout,
                com.nortalia.torvotec.R.layout.vital_stats_sub_layout,
                com.nortalia.torvotec.R.layout.vital_stats_sub_layout,
                com.nortalia.torvotec.R.layout.vital_stats_sub_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.card, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_header, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.header_line, 9);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_noData, 10);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.btn_UpdateVitalInfo, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VitalStatsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VitalStatsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per include. Slot 2 becomes includeWaist, 3 includeBMI, 4
        // includeBloodPressure, 5 includeCholesterol and 6 includeDiabetic, so any reordering of
        // the includes must keep these casts aligned.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) bindings[3]
            , (com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) bindings[4]
            , (com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) bindings[5]
            , (com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) bindings[6]
            , (com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
        );
        // Ties each child to this parent, so the children are run from this binding's pass.
        setContainedBinding(this.includeBMI);
        setContainedBinding(this.includeBloodPressure);
        setContainedBinding(this.includeCholesterol);
        setContainedBinding(this.includeDiabetic);
        setContainedBinding(this.includeWaist);
        this.llVitalStats.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks a full invalidation; each include is invalidated as well, so
                // every sub-layout redraws its row when the parent is reset.
                mDirtyFlags = 0x20L;
        }
        includeWaist.invalidateAll();
        includeBMI.invalidateAll();
        includeBloodPressure.invalidateAll();
        includeCholesterol.invalidateAll();
        includeDiabetic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work keeps the whole binding pending; the includes are checked
        // in the same order executeBindings runs them.
        if (includeWaist.hasPendingBindings()) {
            return true;
        }
        if (includeBMI.hasPendingBindings()) {
            return true;
        }
        if (includeBloodPressure.hasPendingBindings()) {
            return true;
        }
        if (includeCholesterol.hasPendingBindings()) {
            return true;
        }
        if (includeDiabetic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched: every call returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to each include, so parent and children share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeWaist.setLifecycleOwner(lifecycleOwner);
        includeBMI.setLifecycleOwner(lifecycleOwner);
        includeBloodPressure.setLifecycleOwner(lifecycleOwner);
        includeCholesterol.setLifecycleOwner(lifecycleOwner);
        includeDiabetic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to blood pressure, cholesterol, diabetic, waist and BMI, matching
        // bits 0x1 to 0x10; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBloodPressure((com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCholesterol((com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeDiabetic((com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeWaist((com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeBMI((com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of all properties
    private boolean onChangeIncludeBloodPressure(com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding IncludeBloodPressure, int fieldId) {
        // Only an all-properties change (fieldId 0) sets the bit and returns true; the other four
        // handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCholesterol(com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding IncludeCholesterol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDiabetic(com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding IncludeDiabetic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWaist(com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding IncludeWaist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBMI(com.nortalia.torvotec.databinding.VitalStatsSubLayoutBinding IncludeBMI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Whatever bits were set, all five includes go to executeBindingsOn; the bits only
            // keep hasPendingBindings true until they are cleared here.
            mDirtyFlags = 0;
        }
        // The order is waist, BMI, blood pressure, cholesterol, diabetic, the same as in
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(includeWaist);
        executeBindingsOn(includeBMI);
        executeBindingsOn(includeBloodPressure);
        executeBindingsOn(includeCholesterol);
        executeBindingsOn(includeDiabetic);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBloodPressure
        flag 1 (0x2L): includeCholesterol
        flag 2 (0x4L): includeDiabetic
        flag 3 (0x8L): includeWaist
        flag 4 (0x10L): includeBMI
        flag 5 (0x20L): null
    flag mapping end*/
}
