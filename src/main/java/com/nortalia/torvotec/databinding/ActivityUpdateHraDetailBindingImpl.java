/*
 * Builds the concrete HRA detail binding from the inflated tree. mapBindings fills a 7-slot array
 * using one include table and one id table, and the private constructor hands the typed slots to
 * the parent. The three included bar bindings are observed local fields 0 to 2, each with its own
 * dirty bit. Invalidating, pending checks, lifecycle owner changes and each binding pass are all
 * passed on to the three includes. The view model is only stored, and mDirtyFlags is read and
 * written under the instance lock.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.BR;

public class ActivityUpdateHraDetailBindingImpl extends ActivityUpdateHraDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 holds three includes of the same bar layout in slots 2, 3 and
        // 4, which the constructor assigns to includeBasicInfo, includeHealthCondition and
        // includeLifeStyle in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_bar_layout", "recyclerview_bar_layout", "recyclerview_bar_layout"},
            new int[] {2, 3, 4},
            new int[] {com.nortalia.torvotec.R.layout.recyclerview_bar_layout,
                com.nortalia.torvotec.R.layout.recyclerview_bar_layout,
                com.nortalia.torvotec.R.layout.recyclerview_bar_layout});
        // The toolbar id comes from com.torvotec.core's R class rather than this module's and
        // takes slot 5; the save button takes slot 6, the last of the 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvotec.core.R.id.toolbar, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.saveChangesButtonId, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This LinearLayout, slot 1 and the parent of the three includes, is not in the id table; like
     * the root in mboundView0 it is kept privately only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings gets the same count, 7, as the include table so slots 0 to 6 all fit.
     */
    public ActivityUpdateHraDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 3 is the observed-field count, one per include, matching the three cases of
     * onFieldChange. Arguments follow the parent's parameter order, so the toolbar from
     * bindings[5] is passed after the button from bindings[6].
     */
    private ActivityUpdateHraDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding) bindings[2]
            , (com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding) bindings[3]
            , (com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Ties each include to this binding as its container.
        setContainedBinding(this.includeBasicInfo);
        setContainedBinding(this.includeHealthCondition);
        setContainedBinding(this.includeLifeStyle);
        // Both unnamed views had their tags used by mapBindings to find them; clearing them comes
        // before setRootTag records this binding on the root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the single bit 0x10, which no change handler uses, replacing any per-include bits.
     * All three includes are invalidated before requestRebind schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeBasicInfo.invalidateAll();
        includeHealthCondition.invalidateAll();
        includeLifeStyle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own flags first, then each include in field order, and stops at the first with
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (includeHealthCondition.hasPendingBindings()) {
            return true;
        }
        if (includeLifeStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 84 is recognised; its value is cast to UpdateHraViewModel, so a value of
     * another type throws ClassCastException. Every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((com.nortalia.torvotec.nuwUi.hra.viewmodel.UpdateHraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no change is announced and no rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable com.nortalia.torvotec.nuwUi.hra.viewmodel.UpdateHraViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the same owner to each include so that their observers follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBasicInfo.setLifecycleOwner(lifecycleOwner);
        includeHealthCondition.setLifecycleOwner(lifecycleOwner);
        includeLifeStyle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow registration order, not field order: 0 is basic info, 1 is life style
     * and 2 is health condition. Their bits are 0x1, 0x2 and 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBasicInfo((com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLifeStyle((com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHealthCondition((com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-object change; any narrower field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeIncludeBasicInfo(com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding IncludeBasicInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeLifeStyle(com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding IncludeLifeStyle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHealthCondition(com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBinding IncludeHealthCondition, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags first so that changes during the pass lead to a new one, then runs all
     * three includes' pending bindings; nothing is bound from the view model.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBasicInfo);
        executeBindingsOn(includeHealthCondition);
        executeBindingsOn(includeLifeStyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
