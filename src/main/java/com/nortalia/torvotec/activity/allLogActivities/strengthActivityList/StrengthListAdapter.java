/*
 * Supplies rows to BaseAdapterManager, which asks for the view type, the bound object and the
 * click callback of each position. Every row uses the same layout id as its view type, together
 * with the same listener. updateList swaps in a new list and redraws all rows.
 */
package com.nortalia.torvotec.activity.allLogActivities.strengthActivityList;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;

import java.util.ArrayList;
import java.util.List;

class StrengthListAdapter extends BaseAdapterManager {

    private final int layout;
    private List<LogActivityModel> modelList = new ArrayList<>();
    private final CustomOnClickListener customOnClickListener;

    public StrengthListAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so updateList(null) shows no rows.
        return modelList != null && !modelList.isEmpty() ? modelList.size() : 0;
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        return layout;
    }

    @Override
    protected Object getObjForPosition(int position) {
        return modelList != null && !modelList.isEmpty() ? modelList.get(position) : null;
    }

    //update and refresh list
    public void updateList(List<LogActivityModel> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }
}
