/*
 * Binds a nutrition card that holds six nested row bindings inside two LinearLayouts: three of
 * nutrition_percentage_layout and three of nutrition_composition_layout. The constructor maps the
 * whole tree once and registers each row as contained. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the card and then pass on
 * to all six rows, so the card and its rows refresh together. The card has no variables, so its
 * own work is only setting and clearing one dirty flag.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

public class FoodNutritionLayoutBindingImpl extends FoodNutritionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, three containers at 1 to 3, six includes at 4 to 9 and the
        // two views with ids at 10 and 11. This must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Includes found inside slot 2 fill slots 4, 5 and 6. All three names are identical, so
        // only the slot tells the rows apart.
        sIncludes.setIncludes(2,
            new String[] {"nutrition_percentage_layout", "nutrition_percentage_layout", "nutrition_percentage_layout"},
            new int[] {4, 5, 6},
            new int[] {R.layout.nutrition_percentage_layout, R.layout.nutrition_percentage_layout, R.layout.nutrition_percentage_layout});
        // Likewise the composition includes inside slot 3 take slots 7, 8 and 9.
        sIncludes.setIncludes(3,
            new String[] {"nutrition_composition_layout", "nutrition_composition_layout", "nutrition_composition_layout"},
            new int[] {7, 8, 9},
            new int[] {R.layout.nutrition_composition_layout, R.layout.nutrition_composition_layout, R.layout.nutrition_composition_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvHeader, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FoodNutritionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FoodNutritionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example slot 7 comes
        // before slot 4, and slot 6 before slot 5. So this list decides which include field gets
        // which row.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (NutritionCompositionLayoutBinding) bindings[7]
            , (NutritionPercentageLayoutBinding) bindings[4]
            , (NutritionPercentageLayoutBinding) bindings[6]
            , (NutritionPercentageLayoutBinding) bindings[5]
            , (NutritionCompositionLayoutBinding) bindings[9]
            , (NutritionCompositionLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.foodNutritionCardId.setTag(null);
        // These containers are neither in the id table nor parent fields, and they are held only
        // to clear their mapping tags.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Rows are registered as contained before invalidateAll below, so each row's rebind
        // request is routed up through this card.
        setContainedBinding(this.includeCompositionOne);
        setContainedBinding(this.includeCompositionTwo);
        setContainedBinding(this.includeCompositionThree);
        setContainedBinding(this.includeCarbs);
        setContainedBinding(this.includeProtein);
        setContainedBinding(this.includeFat);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Rows are invalidated too, so their pending work runs in this card's next
        // executeBindings.
        includeCompositionOne.invalidateAll();
        includeCompositionTwo.invalidateAll();
        includeCompositionThree.invalidateAll();
        includeCarbs.invalidateAll();
        includeProtein.invalidateAll();
        includeFat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the card's flag is set or any row still has work. The checks stop at the
        // first true.
        return includeCompositionOne.hasPendingBindings() || includeCompositionTwo.hasPendingBindings()
                || includeCompositionThree.hasPendingBindings() || includeCarbs.hasPendingBindings()
                || includeProtein.hasPendingBindings() || includeFat.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Each row gets the same owner, so anything observed inside a row follows the card's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCompositionOne.setLifecycleOwner(lifecycleOwner);
        includeCompositionTwo.setLifecycleOwner(lifecycleOwner);
        includeCompositionThree.setLifecycleOwner(lifecycleOwner);
        includeCarbs.setLifecycleOwner(lifecycleOwner);
        includeProtein.setLifecycleOwner(lifecycleOwner);
        includeFat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The card's flag is cleared first, then each row's pending bindings run in this fixed
        // order.
        executeBindingsOn(includeCompositionOne);
        executeBindingsOn(includeCompositionTwo);
        executeBindingsOn(includeCompositionThree);
        executeBindingsOn(includeCarbs);
        executeBindingsOn(includeProtein);
        executeBindingsOn(includeFat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
