/*
 * Concrete row binding that holds a Country and an ItemClickListener and puts one click listener
 * on the root ConstraintLayout, which forwards clicks to callback.onItemClick with the current
 * Country. Setters OR a dirty bit in and request a rebind. executeBindings copies and clears the
 * bits under the lock and attaches the listener only when the full-rebind bit 0x4 is set. The
 * click handler reads obj and callback at click time, so a new value takes effect on the next
 * click without a rebind.
 */
package com.nortalia.module.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.BR;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.base.generated.callback.OnClickListener;
import com.nortalia.module.base.model.Country;

public class RowLayoutBindingImpl extends RowLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, only the root is found, so the bindings array has size 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public RowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and reused; clicks come back to _internalCallbackOnClick with sourceId 1.
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches mCallback1 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched against the BR constants; an unknown id returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.obj == variableId) {
            setObj((Country) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable Country Obj) {
        this.obj = Obj;
        synchronized(this) {
            // OR keeps other pending bits: after setObj then setCallback the flags are 0x3, and a
            // pass with 0x3 does not reattach the listener because 0x4 is clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Copying and clearing inside one lock means a bit set by a concurrent setter after
            // the clear stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both fields are read at click time; obj may be null and is passed on as is.
        Country obj = this.obj;
        boolean callbackJavaLangObjectNull = false;
        ItemClickListener callback = this.callback;

        // True only when a callback is set; clicks with no callback are dropped.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(callbackArg, obj);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
