/*
 * Fills the sticky log activity row from its LogActivityModel and sends clicks on the whole row to
 * the CustomOnClickListener. Each setter sets a bit in a mask and asks for a rebind; later,
 * executeBindings takes and clears the mask under the lock and updates only the views that
 * changed. Bit 0x1 marks obj, 0x2 marks callback and 0x4 a full refresh, and only a full refresh
 * attaches the row click listener. The callback is read at click time, so changing it needs no
 * view update.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.generated.callback.OnClickListener;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;

public class RowStickyLogActivityBindingImpl extends RowStickyLogActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 4 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback15;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowStickyLogActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array: index 0 is the root
        // FrameLayout, 1 the icon, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowStickyLogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.imgIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills the icon, the name and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 4 alone matches both the 0x5 test and the 0x4
            // test.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 selects obj and id 4 selects callback; any other id returns false, so the caller
        // knows the value was not applied here.
        if (47 == variableId) {
            setObj((LogActivityModel) variable);
        } else if (4 == variableId) {
            setCallback((CustomOnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable LogActivityModel Obj) {
        // The field is stored before the flag is set, so a pending binding pass reads the new
        // model.
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask together under the lock means a setter that runs
            // during binding keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        String objIcon = null;
        String objName = null;
        LogActivityModel obj = mObj;

        // 0x5 matches an obj change (1) or a full refresh (4). After only setCallback the flags
        // are 2, and 2 & 5 is 0, so the views stay as they are. A null obj leaves icon and name
        // null, and these nulls are still pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (obj != null) {
                // read obj.icon
                objIcon = obj.getIcon();
                // read obj.name
                objName = obj.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            LogActivityModel.logLoadImage90(this.imgIcon, objIcon);
            TextViewBindingAdapter.setText(this.tvActivityName, objName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, which the constructor always causes, so the listener is
            // in place from the first pass.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LogActivityModel obj = mObj;
        // callback variable
        CustomOnClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Both fields are read at click time, so the click passes the current model, which may be
        // null, with the clicked view; with no callback nothing happens.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(callbackArg_0, obj);
        }
    }
}
