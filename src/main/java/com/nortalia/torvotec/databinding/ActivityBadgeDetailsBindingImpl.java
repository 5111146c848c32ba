/*
 * Concrete binding for the badge-details layout. Static tables tell mapBindings where each view
 * goes in a 10-slot array. The constructor casts those slots into the superclass fields and links
 * the two included bindings. The layout declares no variables, so the dirty-flag cycle only
 * forwards invalidation, lifecycle and execution to the included toolbar and error bindings.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class ActivityBadgeDetailsBindingImpl extends ActivityBadgeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout. The toolbar include fills slot 1 and the error include
        // fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent", "base_error_layout"},
            new int[] {1, 2},
            new int[] {R.layout.base_toolbar_transparent, R.layout.base_error_layout});
        // Maps each view id to its slot, 3 through 9. The constructor reads the same indices when
        // it casts the slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 3);
        sViewsWithIds.put(R.id.layoutBadges, 4);
        sViewsWithIds.put(R.id.img_badge, 5);
        sViewsWithIds.put(R.id.viewImageAnimation, 6);
        sViewsWithIds.put(R.id.tv_encouragementText, 7);
        sViewsWithIds.put(R.id.tv_earned, 8);
        sViewsWithIds.put(R.id.tv_lastEarned, 9);
    }
    // views
    @Nullable
    private final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding mboundView0;

    public ActivityBadgeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 10, using the includes and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBadgeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field (index 0), the
        // error layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that the binding layout set on the root view, freeing that tag for app
        // code.
        this.frameLayout.setTag(null);
        // Linking the included bindings makes them share this binding's lifecycle owner and makes
        // them run when this one executes.
        setContainedBinding(this.includedErrorLayout);
        this.mboundView0 = (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root view, so a later bind() on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the flag for the whole binding. The included bindings are then
                // invalidated so they rebind as well.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        includedErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (includedErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout. A change reported with fieldId 0 (all properties)
        // sets flag 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedErrorLayout((com.nortalia.module.base.databinding.BaseErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedErrorLayout(com.nortalia.module.base.databinding.BaseErrorLayoutBinding IncludedErrorLayout, int fieldId) {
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
        // Clears the flags first, then runs the included bindings. This binding has no expressions
        // of its own to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(includedErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedErrorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
