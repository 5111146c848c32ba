/*
 * Binds an Item and a click listener to a bottom-list row. Dirty bits record what changed: 1 for
 * the item, 2 for the listener and 4 for invalidateAll. executeBindings rewrites the image and
 * texts when bit 1 or 4 is set, and attaches the card's click listener only on bit 4. That
 * listener is a generated OnClickListener that calls back into _internalCallbackOnClick, which
 * reads the current item and callback at click time.
 */
package com.torvotec.mindfulness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torvotec.core.utils.viewutils.ViewUtils;
import com.torvotec.mindfulness.BR;
import com.torvotec.mindfulness.base.adapter.CustomOnClickListener;
import com.torvotec.mindfulness.generated.callback.OnClickListener;
import com.torvotec.mindfulness.models.Item;

public class RowMindfulnessBottomItemsBindingImpl extends RowMindfulnessBottomItemsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because all four views carry bindings and are found by their layout tags.
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor with source id 1, and attached to the card on the first
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public RowMindfulnessBottomItemsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots: the card, the image and the two text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Item item = obj;
        CustomOnClickListener callbackCustomOnClickListener = callback;
        boolean jobItemBoolean = (callbackCustomOnClickListener != null);

        if (jobItemBoolean) {
            callbackCustomOnClickListener.onClick(callbackArg_0, item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Item item = obj;
        // Mask 5 covers bit 1 from setObj and bit 4 from invalidateAll. For example, after
        // setCallback alone the flags are 2, and both 2 & 5 and 2 & 4 are 0, so no view is
        // touched.
        long dirtyFlagsItem = (dirtyFlags & 5L);
        String subtitle = null;
        String banner = null;
        String title = null;
        Item obj1 = null;

        if (dirtyFlagsItem != 0L) {
            obj1 = item;
        }

        if (dirtyFlagsItem != 0L) {
            // A null item leaves all three strings null, and those nulls are passed to ViewUtils.
            if (obj1 != null) {
                subtitle = obj1.getSubtitle();
                banner = obj1.getBanner();
                title = obj1.getTitle();
            }
        }

        // Only the invalidateAll bit attaches the listener, and the constructor sets that bit, so
        // this runs on the first pass.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardViewId.setOnClickListener(this.mCallback2);
        }

        if (dirtyFlagsItem != 0L) {
            ViewUtils.loadImage(this.image, banner);
            ViewUtils.htmlText(this.title1TextView, title);
            ViewUtils.htmlText(this.title2TextView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, including the initial -1, with 4. This makes the next
            // pass rewrite the image and texts and reattach the card listener.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallback(@Nullable CustomOnClickListener Callback) {
        callback = Callback;
        synchronized (this) {
            // No view reads the callback during a pass, so this bit alone redraws nothing; the
            // click handler fetches the new value when a click happens.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setObj(@Nullable Item Obj) {
        obj = Obj;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((Item) variable);
        } else if (BR.callback == variableId) {
            setCallback((CustomOnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private RowMindfulnessBottomItemsBindingImpl(
        DataBindingComponent dataBindingComponent, 
        View root, 
        Object[] objects
    ) {
        // The card at index 0 is also the row's root view, passed here as root.
        super(
            dataBindingComponent, 
            root, 
            0, 
            (MaterialCardView)objects[0], 
            (ImageView)objects[1], 
            (TextView)objects[2], 
            (TextView)objects[3]
            );

        this.cardViewId.setTag(null);
        this.image.setTag(null);
        this.title1TextView.setTag(null);
        this.title2TextView.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, so the pass it schedules has a listener to
        // attach.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
