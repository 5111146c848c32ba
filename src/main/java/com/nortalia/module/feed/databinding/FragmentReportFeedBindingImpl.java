/*
 * Drives the report sheet's visibility from two Boolean variables using three dirty bits: 0x1 for
 * isReport, 0x2 for showOtherReasonEdit and 0x4 for a full invalidation. Each setter stores its
 * value, sets its bit under the lock, notifies property listeners and schedules a rebind.
 * setVariable routes values by BR id into those setters. executeBindings later takes and clears
 * the bits and, if any is set, recomputes all three visibilities from the current values, so
 * several setter calls before a pass collapse into one update.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.feed.BR;
import com.nortalia.module.feed.R;

public class FragmentReportFeedBindingImpl extends FragmentReportFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header and the buttons have ids but no expressions, so they are found by id in slots
        // 4 to 6. Slots 1 to 3 hold the views whose visibility is bound.
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentReportFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        // The three bound views and the root have their tags cleared once mapBindings has located
        // them.
        this.edtBlock.setTag(null);
        this.edtReason.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isReport == variableId) {
            // The cast throws ClassCastException if a non-Boolean value arrives for this id. A
            // null value passes and is stored as null.
            setIsReport((Boolean) variable);
        }
        else if (BR.showOtherReasonEdit == variableId) {
            setShowOtherReasonEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsReport(@Nullable Boolean IsReport) {
        this.mIsReport = IsReport;
        synchronized(this) {
            // The OR keeps any bits already set by the other setter or by invalidateAll until the
            // next pass consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isReport);
        super.requestRebind();
    }

    @Override
    public void setShowOtherReasonEdit(@Nullable Boolean ShowOtherReasonEdit) {
        this.mShowOtherReasonEdit = ShowOtherReasonEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOtherReasonEdit);
        super.requestRebind();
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
        // Any one of the three bits recomputes all three views, because each of them depends on
        // isReport.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean report = ViewDataBinding.safeUnbox(mIsReport);
            boolean otherReason = ViewDataBinding.safeUnbox(mShowOtherReasonEdit);
            // Example: isReport true with showOtherReasonEdit null shows the reasons list and
            // hides both text fields. isReport null unboxes to false and shows only the block
            // field.
            this.recyclerView.setVisibility(report ? View.VISIBLE : View.GONE);
            this.edtReason.setVisibility(report && otherReason ? View.VISIBLE : View.GONE);
            this.edtBlock.setVisibility(report ? View.GONE : View.VISIBLE);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
