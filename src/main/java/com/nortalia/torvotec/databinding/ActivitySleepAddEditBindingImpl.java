/*
 * Concrete sleep add/edit binding that coordinates one toolbar and four time-row child bindings
 * with its own state. The mapBindings pass fills eleven slots. Slots 0 and 1 hold the two
 * container layouts, slots 2 to 6 hold the included children, and slots 7 to 10 hold plain views.
 * Each child is a local field with its own bit in mDirtyFlags, from 0x1 to 0x10, and bit 0x20
 * marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all fan out to the five children, so anything that adds or removes an include
 * must update every one of these methods together.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public class ActivitySleepAddEditBindingImpl extends ActivitySleepAddEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 matches the bindings array size, so every slot index in the include tables falls
        // below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the parent slot, meaning the toolbar include sits directly under the root and
        // its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {2},
            new int[] {R.layout.base_toolbar_transparent});
        // The four row includes sit inside the container at slot 1 and fill slots 3 to 6 in layout
        // order, which the private constructor maps to startDate, startTime, endDate and endTime.
        sIncludes.setIncludes(1, 
            new String[] {"row_log_activity_time", "row_log_activity_time", "row_log_activity_time", "row_log_activity_time"},
            new int[] {3, 4, 5, 6},
            new int[] {com.nortalia.torvotec.R.layout.row_log_activity_time, com.nortalia.torvotec.R.layout.row_log_activity_time, com.nortalia.torvotec.R.layout.row_log_activity_time, com.nortalia.torvotec.R.layout.row_log_activity_time});
        // Only views that are not includes are listed here, in slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sleep, 7);
        sViewsWithIds.put(R.id.icon_bedTime, 8);
        sViewsWithIds.put(R.id.icon_wake_up, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivitySleepAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here the 11 slots break down as root 0, inner container 1, includes 2 to 6 and plain
        // views 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySleepAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included binding, match the localFieldId cases 0 to 4 in
        // onFieldChange; slots 5 and 6 go to endDate and endTime, and slots 3 and 4 go to
        // startDate and startTime.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) bindings[5]
            , (com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) bindings[3]
            , (com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) bindings[4]
            , (BaseToolbarTransparentBinding) bindings[2]
            );
        // Registers each child as contained by this binding, so that its rebind requests go
        // through this parent instead of being scheduled on their own.
        setContainedBinding(this.endDate);
        setContainedBinding(this.endTime);
        this.mainLayout.setTag(null);
        // The inner container at slot 1 is kept privately because the parent class does not expose
        // it.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.startDate);
        setContainedBinding(this.startTime);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so that bind on the same view can find it later.
        setRootTag(root);
        // Runs last so that every field and child link is in place before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 sits above the five per-child bits and marks that the whole binding
                // needs rebinding.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because clearing only this binding's flag would leave
        // their views stale.
        toolbar.invalidateAll();
        startDate.invalidateAll();
        startTime.invalidateAll();
        endDate.invalidateAll();
        endTime.invalidateAll();
        // The rebind request follows the child invalidations, so a single pass covers them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flag first and then each child in turn, and the first one
            // found pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (startDate.hasPendingBindings()) {
            return true;
        }
        if (startTime.hasPendingBindings()) {
            return true;
        }
        if (endDate.hasPendingBindings()) {
            return true;
        }
        if (endTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every child so that lifecycle-aware observers in the included
        // layouts use the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        startDate.setLifecycleOwner(lifecycleOwner);
        startTime.setLifecycleOwner(lifecycleOwner);
        endDate.setLifecycleOwner(lifecycleOwner);
        endTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order (0 startDate, 1 toolbar, 2 endDate, 3 startTime, 4 endTime) sets
        // which dirty bit is raised; for example, id 2 goes to onChangeEndDate, which ORs in 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeStartDate((com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((BaseToolbarTransparentBinding) object, fieldId);
            case 2 :
                return onChangeEndDate((com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) object, fieldId);
            case 3 :
                return onChangeStartTime((com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) object, fieldId);
            case 4 :
                return onChangeEndTime((com.nortalia.torvotec.databinding.RowLogActivityTimeBinding) object, fieldId);
        }
        // An unknown local field id reports no change, so no rebind is requested.
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeStartDate(com.nortalia.torvotec.databinding.RowLogActivityTimeBinding ActivityTimeStartDate, int fieldId) {
        // Only fieldId 0 is handled, and every other id from the child falls through to false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 belongs to startDate, and ORing it keeps any bits that are
                        // already set.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding that this change needs a rebind.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarTransparentBinding ActivitySleepAddEditToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 belongs to the toolbar.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEndDate(com.nortalia.torvotec.databinding.RowLogActivityTimeBinding ActivityTimeEndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 belongs to endDate.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStartTime(com.nortalia.torvotec.databinding.RowLogActivityTimeBinding ActivityTimeStartTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 belongs to startTime.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEndTime(com.nortalia.torvotec.databinding.RowLogActivityTimeBinding ActivityTimeEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 belongs to endTime.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during the child
            // passes sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn (toolbar, then the two start rows, then the
        // two end rows), because the parent has no expressions of its own to evaluate.
        executeBindingsOn(toolbar);
        executeBindingsOn(startDate);
        executeBindingsOn(startTime);
        executeBindingsOn(endDate);
        executeBindingsOn(endTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
