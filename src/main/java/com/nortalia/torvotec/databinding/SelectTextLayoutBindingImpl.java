/*
 * Shows a String on a single root Button and, on click, hands the clicked view and that same
 * String to the bound CustomOnClickListener. setObj sets bit 0x1, setCallback sets bit 0x2 and
 * invalidateAll sets 0x4. executeBindings attaches the listener on 0x4 and sets the button text on
 * 0x1 or 0x4. The callback bit drives no view, because the click path reads callback and obj when
 * the tap happens.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.generated.callback.OnClickListener;

public class SelectTextLayoutBindingImpl extends SelectTextLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button is the root and is reached by its tag, so no id-only views exist.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final Button mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public SelectTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root button itself is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both attaches the listener and, through mask 0x5, sets the
                // text on the next pass.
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
        // Returns false for ids other than the two this layout declares. A non-String value for
        // the text id throws ClassCastException.
        if (47 == variableId) {
            setObj((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable java.lang.String Obj) {
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x5, so only the button text is refreshed, and the
            // listener is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so no view changes. The new listener is
            // used from the next click onward.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Clearing under the lock keeps any setter call made during binding queued for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the text set below matches the value seen at the start of this pass.
        java.lang.String obj = this.obj;

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
        // For example, after only setObj the flags are 0x1, so 0x1 & 0x4 is 0 and the listener is
        // skipped, while 0x1 & 0x5 is 1 and the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, obj);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        java.lang.String obj = this.obj;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // Clicks before any callback is set are ignored.
        if (callbackJavaLangObjectNull) {




            // Passes the current text, not the one shown at the last bind, although the two are
            // the same once pending bindings have run.
            callback.onClick(callbackArg_0, obj);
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
