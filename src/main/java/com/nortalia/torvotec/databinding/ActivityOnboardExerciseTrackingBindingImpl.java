/*
 * Gives an onboarding screen's views typed fields and tracks whether a rebind is due. mapBindings
 * fills a six-slot array from the root: slot 0 holds the root layout, and slots 1–5 hold the views
 * whose ids are in the static table. The private constructor passes those slots to the superclass
 * by position. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nortalia.torvotec.customViews.views.indicator.RubberIndicator;
import com.nortalia.torvotec.v_fit.R;

public class ActivityOnboardExerciseTrackingBindingImpl extends ActivityOnboardExerciseTrackingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor. Slot 4 feeds the first
     * ImageView parameter and slot 5 the second, so renumbering only one side swaps the views or
     * throws a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboardingRoot, 1);
        sViewsWithIds.put(R.id.slider, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.dotsIndicator, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.next, 5);
    }

    private final ConstraintLayout mboundView0;

    public ActivityOnboardExerciseTrackingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardExerciseTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, so onFieldChange is never
        // given an id it must handle.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4],
                (RubberIndicator) bindings[3], (android.widget.ImageView) bindings[5], (MotionLayout) bindings[1],
                (ViewPager2) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The slot-0 layout has its tag cleared before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final java.lang.Object variable) {
        // Returns true for every id and stores nothing, because this class has no variable fields.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
