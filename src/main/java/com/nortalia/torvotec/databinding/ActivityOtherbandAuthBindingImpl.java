/*
 * Binds the otherband auth screen, mapping its views to slots and passing lifecycle and rebind
 * work to the included toolbar binding. The array has eight slots: slot 0 holds the root, slot 1
 * holds the toolbar include, and slots 2–7 hold the id'd views. The private constructor passes
 * these to the superclass by position. The dirty flag uses two bits: bit 0 is set when the toolbar
 * reports a change, and bit 1 is set by invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar, so the two bindings stay in
 * step.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityOtherbandAuthBindingImpl extends ActivityOtherbandAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares one include, the toolbar layout, inside the view at index 0, with its binding
        // stored in slot 1. The constructor casts that slot to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {com.nortalia.torvotec.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvotec.core.R.id.progress, 2);
        sViewsWithIds.put(com.nortalia.torvotec.v_fit.R.id.tv_progress, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.fl_milayout, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_description, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.btn_continue, 6);
        sViewsWithIds.put(com.nortalia.torvotec.v_fit.R.id.overlayViewId, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityOtherbandAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 for the toolbar include, and 2–7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOtherbandAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for includeToolbar, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.nortalia.torvotec.databinding.ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the next line invalidates the toolbar directly rather than
                // through bit 0.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so the method returns true even when
        // this binding's own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its lifecycle-aware bindings follow this
        // screen's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.nortalia.torvotec.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.nortalia.torvotec.databinding.ToolbarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before running the toolbar, so flags of 0x3 become 0 even though
            // nothing here reads them.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, rather than waiting for the
        // toolbar's own scheduled rebind.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
