/*
 * Maps the eleven slots of the activity_food_suggest layout into the fields of its binding and
 * drives only the included toolbar, since no variables are bound. Here the root is a ScrollView at
 * slot 0, and the toolbar is included inside a LinearLayout at slot 10, not directly in the root.
 * The eight views found by ID sit at slots 2 to 9. Changes use a single full-refresh bit, 0x1, and
 * each pass clears it and runs the toolbar's pending bindings.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.R;

public class ActivityFoodSuggestBindingImpl extends ActivityFoodSuggestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The include is attached to slot 10, the inner LinearLayout, and its
        // binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(10, new String[] {"base_toolbar_transparent"}, new int[] {1}, new int[] {com.nortalia.module.base.R.layout.base_toolbar_transparent});
        // IDs map to slots 2 through 9 in the same order the constructor casts them; a mismatch
        // would cause a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.edtCalorie, 3);
        sViewsWithIds.put(R.id.edtFoodName, 4);
        sViewsWithIds.put(R.id.img_bowl, 5);
        sViewsWithIds.put(R.id.img_cup, 6);
        sViewsWithIds.put(R.id.img_plate, 7);
        sViewsWithIds.put(R.id.img_spoon, 8);
        sViewsWithIds.put(R.id.tvCalorie, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public ActivityFoodSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One scan of the tree produces all eleven slots before the fields are set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFoodSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Without this registration, the toolbar binding would not be part of this binding's
        // pending-work checks or passes.
        setContainedBinding(this.toolbar);
        // Both the ScrollView and the LinearLayout inside it are held privately, and their mapping
        // tags are cleared after mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-refresh bit replaces any pending state.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding's own bit is set, or the toolbar binding reports work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so false is returned whatever id is given.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is never tested, because only the child binding has anything to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
