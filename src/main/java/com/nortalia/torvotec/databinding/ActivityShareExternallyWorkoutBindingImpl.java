/*
 * Concrete binding for the external share screen. It locates all views in one pass over the
 * inflated tree, keeps the unit label in step with the km flag, and drives the included toolbar
 * binding alongside its own. Changes are recorded as bits in mDirtyFlags under the object's lock:
 * 0x1 for a toolbar change, 0x2 for a new isKm value, and 0x4 for a full invalidation.
 * requestRebind schedules executeBindings, which takes and clears those bits at once and updates
 * only what they cover, while the toolbar's own pass runs every time.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShareExternallyWorkoutBindingImpl extends ActivityShareExternallyWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds one include whose binding goes to slot 2 of the 18-slot
        // bindings array, built from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {2},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        // Maps view ids to slots 3 through 17 of the bindings array; slots 0 and 1 (the root and
        // the unit label) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_share, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_share, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_top, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.img_profile, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_title, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_time, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.shareView, 9);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.durationTextViewId, 10);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.paceTextViewId, 11);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.paceUnitTextViewId, 12);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.activityType, 13);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.distanceTextView, 14);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.shareImage, 15);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_date, 16);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.shareButtonId, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityShareExternallyWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 18 slots, which the private
        // constructor unpacks by index; that size must cover the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShareExternallyWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the toolbar, registered below as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that identified these views while mapping.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first binding pass, so the unit label gets its text even if setIsKm is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just bit 0x4, which
                // the 0x6 mask in executeBindings treats like an isKm change.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so one call refreshes the whole screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the toolbar reports pending work of its own.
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
        // Only variable id 35 is accepted, the same id setIsKm reports. Any other id returns
        // false, so a caller can tell the variable does not belong here. A non-Boolean value for
        // id 35 throws ClassCastException.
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
        // The field is written before the dirty bit is set, so executeBindings, which reads mIsKm
        // after taking the bits, sees the new value.
        this.mIsKm = IsKm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about id 35 before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other ids return false and trigger
        // nothing.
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
        // Bits are copied and cleared together under the lock. A setter running during this pass
        // therefore sets them again for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsKm = mIsKm;
        java.lang.String AmericanKM = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsKm = false;

        // Mask 0x6 matches a new isKm (0x2) or a full invalidation (0x4); a toolbar-only change
        // (0x1) skips the label. safeUnbox turns null into false, so null or false shows "mil" and
        // true shows "km".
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

            // Guarded by the same mask, so the label is written only when its source may have
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AmericanKM);
        }
        // The toolbar's pending bindings run on every pass, after the label.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
