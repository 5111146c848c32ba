/*
 * Builds the concrete binding for the point statement layout using a six-slot view array. Slot 0
 * is the root FrameLayout, which includes base_error_layout into slot 3. Slot 1 is a LinearLayout
 * inside it, which includes points_header_view into slot 2, and slots 4 and 5 are the scroll view
 * and list, found by id. The constructor casts each slot into the parent's fields, makes this
 * binding the container of both included bindings and marks everything dirty. With no variables of
 * its own, every rebind, invalidation, pending check and lifecycle change is forwarded to the
 * header first and then to the error layout.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class FragmentPointStatementBindingImpl extends FragmentPointStatementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six covers slots 0 to 5; the first argument of setIncludes is the slot of the view that
        // holds the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The error layout is included directly under the root (slot 0) and its binding lands in
        // slot 3.
        sIncludes.setIncludes(0, new String[] {"base_error_layout"}, new int[] {3}, new int[] {com.nortalia.module.base.R.layout.base_error_layout});
        // The header is included under the LinearLayout in slot 1 and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[] {"points_header_view"}, new int[] {2}, new int[] {R.layout.points_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 and 5, which must agree with the casts in the private constructor.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPointStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all six slots in a single walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPointStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[3]
            , (com.nortalia.module.wallet.databinding.PointsHeaderViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Both included bindings get this binding as their container.
        setContainedBinding(this.includedView);
        setContainedBinding(this.includedErrorLayoutRedeem);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags that identified these two containers during mapping are cleared once they are
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first pass binds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: it only records that a rebind is owed.
                mDirtyFlags = 0x1L;
        }
        // Both children are reset too; otherwise they would keep their old bindings after this
        // call.
        includedView.invalidateAll();
        includedErrorLayoutRedeem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding, the header or the error layout still owes a rebind; the
            // checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        if (includedErrorLayoutRedeem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is recognised, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and then to each included binding, so all three follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
        includedErrorLayoutRedeem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock that invalidateAll also takes, so a concurrent
            // invalidation is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's bindings run before the error layout's, and both run whatever the flags
        // held.
        executeBindingsOn(includedView);
        executeBindingsOn(includedErrorLayoutRedeem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
