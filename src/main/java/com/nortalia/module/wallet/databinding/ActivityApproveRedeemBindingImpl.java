/*
 * Concrete binding for the approve-redeem layout. A static table gives each view id and each
 * included layout a slot, and the constructor has mapBindings fill a 13-slot array from the view
 * tree, then hands the slots to the base constructor. Rebinding only forwards to the two included
 * bindings, as this layout has no variables. Dirty flags, guarded by synchronizing on this, say
 * whether a rebind is pending.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class ActivityApproveRedeemBindingImpl extends ActivityApproveRedeemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 are the included layouts and slots 3 to 12 are the id
        // views below, 13 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Both includes sit in the root, slot 0, in layout order: the toolbar in slot 1 and the
        // error layout in slot 2, each from the base module's resources.
        sIncludes.setIncludes(0, new String[] {"base_toolbar_primary", "base_error_layout"}, new int[] {1, 2}, new int[] {com.nortalia.module.base.R.layout.base_toolbar_primary, com.nortalia.module.base.R.layout.base_error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.earnedPoints, 5);
        sViewsWithIds.put(R.id.contentText, 6);
        sViewsWithIds.put(R.id.rvGifthistory, 7);
        sViewsWithIds.put(R.id.btnApprove, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.rvOrderhistory, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApproveRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApproveRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the table above, so the two must line up: bottom is slot
        // 11 and top is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[2]
            , (com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registering the included bindings links them to this one, so their rebinds run through
        // it.
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includeErrorLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared, then setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind, as no variables exist; it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        includedToolbar.invalidateAll();
        includeErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids belong to this layout, so setVariable always reports false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includeErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so an invalidation after this point
            // schedules another pass; the value is not used, since only the included layouts have
            // anything to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includeErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
