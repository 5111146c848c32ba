/*
 * Concrete binding for the shareable screen. At construction it walks the inflated tree once with
 * mapBindings, putting the root at index 0 and the fourteen id-bearing views at indexes 1 to 14 of
 * an array. It then passes those views to the parent constructor in the parent's field order. The
 * layout declares no variables and no observable fields, so mDirtyFlags only records whether a
 * rebind is pending, and executeBindings does nothing but clear it. Every read and write of the
 * flag happens under the instance lock.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortalia.torvotec.R;

public class ActivityShareableActvityBindingImpl extends ActivityShareableActvityBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id comes from the R class of com.torvotec.core, not from this package's R.
        sViewsWithIds.put(com.torvotec.core.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.headerSection, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.compose_card, 5);
        sViewsWithIds.put(R.id.addImagesSection, 6);
        sViewsWithIds.put(R.id.tv_message_title, 7);
        sViewsWithIds.put(R.id.cl_suggestion, 8);
        sViewsWithIds.put(R.id.rv_suggestion, 9);
        sViewsWithIds.put(R.id.tv_mention, 10);
        sViewsWithIds.put(R.id.addHashTagsSection, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
        sViewsWithIds.put(R.id.btn_share_external, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityShareableActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, made up of the root at slot 0 plus the fourteen mapped views at
        // slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShareableActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing in the layout is observed, and reorders the
        // slots into the parent's parameter order, so addHashTagsSection takes slot 11 and toolbar
        // takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The root ConstraintLayout is the only view kept privately, because it is not exposed as
        // a field on the parent.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so a binding pass is due right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for "everything needs rebinding", since
                // there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this accepts any id and value and does nothing with
        // them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
