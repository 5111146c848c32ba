/*
 * Connects the views of fragment_activity_settings to the fields of its base class. The static
 * table gives each id-only view its slot, and the constructor casts those slots into the base
 * constructor. The dirty-flag methods keep a single full-rebind bit because nothing is observed.
 */
package com.nortalia.trackactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.trackactivity.R;

/**
 * This layout has no expressions. Every view is reached only by id, and executeBindings has
 * nothing to write.
 */
public class FragmentActivitySettingsBindingImpl extends FragmentActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 come from these ids and slot 0 is the root ConstraintLayout, so mapBindings
        // is told 6 slots.
        sViewsWithIds.put(R.id.radioWalk, 1);
        sViewsWithIds.put(R.id.radioRun, 2);
        sViewsWithIds.put(R.id.radioCycle, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the layout has no variables or LiveData. The argument order
        // follows the base constructor, not the slots: slot 4 is btnApply and slot 1 is radioWalk.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true from here until
                // executeBindings resets it.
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
            // Clearing under the same lock used by invalidateAll keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
