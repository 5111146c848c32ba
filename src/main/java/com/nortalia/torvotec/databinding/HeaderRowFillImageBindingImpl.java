/*
 * Implements the fill image header row binding. setObj and setCallback store their argument, set
 * bit 0x1 or 0x2 and ask for a rebind, and invalidateAll sets bit 0x4. executeBindings takes the
 * bits under the lock. When 0x1 or 0x4 is among them and a model is present, it loads the icon
 * with LogActivityModel.logLoadImage160 and writes the name. Every access to mDirtyFlags in these
 * methods holds the lock on this.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.R;

public class HeaderRowFillImageBindingImpl extends HeaderRowFillImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id map: the image goes to slot 1 and the name to slot 2, with the root in slot 0.
        sViewsWithIds.put(R.id.imgActivity, 1);
        sViewsWithIds.put(R.id.tvActivityName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderRowFillImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-slot array holds the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderRowFillImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone. Because 0x4 lies inside the 0x5 mask, a
                // refresh reapplies a non-null model to both views.
                mDirtyFlags = 0x4L;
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
        // Only the obj and callback ids are accepted; other ids get false and change nothing.
        if (BR.obj == variableId) {
            setObj((com.nortalia.torvotec.model.dataModel.LogActivityModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.nortalia.torvotec.model.dataModel.LogActivityModel obj) {
        // The model is stored before its bit is set, so the rebind reads it together with the bit.
        // Example: flags 0x4 become 0x5.
        this.mObj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback) {
        this.mCallback = callback;
        synchronized(this) {
            // The callback bit 0x2 is not part of the 0x5 mask, so a new listener alone does not
            // rewrite the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step stops a concurrent setter's bit from
            // being lost.
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.dataModel.LogActivityModel obj = mObj;
        // Example: flags 0x3 give 0x3 & 0x5 = 0x1, so the views update if obj is non-null. A null
        // model leaves the previous icon and name in place.
        if ((dirtyFlags & 0x5L) != 0 && obj != null) {
            com.nortalia.torvotec.model.dataModel.LogActivityModel.logLoadImage160(this.imgActivity, obj.getIcon());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, obj.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
