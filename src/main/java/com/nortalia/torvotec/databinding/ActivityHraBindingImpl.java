/*
 * Concrete binding for activity_hra. It maps the inflated tree into a 12-slot array, wires the
 * included recycler_view_layout binding, and keeps a dirty-flag bitmask so that executeBindings
 * rewrites the two score text views only when the score changed or a full invalidate is pending.
 * Setters and change callbacks set bits under the object lock and then call requestRebind, which
 * schedules executeBindings. That method snapshots and clears the mask, reads HealthScore.result
 * and pushes its values to the views. The nested recyclerViewId binding follows this one for
 * lifecycle owner, invalidation, pending state and execution.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class ActivityHraBindingImpl extends ActivityHraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the FrameLayout, hosts one include of recycler_view_layout whose binding lands
        // in slot 4. 12 is the total slot count, matching the 12 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"recycler_view_layout"},
            new int[] {4},
            new int[] {R.layout.recycler_view_layout});
        // Views referenced only by id go into slots 5 to 11. The toolbar id comes from a different
        // module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(com.torvotec.core.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbarTitle, 8);
        sViewsWithIds.put(R.id.healthCardId, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.updateHealthScoreButtonId, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityHraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 12 slots using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Its single slot, index 0, is the included binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.nortalia.torvotec.databinding.RecyclerViewLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each captured view's tag is cleared once its reference is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.recyclerViewId);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this replaces it with 0x4 and queues the first pass
        // that fills the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. 0x4 lies inside the
                // 0x6 mask, so the text views are still refreshed.
                mDirtyFlags = 0x4L;
        }
        recyclerViewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or the nested binding has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only id this binding accepts. Any other id returns false and changes nothing,
        // and a value that is not a HealthScore fails the cast.
        if (44 == variableId) {
            setMHealthScore((com.nortalia.torvotec.model.hra.HealthScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMHealthScore(@Nullable com.nortalia.torvotec.model.hra.HealthScore MHealthScore) {
        // Sets bit 0x2, then tells property observers about id 44 before scheduling the rebind.
        this.mHealthScore = MHealthScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both stop and resume with the same lifecycle.
        recyclerViewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerViewId((com.nortalia.torvotec.databinding.RecyclerViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerViewId(com.nortalia.torvotec.databinding.RecyclerViewLayoutBinding RecyclerViewId, int fieldId) {
        // Only field id 0, a change to the whole nested binding, sets bit 0x1. Bit 0x1 is outside
        // the 0x6 mask, so it leaves the text views alone, and the nested binding is executed at
        // the end of every pass anyway.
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
        // The mask is read and zeroed in one locked step, so a change made while this pass runs
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mHealthScoreResultHealthStatus = null;
        com.nortalia.torvotec.model.hra.Result mHealthScoreResult = null;
        int safeUnboxMHealthScoreResultFitnessPercentage = 0;
        // The field is read once into a local so the whole pass uses one snapshot even if the
        // setter runs meanwhile.
        com.nortalia.torvotec.model.hra.HealthScore mHealthScore = this.mHealthScore;
        double mHealthScoreResultFitnessPercentage = 0.0;
        java.lang.String javaLangStringValueOfMHealthScoreResultFitnessPercentage1 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null score or a null result keeps the defaults: status null, and percentage
                // 0.0, which becomes the text "0".
                if (mHealthScore != null) {
                    // read mHealthScore.result
                    mHealthScoreResult = mHealthScore.getResult();
                }


                // The double percentage is cast to int, which truncates toward zero: 72.9 shows as
                // "72" and 99.99 as "99", never rounded up.
                if (mHealthScoreResult != null) {
                    // read mHealthScore.result.healthStatus
                    mHealthScoreResultHealthStatus = mHealthScoreResult.getHealthStatus();
                    // read mHealthScore.result.fitnessPercentage
                    mHealthScoreResultFitnessPercentage = mHealthScoreResult.getFitnessPercentage();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox((int) mHealthScoreResultFitnessPercentage)
                safeUnboxMHealthScoreResultFitnessPercentage = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf((int) mHealthScoreResultFitnessPercentage));


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox((int) mHealthScoreResultFitnessPercentage))
                javaLangStringValueOfMHealthScoreResultFitnessPercentage1 = java.lang.String.valueOf(safeUnboxMHealthScoreResultFitnessPercentage);
        }
        // The views are written only when bit 0x2 (new score) or 0x4 (invalidate) was set in the
        // snapshot.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfMHealthScoreResultFitnessPercentage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mHealthScoreResultHealthStatus);
        }
        // Runs on every pass, whatever the local mask, so the nested binding applies its own
        // pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(recyclerViewId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerViewId
        flag 1 (0x2L): mHealthScore
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
