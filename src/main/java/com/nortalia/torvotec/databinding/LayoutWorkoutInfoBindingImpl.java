/*
 * Keeps the title and value text views of a workout info row in step with one WorkoutInfo object.
 * setInfoObj, or setVariable with BR.infoObj, stores the object, sets a dirty bit and asks for a
 * rebind. Later, executeBindings takes and clears the bits under the lock and copies the title and
 * value into the two views. The constructor ends with invalidateAll, so the first pass writes both
 * texts even before any object is set.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.BR;

/**
 * Writes the label and the value of infoObj into the two text views. Dirty bit 0x1 is infoObj,
 * 0x2 is the first pass.
 */
public class LayoutWorkoutInfoBindingImpl extends LayoutWorkoutInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWorkoutInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: 0 is the root layout, and 1 and 2 go to the
        // superclass as the title and value views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWorkoutInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The view tags are cleared once the views are held, and setRootTag then ties the root to
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoTitle.setTag(null);
        this.tvInfoValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the first-pass bit is left; executeBindings
                // treats that bit like a change of infoObj.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. If the object given for BR.infoObj is not a WorkoutInfo, the
        // cast throws ClassCastException.
        if (BR.infoObj == variableId) {
            setInfoObj((com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoObj(@Nullable com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutInfo InfoObj) {
        this.infoObj = InfoObj;
        synchronized(this) {
            // The bit is ORed in under the lock, so a set that lands during executeBindings'
            // snapshot is not lost and causes one more pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoObj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observed fields, so nothing ever reports a change here and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: bits set after this point survive for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoObjTitle = null;
        java.lang.String infoObjValue = null;
        com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutInfo infoObj = this.infoObj;

        // Example: after setInfoObj alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run. With a null object both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (infoObj != null) {
                    // read infoObj.title
                    infoObjTitle = infoObj.getTitle();
                    // read infoObj.value
                    infoObjValue = infoObj.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Both views are written whenever either bit is set; they get null text when
                // infoObj is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoTitle, infoObjTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoValue, infoObjValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoObj
        flag 1 (0x2L): null
    flag mapping end*/
}
