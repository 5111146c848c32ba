/*
 * Connects the settings layout's views to the fields of its abstract binding, with no variables or
 * observed values involved. The public constructor collects the views with mapBindings into a
 * 13-slot array, and the private one casts each slot to its field and triggers one rebind.
 * executeBindings has no text or state to push, so it only clears the dirty flags, and after that
 * hasPendingBindings reports false.
 */
package com.nortalia.trackactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.trackactivity.R;

public class FragmentWorkoutSettingsBindingImpl extends FragmentWorkoutSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the twelve non-root views a fixed slot from 1 to 12. Slot 0 is the root, which
     * is why the array passed from the constructor has 13 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.switchDarkTheme, 3);
        sViewsWithIds.put(R.id.switchAudio, 4);
        sViewsWithIds.put(R.id.tv_map, 5);
        sViewsWithIds.put(R.id.radioMap, 6);
        sViewsWithIds.put(R.id.mapDefault, 7);
        sViewsWithIds.put(R.id.mapSatellite, 8);
        sViewsWithIds.put(R.id.mapTerrain, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.btn_apply, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing in this layout is observed. The slot order here must
        // match the parameter order of the abstract constructor: for example, slot 11 is btnApply
        // and slot 12 is btnCancel.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the single flag bit, so hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists here (0x1). It replaces the all-ones starting value of
                // mDirtyFlags.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
