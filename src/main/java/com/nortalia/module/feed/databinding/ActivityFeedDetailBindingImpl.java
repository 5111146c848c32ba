/*
 * Concrete binding for activity_feed_detail: one tree walk fills nineteen slots, and the
 * constructor casts them into the base fields and registers the error and feed-row includes as
 * child bindings. Afterwards it holds no data of its own, because setVariable accepts nothing and
 * onFieldChange reacts to nothing. Invalidation, pending checks, the lifecycle owner and each
 * binding pass therefore fan out to both children, error layout first, then feed row.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.customView.FeedPostEditText;

public class ActivityFeedDetailBindingImpl extends ActivityFeedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: mainLayout is 0 and holds base_error_layout at 2, llFeed is 1 and holds
        // row_feeds at 3, and slots 4 to 18 are the views captured by id below; the casts in the
        // constructor must match these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"base_error_layout"}
            , new int[] {2}
            , new int[] {R.layout.base_error_layout});
        sIncludes.setIncludes(1
            , new String[] {"row_feeds"}
            , new int[] {3}
            , new int[] {R.layout.row_feeds});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_toolbar, 4);
        sViewsWithIds.put(R.id.rv_comment, 5);
        sViewsWithIds.put(R.id.cl_suggestion, 6);
        sViewsWithIds.put(R.id.rv_suggestion, 7);
        sViewsWithIds.put(R.id.cl_myComment, 8);
        sViewsWithIds.put(R.id.card_place_holder, 9);
        sViewsWithIds.put(R.id.img_thumb, 10);
        sViewsWithIds.put(R.id.progress_image, 11);
        sViewsWithIds.put(R.id.img_option, 12);
        sViewsWithIds.put(R.id.edt_myComment, 13);
        sViewsWithIds.put(R.id.img_add_image, 14);
        sViewsWithIds.put(R.id.tv_myCommentPost, 15);
        sViewsWithIds.put(R.id.cl_bottom_button, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_saveChanges, 18);
    }

    public ActivityFeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here, unlike the 1 in the other feed bindings, is the local field count handed to
        // the base class; onFieldChange still ignores every field.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[18]
            , (CardView) bindings[9]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (FeedPostEditText) bindings[13]
            , (MaterialToolbar) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (BaseErrorLayoutBinding) bindings[2]
            , (RowFeedsBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[15]
            );
        // llFeed and mainLayout are not in sViewsWithIds, so they were found by tag; those tags
        // are cleared before setRootTag stores this binding on the root.
        this.llFeed.setTag(null);
        this.mainLayout.setTag(null);
        setContainedBinding(this.includedErrorLayout);
        setContainedBinding(this.includedFeedRow);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, narrowing the state to the one
        // bit in use and invalidating both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includedErrorLayout.invalidateAll();
        includedFeedRow.invalidateAll();
        requestRebind();
    }

    /**
     * Checks in order and stops at the first hit: own flag, then the error layout, then the feed
     * row; any one pending makes the whole screen pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (includedFeedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Both children get the same owner, so lifecycle-aware bindings inside them follow this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
        includedFeedRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so an invalidate during the pass is kept
     * for the next one; both children then run whatever the copied value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedErrorLayout);
        executeBindingsOn(includedFeedRow);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
