/*
 * Binds one FeedSortType to a RadioButton row, using its display value as the label and its
 * selected flag as the checked state, and reports taps to an ItemClickListener. Each setter flags
 * its variable in mDirtyFlags and requests a rebind. executeBindings applies all pending changes
 * in one pass after clearing the flags under the lock. The listener is attached on the full
 * invalidation made in the constructor.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.base.generated.callback.OnClickListener;
import com.nortalia.module.base.model.FeedSortType;
import com.nortalia.module.feed.BR;
import com.nortalia.module.feed.R;

public class RowSearchTypeBindingImpl extends RowSearchTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public RowSearchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, 1 rbSortType, and no views are found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSearchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            );
        this.rbSortType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, since the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything, because it passes both the 0x7 and the 0x4 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((FeedSortType) variable);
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
    public void setObj(@Nullable FeedSortType Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the change is
            // already recorded when a rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemClickListener Callback) {
        this.mCallback = Callback;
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        // Example: a first pass with flags 0x4 sets the label, the checked state and the listener.
        // A later setObj gives 0x1, which passes 0x7 but not 0x4, so only the label and checked
        // state change.
        if ((dirtyFlags & 0x7L) != 0) {
            FeedSortType obj = mObj;
            String objDisplayValue = null;
            boolean objSelected = false;
            // A null obj shows an unchecked button with no label.
            if (obj != null) {
                objDisplayValue = obj.getDisplayValue();
                objSelected = obj.isSelected();
            }
            TextViewBindingAdapter.setText(this.rbSortType, objDisplayValue);
            CompoundButtonBindingAdapter.setChecked(this.rbSortType, objSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rbSortType.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        FeedSortType obj = mObj;
        // Fields are read at tap time, and with no callback the tap is ignored.
        ItemClickListener callback = mCallback;
        if (callback != null) {
            callback.onItemClick(callbackArg, obj);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
