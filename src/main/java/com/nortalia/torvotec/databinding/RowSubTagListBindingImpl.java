/*
 * Shows a sub tag row. The FilterSubTag display name goes on a button, and the tick icon is red or
 * grey depending on whether the tag is selected. Clicks anywhere on the row go to the callback
 * together with the tag. Each setter stores its value, sets a bit in mDirtyFlags (0x1 obj, 0x2
 * callback, 0x4 full refresh) and requests a rebind. executeBindings takes and clears those bits
 * and updates only the views they cover. The callback is looked up at click time, so replacing it
 * changes no view.
 */
package com.nortalia.torvotec.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.generated.callback.OnClickListener;
import com.nortalia.torvotec.model.leaderboard.FilterSubTag;

public class RowSubTagListBindingImpl extends RowSubTagListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback22;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowSubTagListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root FrameLayout at index 0, the tick ImageView at 1 and the Button
        // at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowSubTagListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // The first pass after construction binds everything, including the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 4 already brings about everything that bits 1
            // and 2 would.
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
        // Id 47 maps to obj and id 4 maps to callback; any other id returns false.
        if (47 == variableId) {
            setObj((FilterSubTag) variable);
        } else if (4 == variableId) {
            setCallback((CustomOnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable FilterSubTag Obj) {
        // Stored before the flag is set, so the next binding pass sees the new tag.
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
            // Read and cleared under the same lock, so a bit set by a setter during binding
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        String objDisplayName = null;
        boolean objSelected = false;
        FilterSubTag obj = mObj;
        Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1AndroidContextContextImplObjSelectedIcTickRedIcTickGrey = null;

        // 0x5 is set by an obj change or a full refresh. For example, a new binding holds 4,
        // setObj makes it 5, and the test passes; a lone setCallback gives 2, 2 & 5 is 0, and the
        // icon and text are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null obj, selected stays false and the name stays null, so the row shows the
            // grey tick and no text.
            if (obj != null) {
                // read obj.selected
                objSelected = obj.isSelected();
                // read obj.displayName
                objDisplayName = obj.getDisplayName();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(objSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read AppCompatResources.getDrawable(mboundView1.getContext(), obj.selected ? R.drawable.ic_tick_red : R.drawable.ic_tick_grey)
                androidxAppcompatContentResResourcesGetDrawableMboundView1AndroidContextContextImplObjSelectedIcTickRedIcTickGrey = AppCompatResources.getDrawable(mboundView1.getContext(), objSelected ? R.drawable.ic_tick_red : R.drawable.ic_tick_grey);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh; obj and callback changes never
            // touch it.
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applies the tick resolved above through mboundView1's context (ic_tick_red when
            // selected, ic_tick_grey otherwise), then puts the display name on the button.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1AndroidContextContextImplObjSelectedIcTickRedIcTickGrey);
            TextViewBindingAdapter.setText(this.mboundView2, objDisplayName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FilterSubTag obj = mObj;
        // callback variable
        CustomOnClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Uses the tag and callback as they are at click time; the tag may be null, and a null
        // callback makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(callbackArg_0, obj);
        }
    }
}
