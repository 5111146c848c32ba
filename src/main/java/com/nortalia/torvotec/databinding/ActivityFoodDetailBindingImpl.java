/*
 * Connects a layout's views to one CompositionModel variable, showing its food name, calorie and
 * green score as text in three TextViews. It also passes invalidation, the lifecycle owner and
 * binding passes on to two included layout bindings. Views are found once by mapBindings, using
 * the slot tables built in the static block, and the private constructor casts those slots into
 * the superclass fields. mDirtyFlags records what changed: 0x1 means the model was replaced, and
 * 0x2 means a full refresh. setMFoodObj or invalidateAll sets a bit and requests a rebind, and
 * executeBindings later takes and clears the bits.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.R;

public class ActivityFoodDetailBindingImpl extends ActivityFoodDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 0, the root LinearLayout, holds both includes, and the
        // name, slot and layout arrays run in parallel, so the toolbar goes to slot 2 and the
        // nutrition layout to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"base_toolbar_transparent", "food_nutrition_layout"}, new int[] {2, 1}, new int[] {com.nortalia.module.base.R.layout.base_toolbar_transparent, R.layout.food_nutrition_layout});
        // View IDs map to slots 3 through 8, and these numbers must match the indexes cast in the
        // private constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addButtonId, 3);
        sViewsWithIds.put(R.id.countEditTextId, 4);
        sViewsWithIds.put(R.id.servingSpinnerId, 5);
        sViewsWithIds.put(R.id.tvCalorie, 6);
        sViewsWithIds.put(R.id.tvFoodName, 7);
        sViewsWithIds.put(R.id.tvGreenScore, 8);
    }

    public ActivityFoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a nine-element array indexed
        // by the slot numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (FoodNutritionLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[5]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers each included binding as a child, so its pending changes are run and reported
        // together with this binding's own.
        setContainedBinding(this.includeFoodNutritionLayout);
        setContainedBinding(this.toolbar);
        // Clears the tag that marked this view for mapping, now that it is held in a field.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, so this first call replaces that with a defined
        // full-refresh state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits rather than adding to them, which is
                // harmless because 0x2 lies inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        includeFoodNutritionLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending if this binding has any dirty bit, or if either child binding still
        // has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFoodNutritionLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mFoodObj is accepted, and any other id returns false. A value of the wrong type
        // for that id throws ClassCastException at the cast.
        if (BR.mFoodObj == variableId) {
            setMFoodObj((com.nortalia.torvotec.model.calorie.CompositionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMFoodObj(@Nullable com.nortalia.torvotec.model.calorie.CompositionModel mFoodObj) {
        this.mMFoodObj = mFoodObj;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // monitor, possibly on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mFoodObj);
        // Views are not touched here; the rebind is scheduled, so several changes before the next
        // pass collapse into one update.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFoodNutritionLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.calorie.CompositionModel mFoodObj = mMFoodObj;
        // A new model (0x1) or a full refresh (0x2) both pass the mask. When mFoodObj is null, the
        // three TextViews keep their previous text. A calorie of 250 is shown as "250".
        if ((dirtyFlags & 0x3L) != 0 && mFoodObj != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodName, mFoodObj.getFoodName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, java.lang.String.valueOf(mFoodObj.getCalorie()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGreenScore, java.lang.String.valueOf(mFoodObj.getGreenScore()));
        }
        // Child bindings run after this binding's own view updates, each only if it has pending
        // work.
        executeBindingsOn(includeFoodNutritionLayout);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFoodObj
        flag 1 (0x2L): null
    flag mapping end*/
}
