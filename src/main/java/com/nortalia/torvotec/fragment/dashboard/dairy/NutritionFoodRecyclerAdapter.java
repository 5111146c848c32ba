/*
 * Recycler adapter that shows MyDiaryFoodViewModel rows using a single layout and one shared click
 * listener. BaseAdapterManager asks it for the object, view type and callback of each position,
 * and updateList replaces the whole list.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel;

import java.util.ArrayList;
import java.util.List;

class NutritionFoodRecyclerAdapter extends BaseAdapterManager {
    private final CustomOnClickListener customOnClickListener;
    private final int layout;

    public NutritionFoodRecyclerAdapter(int layout, CustomOnClickListener listener) {
        this.customOnClickListener = listener;
        this.layout = layout;
    }

    private List<MyDiaryFoodViewModel> modelList = new ArrayList<>();

    @Override
    public int getItemCount() {

        // A null or empty list reports zero rows, so getObjForPosition is not reached for an empty
        // list.
        if (modelList == null || modelList.isEmpty()) return 0;
        return modelList.size();
    }

    @Override
    protected Object getObjForPosition(int position) {

        if (modelList == null || modelList.isEmpty()) return null;
        return modelList.get(position);
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        // The layout id serves as the view type, so every row has the same type and layout.
        return layout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }

    public void updateList(List<MyDiaryFoodViewModel> modelList) {
        // The given list is stored as is and is not copied, then the whole list is redrawn.
        this.modelList = modelList;
        notifyDataSetChanged();
    }

}
