/*
 * Implements the organization mood binding: each pass reads description, mood image and card
 * background from obj and applies them to the description text, the image and the mood card's
 * background. obj is not observed for property changes, so the views refresh only after setObj or
 * invalidateAll. Both of those set a dirty bit and request a rebind, and executeBindings consumes
 * the bits under the lock. title and tvOrgMood receive no values here.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class FragmentOrganizationMoodBindingImpl extends FragmentOrganizationMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and tv_orgMood take slots 4 and 5; the root, the mood card, the image and the
        // description fill slots 0 to 3 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_orgMood, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout moodCardLayout;

    public FragmentOrganizationMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered on the OrganizationMood.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views found by tag have their tags cleared; title and tvOrgMood were found by
        // id.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moodCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.moodCardLayout.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit, so the first pass applies obj even if setObj is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the "obj" variable
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.dashBoard.OrganizationMood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.dashBoard.OrganizationMood Obj) {
        // No registration happens here, so later changes inside the same OrganizationMood do not
        // mark the binding dirty.
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setObj during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.dashBoard.OrganizationMood obj = this.obj;
        java.lang.String objDescription = null;
        int objMoodImageRes = 0;
        int objCardBackRes = 0;

        // 0x3 covers both the obj bit and the invalidateAll bit, so either one re-reads all three
        // values together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null obj the description stays null and both ints stay 0, and those
                // defaults are still applied below.
                if (obj != null) {
                    // read obj.description
                    objDescription = obj.getDescription();
                    // read obj.moodImageRes
                    objMoodImageRes = obj.getMoodImageRes();
                    // read obj.cardBackRes
                    objCardBackRes = obj.getCardBackRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.nortalia.torvotec.manager.ImageBindingAdapter.loadImageResource(this.imageView, objMoodImageRes);
            // cardBackRes goes through convertColorToDrawable, so the int is used as a color value
            // wrapped in a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.moodCardLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(objCardBackRes));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, objDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
