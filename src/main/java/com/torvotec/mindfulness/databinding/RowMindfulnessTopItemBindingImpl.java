/*
 * Binds an Item and a click listener to a top-list row, with dirty bits 1 for the item, 2 for the
 * listener and 4 for invalidateAll. executeBindings reads the item's banner, title and subtitle
 * when bit 1 or 4 is set. It attaches the card's generated click listener only on bit 4. Clicks
 * come back through _internalCallbackOnClick, which hands the current item to the current
 * callback. The root layout and the image have no field in the base class, so this class keeps
 * them itself.
 */
package com.torvotec.mindfulness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torvotec.core.utils.viewutils.ViewUtils;
import com.torvotec.mindfulness.BR;
import com.torvotec.mindfulness.base.adapter.CustomOnClickListener;
import com.torvotec.mindfulness.generated.callback.OnClickListener;
import com.torvotec.mindfulness.models.Item;

public class RowMindfulnessTopItemBindingImpl extends RowMindfulnessTopItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because all five views carry bindings and are found by their layout tags.
        sViewsWithIds = null;
    }

    /**
     * The base class exposes no field for the root layout, so it is held here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Receives the banner; like the root, it has no field in the base class.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Created with source id 1 in the constructor, and attached to the card on the first pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public RowMindfulnessTopItemBindingImpl(
        @Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view
    ) {
        // 5 slots for indices 0 to 4: root, two text views, card and image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(
            dataBindingComponent,
            view,
            5,
            sIncludes,
            sViewsWithIds
        ));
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
        // Mask 5 covers bits 1 and 4. For example, after setObj(item) the flags are 1, and 1 & 5 =
        // 1, so the getters run and the image and texts update. Since 1 & 4 = 0, the card listener
        // is left as it was.
        long dirtyFlagsItem = (dirtyFlags & 5L);
        String subtitle = null;
        String banner = null;
        String title = null;
        Item obj1 = null;

        if (dirtyFlagsItem != 0L) {
            obj1 = item;
        }

        if (dirtyFlagsItem != 0L) {
            // A null item leaves the three strings null, and those nulls reach ViewUtils.
            if (obj1 != null) {
                subtitle = obj1.getSubtitle();
                banner = obj1.getBanner();
                title = obj1.getTitle();
            }
        }

        // Only invalidateAll sets bit 4, so the listener is attached on the first pass and again
        // after each invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardViewId.setOnClickListener(this.mCallback1);
        }

        if (dirtyFlagsItem != 0L) {
            ViewUtils.loadImage(this.mboundView4, banner);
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
            // Replaces any pending bits with 4, which lies in both masks, so the next pass redoes
            // every view and the listener.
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
            // No view reads the callback in a pass; the click handler picks up the new one when a
            // click happens.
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

    private RowMindfulnessTopItemBindingImpl(
        DataBindingComponent dataBindingComponent, 
        View root, 
        Object[] objectArr
    ) {

        // Here the card is at index 3, not the root; the root is the ConstraintLayout at index 0.
        super(
            dataBindingComponent, 
            root, 0, 
            (MaterialCardView)objectArr[3],
            (TextView)objectArr[1],
            (TextView)objectArr[2]
        );

        cardViewId.setTag(null);

        // These fields belong to this class, so they are assigned after super and have their tags
        // cleared like the others.
        mboundView0 = (ConstraintLayout)objectArr[0];
        mboundView0.setTag(null);

        mboundView4 = (ImageView)objectArr[4];
        mboundView4.setTag(null);

        title1TextView.setTag(null);
        title2TextView.setTag(null);

        setRootTag(root);
        // Assigned before invalidateAll, so the scheduled pass has a listener to set on the card.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
