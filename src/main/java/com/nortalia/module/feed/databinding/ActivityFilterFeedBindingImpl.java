/*
 * mapBindings fills a nine-slot array from the LinearLayout root: slots 1 and 2 are the included
 * toolbar and error layouts, and slots 3 to 8 are the views found by id. The private constructor
 * hands these to the parent, registers both nested bindings as contained, and invalidates. After
 * that, each lifecycle method handles this binding's own dirty-flag word and then forwards to the
 * toolbar and error bindings, each behind a null check. Nothing here binds data, so
 * executeBindings only clears flags and runs the children.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;
import com.nortalia.torvotec.databinding.ToolbarBinding;

public class ActivityFilterFeedBindingImpl extends ActivityFilterFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes hang directly under the root (index 0), and their tags and layouts pair up
        // by position with slots 1 and 2.
        sIncludes.setIncludes(0
            , new String[] {"toolbar", "base_error_layout"}
            , new int[] {1, 2}
            , new int[] {R.layout.toolbar, R.layout.base_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 8, after the root and the two includes.
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.rv_tag, 5);
        sViewsWithIds.put(R.id.rv_sub_tag, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.btn_apply, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFilterFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFilterFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields. The casts follow the slot table, in the parent's parameter
        // order: for example, slot 8 (btn_apply) becomes btnApply and slot 1 becomes the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (BaseErrorLayoutBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SearchView) bindings[4]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.includedErrorLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        if (include != null) include.invalidateAll();
        if (includedErrorLayout != null) includedErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either nested binding still has work; the first hit returns.
        if (include != null && include.hasPendingBindings()) {
            return true;
        }
        if (includedErrorLayout != null && includedErrorLayout.hasPendingBindings()) {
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
        // Passes the owner on, so LiveData in the nested bindings follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        if (include != null) include.setLifecycleOwner(lifecycleOwner);
        if (includedErrorLayout != null) includedErrorLayout.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Children run after this binding's flags are cleared: the toolbar first, then the error
        // panel.
        if (include != null) executeBindingsOn(include);
        if (includedErrorLayout != null) executeBindingsOn(includedErrorLayout);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
