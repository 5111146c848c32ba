/*
 * Connects the feed list screen's root FrameLayout with two included layouts, a swipe recycler and
 * an error layout, and keeps all three rebinding together. The public constructor walks the
 * inflated tree once through mapBindings into a three-slot array. The private constructor then
 * hands slots 1 and 2 to the parent class as child bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both children, so one pass on this binding
 * also flushes the children's pending work.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;

public class FragmentFeedListBindingImpl extends FragmentFeedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, one per binding index. The root at index 0 holds the includes: the swipe
        // recycler lands in slot 1 and the error layout in slot 2, which matches the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"swipe_recyclerview", "base_error_layout"}
            , new int[] {1, 2}
            , new int[] {R.layout.swipe_recyclerview, R.layout.base_error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentFeedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (BaseErrorLayoutBinding) bindings[2]
            , (SwipeRecyclerviewBinding) bindings[1]
            );
        // Registering each child with this binding means a rebind the child requests is scheduled
        // through this binding.
        setContainedBinding(this.includedRecycler);
        setContainedBinding(this.includedErrorLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not combined with OR. 0x1 is this binding's only
                // bit, and this call during construction overwrites the all-ones start value from
                // the field initializer.
                mDirtyFlags = 0x1L;
        }
        includedRecycler.invalidateAll();
        includedErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, so a caller waiting
        // on this binding also waits for both children.
        if (includedRecycler.hasPendingBindings()) {
            return true;
        }
        if (includedErrorLayout.hasPendingBindings()) {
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
        includedRecycler.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets the flag again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // The children apply only their own pending bindings; this screen declares no variables of
        // its own.
        executeBindingsOn(includedRecycler);
        executeBindingsOn(includedErrorLayout);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
