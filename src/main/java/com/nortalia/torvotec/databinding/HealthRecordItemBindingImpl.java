/*
 * Fills a health record card from a HealthRecord: the icon, the title, and the value with its
 * unit, and it makes the whole card clickable. The constructor collects four views by position
 * from mapBindings, with no id table, and marks everything dirty. setCallback and setObj each set
 * one bit and request a rebind. executeBindings takes the dirty bits under the lock and, if any
 * bit of 0x7 is set, rewrites all four views from the current callback and obj.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HealthRecordItemBindingImpl extends HealthRecordItemBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HealthRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views: the card root in slot 0 and its three children in slots
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HealthRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the general invalidation bit and falls inside executeBindings' 0x7 mask.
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
        // Ids 4 and 47 must match the ids the setters pass to notifyPropertyChanged, so changing
        // one side means changing the other.
        if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.hra.HealthRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setObj(@Nullable com.nortalia.torvotec.model.hra.HealthRecord Obj) {
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered. Only the setters and
        // invalidateAll make this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so the click lambda below captures the
        // values of this pass and not later changes to the fields.
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = this.callback;
        com.nortalia.torvotec.model.hra.HealthRecord obj = this.obj;
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon is set only when obj and its icon are both non-null. Otherwise the
            // ImageView keeps its earlier image, while the two text views are cleared to null.
            if (obj != null && obj.getIcon() != null) com.nortalia.torvotec.model.hra.HealthRecord.setImage(this.mboundView1, obj.getIcon());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obj != null ? obj.getTitle() : null);
            // Example: a display value of 72 with unit "bpm" shows "72 bpm". A null unit shows
            // "72" with no trailing space, and a null obj clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obj != null ? obj.getDisplayValue() + (obj.getDisplayUnit() != null ? " " + obj.getDisplayUnit() : "") : null);
            // A null callback removes any earlier listener. Otherwise a click passes the clicked
            // view and this pass's obj to callback.onClick.
            this.mboundView0.setOnClickListener(callback == null ? null : view -> callback.onClick(view, obj));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
