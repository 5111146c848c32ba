/*
 * Fills two text views from a UserItem: its item name goes to itemNameTextView and its score
 * string to itemValueTextView. Calling setObj, or setVariable with id 47, stores the item, sets a
 * dirty bit and schedules a rebind. executeBindings copies and clears the flags under the lock,
 * reads both strings and applies them. A null item sets both texts to null.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonalFeatureLayoutBindingImpl extends PersonalFeatureLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means Obj changed and 0x2 means invalidate all; -1 keeps every bit set until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public PersonalFeatureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the name text and 2 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalFeatureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemNameTextView.setTag(null);
        this.itemValueTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings means this bit alone refreshes both texts.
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
        // 47 is the obj variable id, also used in notifyPropertyChanged; other ids return false,
        // and a value of the wrong type throws on the cast.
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
        // The item is stored before the bit is set, so the scheduled pass sees it.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // The snapshot and the reset share one lock, so an item set during the pass raises a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objItemScoreString = null;
        java.lang.String objItemName = null;
        com.nortalia.torvotec.model.profile.UserItem obj = mObj;

        // Example: a new item on a clean binding leaves the flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null.
                if (obj != null) {
                    // read obj.itemScoreString
                    objItemScoreString = obj.getItemScoreString();
                    // read obj.itemName
                    objItemName = obj.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts come from one snapshot, so the name and the value always belong to the
            // same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, objItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValueTextView, objItemScoreString);
        }
    }
}
