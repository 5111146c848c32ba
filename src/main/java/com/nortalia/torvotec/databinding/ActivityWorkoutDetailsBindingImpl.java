/*
 * Binds the workout-details screen by finding its views and its six included child bindings, then
 * passing invalidation, pending-binding checks, binding execution and the lifecycle owner on to
 * each child. The view lookup runs once, in the constructor, through mapBindings. It uses the
 * include table and the id table built in the static block, and the array indexes they assign
 * decide which object each field receives. The only mutable state is the mDirtyFlags word, guarded
 * by synchronized(this): each change handler sets one bit, invalidateAll sets a separate bit, and
 * executeBindings clears it. All view updates are done by the children's own executeBindings.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

/**
 * Needed for the casts from Object to LiveData<String> in setVariable and onFieldChange, which
 * erasure makes unchecked at run time.
 */
@SuppressWarnings("unchecked")
public class ActivityWorkoutDetailsBindingImpl extends ActivityWorkoutDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 13 slots equal the total binding count. In each setIncludes call, the first argument
        // is the index of the parent view, followed by the included layout names, the indexes
        // where the child bindings land, and the layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root view at index 0 holds the bottom-sheet include, stored at index 8.
        sIncludes.setIncludes(0, new String[] {"workout_split_bottom_sheet"}, new int[] {8}, new int[] {R.layout.workout_split_bottom_sheet});
        // The app bar at index 1 holds the toolbar include, stored at index 3.
        sIncludes.setIncludes(1, new String[] {"base_toolbar_transparent"}, new int[] {3}, new int[] {R.layout.base_toolbar_transparent});
        // The info container at index 2 includes the same layout four times, giving four separate
        // child bindings at indexes 4 to 7.
        sIncludes.setIncludes(2, new String[] {"layout_workout_info", "layout_workout_info", "layout_workout_info", "layout_workout_info"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_workout_info, R.layout.layout_workout_info, R.layout.layout_workout_info, R.layout.layout_workout_info});
        // Views found by resource id take indexes 9 to 12, after the views and includes found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 9);
        sViewsWithIds.put(R.id.card_stat, 10);
        sViewsWithIds.put(R.id.tv_headerStats, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }
    /**
     * The root at index 0 and the app bar at index 1 are held here only so the constructor can
     * clear their tags.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityWorkoutDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 13-slot array filled according to the
        // two static tables. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWorkoutDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. The four info
        // bindings share one type, so swapping two of their indexes raises no cast error but wires
        // the wrong layout. The 13 here is the number of observed local fields, matching cases 0
        // to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (com.nortalia.torvotec.databinding.WorkoutSplitBottomSheetBinding) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) bindings[6]
            , (com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) bindings[7]
            , (com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) bindings[5]
            , (com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) bindings[4]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.bottomSheet);
        // Clears the tag that mapBindings used to locate this view.
        this.clInfo.setTag(null);
        setContainedBinding(this.includeDistance);
        setContainedBinding(this.includePace);
        setContainedBinding(this.includeTime);
        setContainedBinding(this.includeType);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Schedules the first bind of this binding and all six children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 sits above every bit the change handlers set (0x1 to 0x1000), so it marks
                // a full invalidation separately from any single field change.
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated before requestRebind, so they are already dirty when
        // executeBindings runs them.
        toolbar.invalidateAll();
        includeType.invalidateAll();
        includeTime.invalidateAll();
        includeDistance.invalidateAll();
        includePace.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is checked under the lock. The children are then checked outside
        // it, in the same order used elsewhere, stopping at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeType.hasPendingBindings()) {
            return true;
        }
        if (includeTime.hasPendingBindings()) {
            return true;
        }
        if (includeDistance.hasPendingBindings()) {
            return true;
        }
        if (includePace.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id matches one of the eight setters. A value of the wrong
        // type for a matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setIsKm((Boolean) variable);
        }
        else if (2 == variableId) {
            setActivityType((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (21 == variableId) {
            setEndTime((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (18 == variableId) {
            setDate((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (20 == variableId) {
            setDistance((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (73 == variableId) {
            setTime((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (68 == variableId) {
            setStartTime((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (48 == variableId) {
            setPace((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsKm(@Nullable Boolean IsKm) {
        this.mIsKm = IsKm;
    }
    @Override
    public void setActivityType(@Nullable androidx.lifecycle.LiveData<java.lang.String> ActivityType) {
        this.mActivityType = ActivityType;
    }
    @Override
    public void setEndTime(@Nullable androidx.lifecycle.LiveData<java.lang.String> EndTime) {
        this.mEndTime = EndTime;
    }
    @Override
    public void setDate(@Nullable androidx.lifecycle.LiveData<java.lang.String> Date) {
        this.mDate = Date;
    }
    @Override
    public void setDistance(@Nullable androidx.lifecycle.LiveData<java.lang.String> Distance) {
        this.mDistance = Distance;
    }
    @Override
    public void setTime(@Nullable androidx.lifecycle.LiveData<java.lang.String> Time) {
        this.mTime = Time;
    }
    @Override
    public void setStartTime(@Nullable androidx.lifecycle.LiveData<java.lang.String> StartTime) {
        this.mStartTime = StartTime;
    }
    @Override
    public void setPace(@Nullable androidx.lifecycle.LiveData<java.lang.String> Pace) {
        this.mPace = Pace;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the children run means a change that arrives during those
            // runs sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in the same order as
        // invalidateAll.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeType);
        executeBindingsOn(includeTime);
        executeBindingsOn(includeDistance);
        executeBindingsOn(includePace);
        executeBindingsOn(bottomSheet);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1<<n in its handler. For example, case 7 (Distance) sets 0x80
        // and case 12 (Pace) sets 0x1000. Ids outside 0 to 12 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTime((com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheet((com.nortalia.torvotec.databinding.WorkoutSplitBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeIncludePace((com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
            case 4 :
                return onChangeActivityType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEndTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIncludeType((com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) object, fieldId);
            case 9 :
                return onChangeIncludeDistance((com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding) object, fieldId);
            case 10 :
                return onChangeTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTime(com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding IncludeTime, int fieldId) {
        // Only fieldId 0 sets this field's bit and reports the change as handled. Any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.nortalia.torvotec.databinding.WorkoutSplitBottomSheetBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePace(com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding IncludePace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityType(androidx.lifecycle.LiveData<java.lang.String> ActivityType, int fieldId) {
        // The LiveData handlers follow the same rule: fieldId 0 sets bit 0x10 here, for local
        // field 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(androidx.lifecycle.LiveData<java.lang.String> EndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.LiveData<java.lang.String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistance(androidx.lifecycle.LiveData<java.lang.String> Distance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeType(com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding IncludeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDistance(com.nortalia.torvotec.databinding.LayoutWorkoutInfoBinding IncludeDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.lifecycle.LiveData<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartTime(androidx.lifecycle.LiveData<java.lang.String> StartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePace(androidx.lifecycle.LiveData<java.lang.String> Pace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first and then every child, so LiveData in the included layouts is observed
        // under the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeType.setLifecycleOwner(lifecycleOwner);
        includeTime.setLifecycleOwner(lifecycleOwner);
        includeDistance.setLifecycleOwner(lifecycleOwner);
        includePace.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts at -1, with every bit set. The initializer runs right after the super call, and the
     * constructor's invalidateAll then replaces the value with 0x4000.
     */
    private  long mDirtyFlags = -1L;
}
