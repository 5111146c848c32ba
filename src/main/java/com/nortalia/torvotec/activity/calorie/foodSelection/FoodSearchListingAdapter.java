package com.nortalia.torvotec.activity.calorie.foodSelection;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.calorie.Food;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter handles the food search list. On the first search tab the
 * last item is shown with the footer layout.
 */
public class FoodSearchListingAdapter extends BaseAdapterManager {
    private final int mCurSearchTab;
    private final int layout;
    private final int footer;
    private final CustomOnClickListener customOnClickListener;

    private List<Food> modelList = new ArrayList<>();

    public FoodSearchListingAdapter(int curSearchTab, int layout, int footer, CustomOnClickListener customOnClickListener) {
        this.mCurSearchTab = curSearchTab;
        this.layout = layout;
        this.footer = footer;
        this.customOnClickListener = customOnClickListener;
    }

    /**
     * On the first search tab the last position always gets the footer layout. That row holds the
     * null entry appended by updateList, so it has no Food behind it.
     */
    @Override
    protected int getViewTypeForPosition(int position) {
        if (mCurSearchTab == 0 && position == modelList.size() - 1) {
            return footer;
        }
        return layout;
    }

    public void clearList() {
        modelList = new ArrayList<Food>();
        notifyDataSetChanged();
    }

    /**
     * @return List size
     */
    @Override
    public int getItemCount() {
        if (modelList == null || modelList.isEmpty())
            return 0;
        return modelList.size();
    }

    /**
     * @param position position
     * @return list item at position
     */
    @Override
    protected Object getObjForPosition(int position) {
        if (modelList == null || modelList.isEmpty())
            return null;
        return modelList.get(position);
    }

    /**
     * The given list is kept, not copied. On tab 0 it also gets a null appended, so the caller's
     * list changes too, and each call adds another null.
     */
    public void updateList(List<Food> modelList) {
        this.modelList = modelList;
        // A null entry at the end stands for the footer row
        if (mCurSearchTab == 0)
            modelList.add(null);
        notifyDataSetChanged();
    }


    /**
     * @return The click listener shared by every item
     */
    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }


    /**
     * Returns 0 for a null item and -1 when the item is not in the list.
     */
    public int getItemPosition(Food mFoodItem) {
        if (mFoodItem != null)
            return modelList.indexOf(mFoodItem);
        return 0;
    }
}
