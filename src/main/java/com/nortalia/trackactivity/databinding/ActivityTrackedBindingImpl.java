/*
 * Binds the live workout screen layout. mapBindings gathers its views and two included layouts
 * into one slot array, and the constructor casts those slots into the base class and queues a full
 * rebind. Later changes come in through the setters, or through LiveData and included-binding
 * callbacks in onFieldChange. Each of these only sets bits in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings then reads and clears the bits in one step, rewrites only
 * the affected views, and finally runs the toolbar and bottom sheet bindings so all three stay in
 * step.
 */
package com.nortalia.trackactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.trackactivity.BR;
import com.nortalia.trackactivity.R;

/**
 * The live workout screen: start shows while no workout runs and stop while one does, following the
 * isRunning LiveData. The toolbar and the live-run sheet are included layouts with bindings of their
 * own.
 */
public class ActivityTrackedBindingImpl extends ActivityTrackedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the table is the root CoordinatorLayout, which holds the bottom sheet in slot
        // 3. Index 1 is the ConstraintLayout in slot 1, which holds the toolbar in slot 2. The
        // size 14 covers slots 0 to 13 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"live_run_bottom_sheet"},
            new int[] {3},
            new int[] {R.layout.live_run_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar_transparent"},
            new int[] {2},
            new int[] {com.nortalia.module.base.R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Views known only by id fill slots 6 to 13. Slots 0, 1, 4 and 5 come from tags in the
        // layout, and the constructor clears those tags with setTag(null).
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.rubber, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.img_activity, 9);
        sViewsWithIds.put(R.id.tv_activityName, 10);
        sViewsWithIds.put(R.id.btn_settings, 11);
        sViewsWithIds.put(R.id.tv_settingsTextView, 12);
        sViewsWithIds.put(R.id.floating_back, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTrackedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTrackedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 for isRunning, 1 for the toolbar
        // and 2 for the bottom sheet, matching the cases in onFieldChange; the casts depend on the
        // slot numbers fixed in the static block.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nortalia.trackactivity.databinding.LiveRunBottomSheetBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.nortalia.trackactivity.customViews.DotsIndicator) bindings[7]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.activityMain.setTag(null);
        setContainedBinding(this.bottomSheet);
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because it reaches into toolbar and bottomSheet, which the super call must
        // already have assigned; it also replaces the all-ones start value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and belongs to the 0x11 mask in executeBindings, so
                // a full invalidate recomputes button visibility even when isRunning did not
                // change.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding counts too, since executeBindings runs them in the
        // same pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (BR.isRunning == variableId) {
            setIsRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.isValidWorkout == variableId) {
            setIsValidWorkout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRunning(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsRunning) {
        // Moves the observer in local slot 0 to the new LiveData, or drops it for null, so later
        // value changes arrive in onFieldChange case 0 without another setter call.
        updateLiveDataRegistration(0, IsRunning);
        this.isRunning = IsRunning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRunning);
        super.requestRebind();
    }
    @Override
    public void setIsValidWorkout(@Nullable java.lang.Boolean IsValidWorkout) {
        this.isValidWorkout = IsValidWorkout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isValidWorkout);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe their own LiveData on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class a rebind is needed; unknown slots return false and
        // cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeIsRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
            case 2 :
                return onChangeBottomSheet((com.nortalia.trackactivity.databinding.LiveRunBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeIsRunning(androidx.lifecycle.LiveData<java.lang.Boolean> IsRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.nortalia.trackactivity.databinding.LiveRunBottomSheetBinding BottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isRunning = this.isRunning;
        java.lang.Boolean isRunningGetValue = null;
        int isRunningViewGONEViewVISIBLE = 0;
        int isRunningViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            if (isRunning != null) {
                isRunningGetValue = isRunning.getValue();
            }
            // safeUnbox turns a null LiveData or null value into false. Example: a value of true
            // gives start GONE and stop VISIBLE, while null or false gives start VISIBLE and stop
            // GONE, so exactly one button shows.
            boolean safeUnboxIsRunningGetValue = ViewDataBinding.safeUnbox(isRunningGetValue);
            isRunningViewGONEViewVISIBLE = safeUnboxIsRunningGetValue ? View.GONE : View.VISIBLE;
            isRunningViewVISIBLEViewGONE = safeUnboxIsRunningGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnStart.setVisibility(isRunningViewGONEViewVISIBLE);
            this.btnStop.setVisibility(isRunningViewVISIBLEViewGONE);
        }
        // The included bindings run on every pass, after this layout's own views, whether or not
        // their dirty bits were set here.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRunning
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): bottomSheet
        flag 3 (0x8L): isValidWorkout
        flag 4 (0x10L): null
    flag mapping end*/
}
