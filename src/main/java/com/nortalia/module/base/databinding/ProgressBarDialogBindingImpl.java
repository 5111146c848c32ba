/*
 * Binds a progress dialog layout that declares no variables: the root ConstraintLayout, a circular
 * progress indicator and a title TextView are looked up once in the constructor and handed to the
 * base binding. After that, a binding pass only clears the single dirty flag, because there is
 * nothing to push into the views.
 */
package com.nortalia.module.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ProgressBarDialogBindingImpl extends ProgressBarDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, where slot 0 is the root, so the indicator
        // lands at 1 and the title at 2, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarCircular, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ProgressBarDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressBarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CircularProgressIndicator) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.loadItemsLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so executeBindings runs once and leaves
        // hasPendingBindings false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
