/*
 * Shows one Composition: its portion percentage drives the circular progress, and its percentage
 * text and name fill two text views. Calling setCompostionObj, or setVariable with id 14, stores
 * the value, sets a dirty bit and requests a rebind. executeBindings later copies and clears the
 * flags under the lock, reads the three values and pushes them to the views. A null Composition
 * leaves progress 0 and both texts null.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NutritionPercentageLayoutBindingImpl extends NutritionPercentageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all four views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 means the Composition changed and 0x2 means invalidate all; -1 keeps every bit set
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public NutritionPercentageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root ConstraintLayout, 1 the progress view, 2 the percentage text and
        // 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NutritionPercentageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.github.guilhe.circularprogressview.CircularProgressView) bindings[1]
            );
        this.eatenCalorieProgressId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit alone is enough to refresh every
                // view.
                mDirtyFlags = 0x2L;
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
        // 14 is the compostionObj variable id, also passed to notifyPropertyChanged; other ids
        // return false so the caller knows nothing was set, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (14 == variableId) {
            setCompostionObj((com.nortalia.torvotec.model.calorie.Composition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompostionObj(@Nullable com.nortalia.torvotec.model.calorie.Composition CompostionObj) {
        // The field is written before the bit is set, so the next pass reads the new value.
        this.mCompostionObj = CompostionObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter call during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String compostionObjPortionPercentageString = null;
        java.lang.String compostionObjCompositionName = null;
        int eatenCalorieProgressIdProgressInt = 0;
        com.nortalia.torvotec.model.calorie.Composition compostionObj = mCompostionObj;

        // Example: after setCompostionObj on a clean binding, the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the values are read; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null Composition the defaults stay: progress 0 and null for both strings.
                if (compostionObj != null) {
                    // read compostionObj.portionPercentageString
                    compostionObjPortionPercentageString = compostionObj.getPortionPercentageString();
                    // read compostionObj.compositionName
                    compostionObjCompositionName = compostionObj.getCompositionName();
                    // read compostionObj.portionPercentage
                    eatenCalorieProgressIdProgressInt = compostionObj.getPortionPercentage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The progress view and the two texts are written together from the same snapshot, so
            // they always come from one Composition.
            this.eatenCalorieProgressId.setProgress(eatenCalorieProgressIdProgressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, compostionObjPortionPercentageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, compostionObjCompositionName);
        }
    }
}
