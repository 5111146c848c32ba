/*
 * Concrete binding for fragment_intro_scale: one walk maps the root LinearLayout and twelve views
 * with ids, and the twelve are handed to FragmentIntroScaleBinding in index order. The layout
 * declares no variables and observes no fields. The rebind cycle therefore only sets and clears
 * one dirty flag, and executeBindings writes nothing into these views.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentIntroScaleBindingImpl extends FragmentIntroScaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 12 in alphabetical order of their names, which is also the order
        // of the casts in the private constructor. Adding an id in the middle shifts every later
        // index, and the casts below must change to match.
        sViewsWithIds.put(com.nortalia.torvotec.R.id.currentWeightText, 1);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.flBmiScore, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.maxLayout, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.maxWeightText, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.minLayout, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.minWeightText, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.normalLayout, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.progressBarCircular, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.seekbarId, 9);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tvBmiScore, 10);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tvBmiStatus, 11);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentIntroScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 is the root and 1 to 12 follow sViewsWithIds; for example,
        // seekbarId lands in [9] and is cast to SeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIntroScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // maxLayout, minLayout, normalLayout and view are passed as plain View, so using any
        // subtype method on them needs a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the walk used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly 0x1 set, the one flag defined for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction: the all-ones initial value becomes 0x1 through
            // invalidateAll and stays there until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because the layout has no variables to
            // hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so the empty switch falls through and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags under one lock, so an invalidation from another thread is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
