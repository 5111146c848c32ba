/*
 * Connects the inflated web-view screen to the fields declared by ActivityWebViewBinding: the root
 * FrameLayout, the included error-layout binding, and a toolbar, title and WebView found by id.
 * With no layout variables, its binding work is forwarding invalidation, the lifecycle owner and
 * pending rebinds to the included error layout. Dirty bits in one long, changed under a lock on
 * this, mark a whole change of the error layout (bit 0) or a full invalidation (bit 1).
 * executeBindings clears them before running the error layout's bindings.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes base_error_layout into slot 1; the id table fills
        // slots 2 to 4, with ids resolved from three different R classes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_error_layout"},
            new int[] {1},
            new int[] {R.layout.base_error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvotec.core.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(com.nortalia.torvotec.v_fit.R.id.webView, 4);
    }

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainLayout receives slot 0, the root view itself, so the superclass field doubles as the
        // layout root.
        super(bindingComponent, root, 1
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // The error layout is registered as a contained child before invalidateAll, which then
        // invalidates it as well.
        setContainedBinding(this.includedErrorLayout);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (includedErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedErrorLayout((com.nortalia.module.base.databinding.BaseErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedErrorLayout(com.nortalia.module.base.databinding.BaseErrorLayoutBinding IncludedErrorLayout, int fieldId) {
        // field id 0 signals a change of the whole included binding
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
        // Flags are cleared before the child's bindings run, so a change the child reports during
        // that run sets a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedErrorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
