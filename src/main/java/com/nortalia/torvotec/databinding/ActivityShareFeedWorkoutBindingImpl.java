/*
 * Concrete binding for the feed share screen. It maps the inflated tree into a 15-slot array,
 * keeps one unit label showing "km" or "mil", and runs the included toolbar binding with its own.
 * Changes set bits in mDirtyFlags under the object's lock: 0x1 for a toolbar change, 0x2 for a new
 * isKm, and 0x4 for full invalidation. executeBindings takes and clears them in one step and
 * rewrites the label only for 0x2 or 0x4, while the toolbar's pass runs every time. All other
 * views are left for the caller to fill.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShareFeedWorkoutBindingImpl extends ActivityShareFeedWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 contains one include, whose binding is stored at slot 2 of the
        // 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {2},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        // Maps view ids to slots 3 through 14; the root and the unit label at slots 0 and 1 are
        // not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.editImageButtonId, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cardId, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.shareView, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.durationTextViewId, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.paceTextViewId, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.paceUnitTextViewId, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.distanceTextView, 9);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.shareImage, 10);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_date, 11);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.selfieView, 12);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.showMapSwitchId, 13);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.shareButtonId, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityShareFeedWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns 15 slots, which the private constructor unpacks
        // by index, so the count must reach the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShareFeedWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar, which becomes local field 0 once registered below.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that identified these views while mapping.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first binding pass, so the label is filled even if setIsKm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards the all-ones starting value and leaves only
                // bit 0x4, which executeBindings handles like an isKm change.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so one call refreshes everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set or when the toolbar has pending work.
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
        // Id 35 is the only variable accepted, the same one setIsKm notifies. Other ids return
        // false, and a non-Boolean value for 35 throws ClassCastException.
        if (35 == variableId) {
            setIsKm((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsKm(@Nullable Boolean IsKm) {
        // Written before the dirty bit, so a pass that sees bit 0x2 also sees this value.
        this.mIsKm = IsKm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        // Schedules executeBindings instead of setting the label text directly.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a concurrent setter's bit survives into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsKm = mIsKm;
        java.lang.String AmericanKM = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsKm = false;

        // Mask 0x6 covers a new isKm and full invalidation; a toolbar-only change skips the label.
        // safeUnbox maps null to false, so null or false gives "mil" and true gives "km".
        if ((dirtyFlags & 0x6L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsKm = androidx.databinding.ViewDataBinding.safeUnbox(IsKm);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsKm) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsKm) ? "km" : "mil"
                AmericanKM = androidxDatabindingViewDataBindingSafeUnboxIsKm ? "km" : "mil";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Guarded by the same mask, so the label is written only when its inputs may have
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AmericanKM);
        }
        // The toolbar's pending bindings run on every pass, after the label.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
