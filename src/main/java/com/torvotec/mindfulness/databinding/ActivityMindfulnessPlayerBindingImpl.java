/*
 * Binds an Item to the player screen by filling the title, subtitle and description text views and
 * passing the banner string to ViewUtils.loadImage. Setting the item through setObj or setVariable
 * sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits under
 * the object lock, and touches the views only when bit 1 or bit 2 is set. The public constructor
 * finds the views with mapBindings, and the private constructor hands them to the superclass.
 */
package com.torvotec.mindfulness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;
import com.torvotec.core.utils.viewutils.ViewUtils;
import com.torvotec.mindfulness.BR;
import com.torvotec.mindfulness.R;
import com.torvotec.mindfulness.models.Item;
import com.torvotec.mindfulness.views.Slider;

public class ActivityMindfulnessPlayerBindingImpl extends ActivityMindfulnessPlayerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views 5 to 9 carry no binding expression, so mapBindings finds them by id through this
        // table. Indices 0 to 4 are the expression-bound views, which it locates by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewId, 5);
        sViewsWithIds.put(R.id.podcastImageView, 6);
        sViewsWithIds.put(R.id.playerView, 7);
        sViewsWithIds.put(R.id.swipeButtonId, 8);
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 2, so a
     * pass is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityMindfulnessPlayerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 is the size of the view array, one slot for each index from 0 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(
            dataBindingComponent,
            view,
            10,
            sIncludes,
            sViewsWithIds
        ));
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // Copying and clearing under the lock keeps a setObj on another thread from being lost.
        // Either its bit lands before the copy and is handled now, or it sets a fresh bit that
        // keeps hasPendingBindings true for the next pass.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String description = null;

        Item attrItem = obj;
        // Mask 3 covers bit 1 from setObj and bit 2 from invalidateAll. For example, flags of 1
        // give 1 & 3 = 1, so the item is read and all four views are rewritten.
        long dirtyFlag = (localDirtyFlags & 3L);

        String subtitle = null;
        String banner = null;
        String title = null;

        if (dirtyFlag != 0L) {
            if (attrItem != null) {
                subtitle = attrItem.getSubtitle();
                banner = attrItem.getBanner();
                title = attrItem.getTitle();
                description = attrItem.getDescription();
            } else {
                title = null;
                subtitle = null;
                banner = null;
            }
        }

        if (dirtyFlag != 0L) {
            TextViewBindingAdapter.setText(descTextView, description);
            ViewUtils.loadImage(imageViewId, banner);
            TextViewBindingAdapter.setText(subTitleTextView, subtitle);
            TextViewBindingAdapter.setText(titleTextView, title);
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
            // Replaces any pending bits with 2, which lies inside mask 3, so the next pass
            // rewrites every view even if no item was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 observable fields, so no field change
        // can arrive here.
        return false;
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
        // Only the obj variable is known; any other id returns false and stores nothing.
        if (BR.obj == variableId) {
            setObj((Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityMindfulnessPlayerBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view,
        Object[] objectArr
    ) {
        super(
            dataBindingComponent,
            view,
            0,
            (MaterialCardView) objectArr[5],
            (CoordinatorLayout) objectArr[9],
            (TextView) objectArr[4],
            (ImageView) objectArr[1],
            (PlayerControlView) objectArr[7],
            (ImageView) objectArr[6],
            (ConstraintLayout) objectArr[0],
            (TextView) objectArr[3],
            (Slider) objectArr[8],
            (TextView) objectArr[2]
        );

        // mapBindings found these views by their tags, so the tags are cleared once the references
        // are held.
        descTextView.setTag(null);
        imageViewId.setTag(null);
        rootLayoutId.setTag(null);
        subTitleTextView.setTag(null);
        titleTextView.setTag(null);

        setRootTag(view);
        // Schedules the first pass, so the views show the current item, or nulls if no item has
        // been set yet.
        invalidateAll();
    }
}
