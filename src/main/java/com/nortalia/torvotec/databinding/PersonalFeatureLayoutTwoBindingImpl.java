/*
 * Implements the personal feature two binding. It maps the inflated layout's views into an array,
 * stores them in the base fields, and copies the item's score string into the value text view. All
 * state is one mDirtyFlags bitmask guarded by synchronized(this): setObj sets 0x1 and
 * invalidateAll sets 0x2. Each then calls requestRebind, which leads to executeBindings; that
 * method snapshots and clears the mask and updates the view if either bit was set.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.profile.UserItem;

public class PersonalFeatureLayoutTwoBindingImpl extends PersonalFeatureLayoutTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 2 and 3. Slot 0 is the
        // root card and slot 1 is the value text view, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalHealthScoreClickViewId, 2);
        sViewsWithIds.put(R.id.itemNameTextView, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public PersonalFeatureLayoutTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills, matching indexes 0 to 3 read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalFeatureLayoutTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.itemValueTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so the first executeBindings pass writes the value text even if setObj
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1. That is harmless,
                // because 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag is set. This layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int changedVariableId) {
        return false;
    }

    @Override
    public void setObj(@Nullable UserItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with id 47, the same id setVariable routes here, before the
        // rebind is requested.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (47 == variableId) {
            setObj((UserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set while the views are
            // being updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Obj1ItemScoreString = null;
        com.nortalia.torvotec.model.profile.UserItem obj = mObj;

        // The 0x3 mask covers both the item bit and the invalidate-all bit. For example, after
        // setObj the flags are 0x1, and 0x1 & 0x3 is non-zero. A null item leaves the string null,
        // and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (obj != null) {
                    // read obj.itemScoreString
                    Obj1ItemScoreString = obj.getItemScoreString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValueTextView, Obj1ItemScoreString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
