/*
 * Locates the row_feeds views and the included comments row, then keeps its own dirty flags
 * alongside that nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on includeCommenter, and executeBindings always ends by running the nested pass. The only
 * value this class sets itself is the link button's background tint from the company color,
 * applied on a full invalidation.
 */
package com.nortalia.module.feed.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.module.base.utils.CompanyColorUtils;
import com.nortalia.module.custommention.feedHash.HashTextView;
import com.nortalia.module.feed.BR;
import com.nortalia.module.feed.R;
import com.google.android.material.button.MaterialButton;

public class RowFeedsBindingImpl extends RowFeedsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 27 binding slots; the root at index 0 contains a row_feed_comments include
        // whose binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0
            , new String[] {"row_feed_comments"}
            , new int[] {6}
            , new int[] {R.layout.row_feed_comments});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_feedTop, 3);
        sViewsWithIds.put(R.id.include_defaultFeed, 4);
        sViewsWithIds.put(R.id.include_comment, 5);
        sViewsWithIds.put(R.id.cl_link, 7);
        sViewsWithIds.put(R.id.tv_linkUrl, 8);
        sViewsWithIds.put(R.id.tv_linkText, 9);
        sViewsWithIds.put(R.id.cl_likeCommentCount, 10);
        sViewsWithIds.put(R.id.tv_hashTag, 11);
        sViewsWithIds.put(R.id.cl_like_count, 12);
        sViewsWithIds.put(R.id.img_like_circle, 13);
        sViewsWithIds.put(R.id.tv_likeCount, 14);
        sViewsWithIds.put(R.id.tv_commentCount, 15);
        sViewsWithIds.put(R.id.separator1, 16);
        sViewsWithIds.put(R.id.cl_comment, 17);
        sViewsWithIds.put(R.id.img_comment, 18);
        sViewsWithIds.put(R.id.tv_comment, 19);
        sViewsWithIds.put(R.id.cl_like, 20);
        sViewsWithIds.put(R.id.img_like, 21);
        sViewsWithIds.put(R.id.tv_like, 22);
        sViewsWithIds.put(R.id.cl_share, 23);
        sViewsWithIds.put(R.id.img_share, 24);
        sViewsWithIds.put(R.id.tv_share, 25);
        sViewsWithIds.put(R.id.separator2, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RowFeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indexes 0–26, matching the highest index in the maps below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RowFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for watching includeCommenter, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[13]
            , (ImageView) bindings[24]
            , (View) bindings[5]
            , (RowFeedCommentsBinding) bindings[6]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[16]
            , (View) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (HashTextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            );
        this.btnLink.setTag(null);
        this.clMiddle.setTag(null);
        // Registers the nested binding as field 0 of this one, so its change notifications arrive
        // in onFieldChange.
        setContainedBinding(this.includeCommenter);
        // The root layout has no field in the superclass, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the nested comments binding still has unbound
        // changes.
        if (includeCommenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2 and invalidates the nested binding too, so the next
                // pass redoes both fully.
                mDirtyFlags = 0x2L;
        }
        includeCommenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe with one lifecycle.
        includeCommenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the nested comments binding registered in the constructor.
                return onChangeIncludeCommenter((RowFeedCommentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCommenter(RowFeedCommentsBinding InludeCommenter, int fieldId) {
        // Only a whole-object notification (BR._all) sets 0x1 and reports a change; any other
        // field id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tint depends on no variable, so only a full invalidation (0x2) applies it.
        if ((dirtyFlags & 0x2L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // setBackgroundTintList on View needs API 21. Color.parseColor throws
                // IllegalArgumentException when the color string cannot be parsed.
                this.btnLink.setBackgroundTintList(Converters.convertColorToColorStateList(Color.parseColor(CompanyColorUtils.INSTANCE.getCompanyColor())));
            }
        }
        // The nested pass runs on every call, even when this binding's own flags were zero.
        executeBindingsOn(includeCommenter);
    }
    /* flag mapping
        flag 0 (0x1L): includeCommenter
        flag 1 (0x2L): null
      end of non-String objects
    flag mapping end*/
}
