/*
 * Binds the otherband connect screen and passes rebind and lifecycle work to the included
 * transparent toolbar. The array has ten slots: slot 0 holds the root FrameLayout, slot 1 holds
 * mainLayout, slot 2 holds the toolbar include declared inside mainLayout, and slots 3–9 hold the
 * id'd views. Bit 0 of the dirty flag marks a toolbar change and bit 1 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar binding.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;

public class ActivityOtherbandConnectBindingImpl extends ActivityOtherbandConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at index 1, mainLayout, not inside the root, and its
        // binding goes to slot 2.
        sIncludes.setIncludes(1, new String[] {"base_toolbar_transparent"}, new int[] {2}, new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.title, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.image0, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.desc1, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.g0, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.image1, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.desc2, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.continue_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOtherbandConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and mainLayout at 0 and 1, the include at 2, and the seven id'd
        // views at 3–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOtherbandConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the toolbarLayout include, handled as local field 0 in onFieldChange. Slots follow
        // the superclass parameters: 9 continueBtn, 5 desc1, 8 desc2, 6 g0, 4 image0, 7 image1, 1
        // mainLayout, 3 title, 2 toolbarLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (BaseToolbarTransparentBinding) bindings[2]
            );
        // Slots 0 and 1 are not in sViewsWithIds; both have their tags cleared before setRootTag
        // tags the root.
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the toolbar is invalidated on its own by the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding report pending, even when its own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner so its lifecycle-aware bindings follow this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(BaseToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true; any other id returns false without touching
        // the flags.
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
            // Both bits are cleared before the toolbar runs; no flag here drives any view update.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass as this binding.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
