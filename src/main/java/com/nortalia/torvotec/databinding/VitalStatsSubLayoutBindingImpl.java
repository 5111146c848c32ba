/*
 * Fills one row's two text views from a UserItem: the item name and its value string. setObj
 * stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * reacts to either bit by rewriting both texts. The UserItem is not observed, so changes inside an
 * item show up only after setObj is called again or the row is invalidated.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VitalStatsSubLayoutBindingImpl extends VitalStatsSubLayoutBinding {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the three slots are the root LinearLayout and the two
        // TextViews.
        sViewsWithIds =null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VitalStatsSubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VitalStatsSubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change notification, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; it falls in the same 0x3 mask as setObj's
                // bit, so the texts are rebuilt either way.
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

    // 47: obj
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the obj id named above; any other id stores nothing and returns false.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.profile.UserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.profile.UserItem Obj) {
        this.mObj = Obj;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setObj that runs during this pass set a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.profile.UserItem obj = mObj;
        java.lang.String objItemValueString = null;
        java.lang.String objItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null obj both strings stay null, so both TextViews are set from null.
                if (obj != null) {
                    // read obj.itemValueString
                    objItemValueString = obj.getItemValueString();
                    // read obj.itemName
                    objItemName = obj.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a UserItem named "Waist" with value string "80 cm", mboundView1 shows "Waist"
            // and mboundView2 shows "80 cm".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objItemValueString);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
