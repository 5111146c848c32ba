/*
 * Binds the log-details screen. An outer ConstraintLayout holds the transparent toolbar and an
 * inner ConstraintLayout, and the inner layout contains three copies of a time row plus views
 * found by id. The static tables place the views in nine slots. The constructor casts these slots
 * into fields and registers all four nested bindings as children. Each child owns one dirty bit,
 * and a fifth bit asks for a full refresh. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each fanned out to all four children, so the screen counts as settled only
 * once every child is.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public class ActivityLogDetailsActivityBindingImpl extends ActivityLogDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the main layout, 1 the inner ConstraintLayout, 2 the toolbar, 3 to 5 the
        // time rows, and 6 to 8 views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included directly inside the root view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {2},
            new int[] {R.layout.base_toolbar_transparent});
        // The three time rows are included inside the inner layout at slot 1 and fill slots 3, 4
        // and 5 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"row_log_activity_time", "row_log_activity_time", "row_log_activity_time"},
            new int[] {3, 4, 5},
            new int[] {R.layout.row_log_activity_time, R.layout.row_log_activity_time, R.layout.row_log_activity_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_calorie, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityLogDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityLogDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per child binding. Slots do not follow field order. Slot
        // 4 goes to rowStartTime and slot 5 to rowDuration, so rowStartTime is the second included
        // row and rowDuration the third.
        super(bindingComponent, root, 4
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (RowLogActivityTimeBinding) bindings[3]
            , (RowLogActivityTimeBinding) bindings[5]
            , (RowLogActivityTimeBinding) bindings[4]
            , (BaseToolbarTransparentBinding) bindings[2]
            , (TextView) bindings[7]
            );
        // mainLayout is slot 0, the root itself, so clearing its tag happens here rather than
        // through a separate field.
        this.mainLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each child binding is registered so that its changes reach onFieldChange under its local
        // field id.
        setContainedBinding(this.rowDate);
        setContainedBinding(this.rowDuration);
        setContainedBinding(this.rowStartTime);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and sits above the four child bits 0x1 to 0x8;
                // assigning it drops any child bits that were set.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        rowDate.invalidateAll();
        rowStartTime.invalidateAll();
        rowDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding holds any dirty bit or any of the four children still has work;
        // the first child that reports true ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (rowDate.hasPendingBindings()) {
            return true;
        }
        if (rowStartTime.hasPendingBindings()) {
            return true;
        }
        if (rowDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables; nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rowDate.setLifecycleOwner(lifecycleOwner);
        rowStartTime.setLifecycleOwner(lifecycleOwner);
        rowDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow their own order: 0 rowStartTime, 1 rowDuration, 2 toolbar, 3
        // rowDate. Each one sets bit 1 << id. A rowDate change, for example, sets 0x8. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowStartTime((RowLogActivityTimeBinding) object, fieldId);
            case 1 :
                return onChangeRowDuration((RowLogActivityTimeBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((BaseToolbarTransparentBinding) object, fieldId);
            case 3 :
                return onChangeRowDate((RowLogActivityTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowStartTime(RowLogActivityTimeBinding RowStartTime, int fieldId) {
        // Only fieldId 0, the child object as a whole, marks the bit. With nothing else pending,
        // mDirtyFlags becomes 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDuration(RowLogActivityTimeBinding RowDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDate(RowLogActivityTimeBinding RowDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so changes that arrive mid-pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own; the pass only runs each child's pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(rowDate);
        executeBindingsOn(rowStartTime);
        executeBindingsOn(rowDuration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowStartTime
        flag 1 (0x2L): rowDuration
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): rowDate
        flag 4 (0x10L): null
    flag mapping end*/
}
