/*
 * Binds a nutrition card whose frame holds four included meal sub-layouts, each with its own
 * EatenMealLayoutBinding, plus five views located only by id. The static tables tell mapBindings
 * where each view lands in an 11-slot array, and the private constructor casts that array into the
 * parent's fields. The layout has no variables of its own. Its dirty-flag word only tracks the
 * four child bindings, and invalidation, pending checks, binding passes and the lifecycle owner
 * are all passed on to those children.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class NutritionLayoutBindingImpl extends NutritionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the card root, 1 the frame, 2 to 5 the included meal bindings and 6
        // to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the view at slot 1, the four eaten_meal_layout includes are placed in slots 2, 3,
        // 4 and 5, in that order.
        sIncludes.setIncludes(1,
                new String[] {"eaten_meal_layout", "eaten_meal_layout", "eaten_meal_layout", "eaten_meal_layout"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.eaten_meal_layout, R.layout.eaten_meal_layout,
                        R.layout.eaten_meal_layout, R.layout.eaten_meal_layout});
        // These views carry ids but no bound expressions, so they are found by id and stored at
        // slots 6 to 10; if an id changes in the layout, this table must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intakeCalorieTextViewId, 6);
        sViewsWithIds.put(R.id.eatenCalorieTextViewId, 7);
        sViewsWithIds.put(R.id.eatenCalorieProgressId, 8);
        sViewsWithIds.put(R.id.calorieToEatId, 9);
        sViewsWithIds.put(R.id.totalCalorieLeftTextId, 10);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in the breakfast, dinner, lunch and snacks children
     * (local fields 0 to 3), and 0x10 marks a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public NutritionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NutritionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included child, matching cases 0 to 3 in
        // onFieldChange; the casts must follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 4
            , (com.nortalia.torvotec.databinding.EatenMealLayoutBinding) bindings[2]
            , (com.nortalia.torvotec.customViews.views.AutoResizeTextView) bindings[9]
            , (com.nortalia.torvotec.databinding.EatenMealLayoutBinding) bindings[5]
            , (com.github.guilhe.circularprogressview.CircularProgressView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.nortalia.torvotec.databinding.EatenMealLayoutBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.nortalia.torvotec.databinding.EatenMealLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Registers each included binding as contained by this one, so that its rebind requests
        // are routed through this binding.
        setContainedBinding(this.breakFastLayoutId);
        setContainedBinding(this.dinnerLayoutId);
        // Clears the mapping tags on the captured views; the included children get
        // setContainedBinding instead.
        this.foodCaloriesFrameLayoutId.setTag(null);
        setContainedBinding(this.lunchLayoutId);
        this.nutritionCardViewId.setTag(null);
        setContainedBinding(this.snacksLayoutId);
        // Stores this binding on the root view so that later bind calls on that view find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits are dropped; every child is
                // invalidated on the next lines anyway.
                mDirtyFlags = 0x10L;
        }
        breakFastLayoutId.invalidateAll();
        lunchLayoutId.invalidateAll();
        snacksLayoutId.invalidateAll();
        dinnerLayoutId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, and the children are asked outside it, so a
        // true result can come from either level.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (breakFastLayoutId.hasPendingBindings()) {
            return true;
        }
        if (lunchLayoutId.hasPendingBindings()) {
            return true;
        }
        if (snacksLayoutId.hasPendingBindings()) {
            return true;
        }
        if (dinnerLayoutId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists in this layout: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the constructor's field order (breakfast, dinner, lunch,
        // snacks), not the order used in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBreakFastLayoutId((com.nortalia.torvotec.databinding.EatenMealLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDinnerLayoutId((com.nortalia.torvotec.databinding.EatenMealLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLunchLayoutId((com.nortalia.torvotec.databinding.EatenMealLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSnacksLayoutId((com.nortalia.torvotec.databinding.EatenMealLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreakFastLayoutId(com.nortalia.torvotec.databinding.EatenMealLayoutBinding BreakFastLayoutId, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit and returns true; any other field id
        // returns false and adds no dirty bit. The same rule holds in the three handlers below.
        if (fieldId == com.nortalia.torvotec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDinnerLayoutId(com.nortalia.torvotec.databinding.EatenMealLayoutBinding DinnerLayoutId, int fieldId) {
        if (fieldId == com.nortalia.torvotec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLunchLayoutId(com.nortalia.torvotec.databinding.EatenMealLayoutBinding LunchLayoutId, int fieldId) {
        if (fieldId == com.nortalia.torvotec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnacksLayoutId(com.nortalia.torvotec.databinding.EatenMealLayoutBinding SnacksLayoutId, int fieldId) {
        if (fieldId == com.nortalia.torvotec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because nothing here is bound; the pass only runs
        // pending work in each child: breakfast, lunch, snacks, then dinner.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(breakFastLayoutId);
        executeBindingsOn(lunchLayoutId);
        executeBindingsOn(snacksLayoutId);
        executeBindingsOn(dinnerLayoutId);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding, so all five observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        breakFastLayoutId.setLifecycleOwner(lifecycleOwner);
        lunchLayoutId.setLifecycleOwner(lifecycleOwner);
        snacksLayoutId.setLifecycleOwner(lifecycleOwner);
        dinnerLayoutId.setLifecycleOwner(lifecycleOwner);
    }
}
