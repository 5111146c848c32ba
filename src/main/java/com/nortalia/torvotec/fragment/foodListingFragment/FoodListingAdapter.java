/*
 * Backs a recycler list of eaten meals. Every row uses the single layout id given at construction,
 * binds the meal at its position and shares one click callback. The whole list is replaced through
 * updateList, which then redraws every row.
 */
package com.nortalia.torvotec.fragment.foodListingFragment;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.torvotec.core.models.EatenMeal;

import java.util.ArrayList;
import java.util.List;

class FoodListingAdapter extends BaseAdapterManager {
    private List<EatenMeal> modelList;
    private final int layout;

    private final CustomOnClickListener customOnClickListener;

    public FoodListingAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.modelList = new ArrayList<>();
        this.layout = layout;
        this.customOnClickListener = customOnClickListener;
    }

    @Override
    public int getItemCount() {
        return (modelList != null && !modelList.isEmpty()) ? modelList.size() : 0;
    }


    @Override
    protected int getViewTypeForPosition(int position) {
        return this.layout;
    }

    @Override
    protected Object getObjForPosition(int position) {
        // An empty or null list yields null here rather than calling get.
        return (modelList != null && !modelList.isEmpty()) ? modelList.get(position) : null;
    }

    @Override
    protected Object getCallbackForPosition(final int position) {
        return customOnClickListener;
    }


    /**
     * Finds the object by equals in the current list and returns the stored element. When it is
     * absent, indexOf gives -1, the range check rejects it and the method returns null.
     */
    public EatenMeal getSelectedEatenMeal(Object object) {
        int position = modelList.indexOf(object);
        if (position >= 0 && position < modelList.size()) {
            return modelList.get(position);
        }

        return null;
    }

    /**
     * A null or empty argument becomes a fresh empty list, so modelList is never null after this
     * call. A non-empty list is kept by reference, so later changes to the caller's list show up
     * here.
     */
    public void updateList(List<EatenMeal> modelList) {
        if (modelList != null && !modelList.isEmpty()) {
            this.modelList = modelList;
        } else {
            this.modelList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

}
