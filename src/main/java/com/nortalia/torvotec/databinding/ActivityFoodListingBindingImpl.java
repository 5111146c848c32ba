/*
 * Holds the views of a layout that binds no variables and only manages one included toolbar
 * binding. The static block lists five slots: the root LinearLayout at 0, the included toolbar at
 * 1, and three views found by ID at 2 to 4, which mapBindings fills once. mDirtyFlags uses a
 * single bit, 0x1, for a full refresh. invalidateAll sets it and schedules a pass, and
 * executeBindings clears it and runs the toolbar's pending bindings.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.R;

public class ActivityFoodListingBindingImpl extends ActivityFoodListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 0, the root, and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_toolbar_transparent"}, new int[] {1}, new int[] {com.nortalia.module.base.R.layout.base_toolbar_transparent});
        // Slots 2 to 4 must line up with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorMatchTabLayout, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoodListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is scanned once here, and the resulting array feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFoodListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yalantis.colormatchtabs.colormatchtabs.tabs.ColorMatchTabLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Makes the toolbar binding a child, so invalidation and pending work reach it through
        // this binding.
        setContainedBinding(this.toolbar);
        // The root layout is kept only in this private field and is not exposed by the abstract
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, because no variables are bound.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding's flag is set or while the toolbar binding has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is declared for this layout, so every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observables are tracked, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared but never tested afterwards, because there are no views of its
            // own to update; a pass here only drives the toolbar child.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
