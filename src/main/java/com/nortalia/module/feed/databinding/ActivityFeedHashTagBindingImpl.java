/*
 * Concrete binding for activity_feed_hash_tag that maps the tree into three slots, keeps the root
 * and the feed list, and hands all binding work to the included toolbar. It accepts no variables
 * and watches no fields, so its single dirty bit only gates a pass that runs the toolbar's
 * bindings.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.feed.R;

public class ActivityFeedHashTagBindingImpl extends ActivityFeedHashTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout is 0 with the feed_toolbar include at 1, and
        // feed_list is captured by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"feed_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.feed_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_list, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFeedHashTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFeedHashTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (FeedToolbarBinding) bindings[1]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this one.
        setContainedBinding(this.toolbarFeed);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found by its tag rather than an id; clearing it lets setRootTag store this
        // binding there, where DataBindingUtil can later find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarFeed.hasPendingBindings()) {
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared under the lock; the toolbar then rebinds whatever the copied
     * value, since nothing else here depends on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarFeed);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
