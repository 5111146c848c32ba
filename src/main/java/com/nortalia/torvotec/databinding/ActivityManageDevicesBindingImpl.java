/*
 * Concrete manage-devices binding: the constructor maps the inflated view tree into 19 slots,
 * passes them to the parent as typed fields and keeps the root ConstraintLayout. executeBindings
 * writes nothing to this layout's own views. The only state is mDirtyFlags, which invalidateAll,
 * onFieldChange and executeBindings set, raise and clear. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner also forward to the included toolbar binding, so parent
 * and child stay in step.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class ActivityManageDevicesBindingImpl extends ActivityManageDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 holds one include of base_toolbar_transparent, whose binding goes
        // into slot 1; the 19 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        // Slots 2 to 18 are keyed by view id, leaving slot 0 for the root and slot 1 for the
        // toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_header, 2);
        sViewsWithIds.put(R.id.connect_device, 3);
        sViewsWithIds.put(R.id.device_icon, 4);
        sViewsWithIds.put(R.id.device_title, 5);
        sViewsWithIds.put(R.id.device_tick, 6);
        sViewsWithIds.put(R.id.other_connect, 7);
        sViewsWithIds.put(R.id.other_icon, 8);
        sViewsWithIds.put(R.id.other_title, 9);
        sViewsWithIds.put(R.id.other_name, 10);
        sViewsWithIds.put(R.id.other_tick, 11);
        sViewsWithIds.put(R.id.services_header, 12);
        sViewsWithIds.put(R.id.connect_googlefit, 13);
        sViewsWithIds.put(R.id.googlefit_icon, 14);
        sViewsWithIds.put(R.id.googlefit_title, 15);
        sViewsWithIds.put(R.id.googlefit_subtitle, 16);
        sViewsWithIds.put(R.id.googlefit_desc, 17);
        sViewsWithIds.put(R.id.googlefit_tick, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManageDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array that the private constructor reads by index; for
        // example connect_device maps to 3 above, so bindings[3] becomes connectDevice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityManageDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar, watched as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            , (ImageView) bindings[18]
            , (TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[12]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs before this body, so this call replaces it
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending toolbar bit, because the next line
                // invalidates the toolbar directly.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so this stays true until both bindings have run.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) raises bit 0x1 and returns true; any other fieldId
     * leaves the flags alone and returns false.
     */
    private boolean onChangeToolbarLayout(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 marks a toolbar change and 0x2 is what invalidateAll sets; whatever is set, the pass
     * only clears the word and runs the toolbar binding. Clearing first, under the lock, lets a
     * change reported during that pass set a fresh bit instead of being erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
