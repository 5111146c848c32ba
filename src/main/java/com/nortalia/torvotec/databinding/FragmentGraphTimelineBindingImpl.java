/*
 * Binds the graph timeline layout, whose only bound content is an included error layout. The
 * constructor maps the inflated view tree into ten slots, hands those views to the superclass and
 * links the included binding as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on that included binding. mDirtyFlags, guarded by
 * synchronized(this), records whether this binding itself still needs a pass.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGraphTimelineBindingImpl extends FragmentGraphTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for ten slots to match the mapBindings call below; slot 0 is the root layout
        // holding the include, and the included error layout's binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_error_layout"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.base_error_layout});
        // Views found only by id take slots 2 to 9, and each slot number must match the index the
        // constructor casts into the superclass arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ll_currentWeek, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.img_prev, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_timeSlot, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.img_next, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.nestedScrollerView, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.chartView, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.stickyHeaderView, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.recyclerViewId, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentGraphTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the ten-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGraphTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included error layout, under local id
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (tellh.com.stickyheaderview_rv.StickyHeaderView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as a child so its pending work runs when this binding
        // executes.
        setContainedBinding(this.includedErrorLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any earlier field-change bit is replaced by the single
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, since executeBindings rebinds it together
        // with this binding.
        includedErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included layout still has work; the lock
        // keeps the read consistent with writers on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variable fields here to assign, so every id is reported as handled and
            // nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the included error layout, is the only observed field; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedErrorLayout((com.nortalia.module.base.databinding.BaseErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedErrorLayout(com.nortalia.module.base.databinding.BaseErrorLayoutBinding IncludedErrorLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of its own are bound, so clearing the flags and running the included
            // layout's pending bindings is the whole pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedErrorLayout);
    }
    /* flag mapping
        flag 0 (0x1L): includedErrorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
