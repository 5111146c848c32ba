/*
 * Concrete binding for the start-workout layout that turns the isProgress variable into visibility
 * on two views. A static table maps the included toolbar and the views with ids to array slots.
 * The constructor maps the inflated tree into that array, passes the entries to the parent and
 * calls invalidateAll. mDirtyFlags holds three bits: 0x1 for toolbar changes, 0x2 for isProgress
 * and 0x4 set by invalidateAll. setIsProgress and onChangeToolbar set bits and request a rebind.
 * executeBindings reads and clears the bits under the lock, updates the progress bar and the
 * searching label, then rebinds the toolbar.
 */
package com.nortalia.trackactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.module.base.R;
import com.nortalia.trackactivity.BR;

public class ActivityStartWorkoutTwoBindingImpl extends ActivityStartWorkoutTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root container, 1 clTop, 2 tvSearching, 3 progressHorizontal, 4
        // the toolbar binding, and 5 to 19 the views with ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The toolbar is included inside slot 1 (clTop), and its binding is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar_transparent"},
            new int[] {4},
            new int[] {R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.tv_gpsStatus, 5);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.img_gps, 6);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.tv_gps, 7);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.img_myLocation, 8);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.pulsatorLayout, 9);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.btn_start, 10);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.cl_bottom, 11);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.divider, 12);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.img_settings, 13);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.tv_tv_setting, 14);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.img_activity, 15);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.tv_activityName, 16);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.guidelineHorizontal, 17);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.cl_counter, 18);
        sViewsWithIds.put(com.nortalia.trackactivity.R.id.tv_counter, 19);
    }

    public ActivityStartWorkoutTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStartWorkoutTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding at local id 0. The
        // casts below take each view from its slot in the mapped array.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (com.nortalia.trackactivity.customViews.PulsatorLayout) bindings[9]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextSwitcher) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // These four views have no entry in sViewsWithIds; their tags are set to null once they
        // have been mapped.
        this.clTop.setTag(null);
        this.container.setTag(null);
        this.progressHorizontal.setTag(null);
        // Registers the toolbar as a child binding so its changes arrive in onFieldChange as local
        // id 0.
        setContainedBinding(this.toolbar);
        this.tvSearching.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the visibility, even if
        // isProgress is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings checks, so an invalidation
                // alone makes it recompute both visibilities.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.isProgress is accepted, and any other id returns false. The value is cast to
        // Boolean, so a non-Boolean object throws ClassCastException.
        if (BR.isProgress == variableId) {
            setIsProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgress(@Nullable Boolean IsProgress) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.isProgress = IsProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs this binding's property listeners, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.isProgress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a change to all of the toolbar's properties (BR._all) sets bit 0x1. Any other field
        // id returns false.
        if (fieldId == BR._all) {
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
        // Copying and then clearing the flags inside the lock means a setter that runs during this
        // pass sets its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isProgress = this.isProgress;
        int isProgressViewVISIBLEViewINVISIBLE = 0;
        int isProgressViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers the isProgress bit 0x2 and the invalidate bit 0x4, so a change that only
        // touches the toolbar (0x1) skips the visibility work.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean safeUnboxIsProgress = ViewDataBinding.safeUnbox(isProgress);
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxIsProgress) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: isProgress null unboxes to false, which makes the progress bar INVISIBLE,
            // keeping its space, and tvSearching GONE, removing its space. true makes both
            // VISIBLE.
            isProgressViewVISIBLEViewINVISIBLE = safeUnboxIsProgress ? View.VISIBLE : View.INVISIBLE;
            isProgressViewVISIBLEViewGONE = safeUnboxIsProgress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressHorizontal.setVisibility(isProgressViewVISIBLEViewINVISIBLE);
            this.tvSearching.setVisibility(isProgressViewVISIBLEViewGONE);
        }
        // The toolbar's pending bindings run on every pass, whatever the local flags hold.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): isProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
