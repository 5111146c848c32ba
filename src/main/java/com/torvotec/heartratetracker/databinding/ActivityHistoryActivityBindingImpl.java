/*
 * Binds the history screen's layout: a root LinearLayout with an included toolbar, tvDate, two
 * lists and nodata. The constructor takes the views found by mapBindings, links the toolbar as a
 * contained binding and requests a first rebind. Dirty flags then say whether work is pending, and
 * each rebind runs only the toolbar's own bindings.
 */
package com.torvotec.heartratetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding;
import com.torvotec.heartratetracker.R;

/**
 * The layout has no expressions: it only hands on the included toolbar's invalidation, pending
 * state and lifecycle owner.
 */
public class ActivityHistoryActivityBindingImpl extends ActivityHistoryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 6 bound views, in slots 0 to 5. The toolbar layout is included into slot 0,
        // the root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"base_toolbar_primary"},
            new int[] {1},
            new int[] {com.nortalia.module.base.R.layout.base_toolbar_primary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.rvDate, 3);
        sViewsWithIds.put(R.id.rvHistory, 4);
        sViewsWithIds.put(R.id.nodata, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x2 means invalidated and 0x1 means the toolbar binding changed. All bits stay set until
     * the constructor's invalidateAll narrows them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHistoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field is the toolbar binding, watched as field 0; each cast matches a slot
        // above.
        super(bindingComponent, root, 1, (TextView) bindings[5], (RecyclerView) bindings[3],
                (RecyclerView) bindings[4], (BaseToolbarPrimaryBinding) bindings[1], (TextView) bindings[2]);
        // Links the toolbar to this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the toolbar still has work.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means all properties, so any change the toolbar reports sets bit 0x1; any
        // other call returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no expressions here, a rebind only clears the flags and runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarLayout);
    }
}
