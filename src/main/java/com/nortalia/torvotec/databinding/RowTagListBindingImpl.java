/*
 * Shows a tag row: a button with the FilterTag display name, on a FrameLayout whose background
 * colour marks whether the tag is selected. Clicks on the row go to the callback together with the
 * tag. Each setter stores its value, sets a bit in mDirtyFlags (0x1 obj, 0x2 callback, 0x4 full
 * refresh) and requests a rebind. executeBindings takes and clears those bits and updates only
 * what they cover. The callback is read when the row is clicked, so changing it needs no view
 * update.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.generated.callback.OnClickListener;
import com.nortalia.torvotec.model.leaderboard.FilterTag;

public class RowTagListBindingImpl extends RowTagListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll call overwrites the -1 start value with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback4;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowTagListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowTagListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Forces a full first pass that sets the background, the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 4 alone satisfies both the 0x5 test and the
            // 0x4 test.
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
        // Id 47 selects obj and id 4 selects callback; other ids leave the binding unchanged and
        // return false.
        if (47 == variableId) {
            setObj((FilterTag) variable);
        } else if (4 == variableId) {
            setCallback((CustomOnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable FilterTag Obj) {
        // The field is set before the flag, so the following binding pass reads the new tag.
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
            // Taking and clearing under one lock keeps a bit set during binding for the next pass.
            mDirtyFlags = 0;
        }
        boolean objObjSelected = false;
        String objDisplayName = null;
        FilterTag obj = mObj;
        int mboundView0AndroidColorActivityBackgroundAndroidColorActivityBackground2 = 0;

        // True for an obj change (1) or a full refresh (4). For example, flags of 2 from
        // setCallback alone give 2 & 5 = 0, so background and text are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // If obj is null, selected stays false and the name stays null, so the row gets
            // activity_background_2 and empty text.
            if (obj != null) {
                // read obj.selected
                objObjSelected = obj.isSelected();
                // read obj.displayName
                objDisplayName = obj.getDisplayName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (objObjSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read obj.selected ? @color/activity_background : @color/activity_background_2
            mboundView0AndroidColorActivityBackgroundAndroidColorActivityBackground2 = getColorFromResource(mboundView0, objObjSelected ? R.color.activity_background : R.color.activity_background_2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Wraps the resolved colour int in a ColorDrawable: activity_background when the tag
            // is selected, activity_background_2 when it is not.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0AndroidColorActivityBackgroundAndroidColorActivityBackground2));
            TextViewBindingAdapter.setText(this.mboundView1, objDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh; later obj or callback changes do not reattach it.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FilterTag obj = mObj;
        // callback variable
        CustomOnClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // The current tag, possibly null, and the clicked view go to the callback; without a
        // callback the click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(callbackArg_0, obj);
        }
    }
}
