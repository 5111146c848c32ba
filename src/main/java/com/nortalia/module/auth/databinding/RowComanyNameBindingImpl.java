/*
 * Keeps one TextView in step with obj and sends its clicks to callback. Setters set a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the bits and updates
 * only what they cover.
 */
package com.nortalia.module.auth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.module.auth.BR;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.base.generated.callback.OnClickListener;

/**
 * Shows the company name and hands a tap on the row to the callback with the name.
 */
public class RowComanyNameBindingImpl extends RowComanyNameBinding implements OnClickListener.Listener {

    @NonNull
    private final TextView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public RowComanyNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RowComanyNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets both the text and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, which tells the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((String) variable);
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
    public void setObj(@Nullable String Obj) {
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Nothing in executeBindings tests 0x2, because the click handler reads callback at
            // click time, so swapping it needs no redraw. Example: flags 0x2 give 0x2 & 0x5 = 0
            // and 0x2 & 0x4 = 0, so neither view call runs.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // 0x5 covers a change to obj (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Read once into a local, so the null check and the call see the same listener.
        ItemClickListener callback = this.callback;
        if (callback != null) {
            callback.onItemClick(callbackArg, obj);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
