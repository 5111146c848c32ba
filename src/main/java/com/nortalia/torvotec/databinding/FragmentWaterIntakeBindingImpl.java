/*
 * Implements the water intake binding over a card whose two text views show the amount with its
 * unit and the glass text. setObj stores the model, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes the bits and writes both texts
 * when either bit is set. mDirtyFlags is the state these methods share, and each method reads or
 * changes it under synchronized(this).
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWaterIntakeBindingImpl extends FragmentWaterIntakeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWaterIntakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the card root and the two text views into a 3-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWaterIntakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh leaves only bit 0x2. The rebind's
                // mask 0x3 covers this bit as well as obj's bit, so both texts are rewritten.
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
        // Only variable id 47 is accepted, and setObj notifies with the same id. Any other id
        // returns false and leaves the binding unchanged.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.dashBoard.WaterIntake) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.nortalia.torvotec.model.dashBoard.WaterIntake Obj) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 reads
        // the new model. Example: the flags are 0x2 after construction, and setObj turns them into
        // 0x3.
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setObj that arrives during
            // the rebind sets a new bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.dashBoard.WaterIntake obj = this.obj;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null obj sets both texts to null. Example: if getAmount() returns 2 and getUnit()
            // returns "L", the first text is "2 L". The string concatenation turns a null unit
            // into "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obj != null ? obj.getAmount() + " " + obj.getUnit() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obj != null ? obj.getGlassString() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
