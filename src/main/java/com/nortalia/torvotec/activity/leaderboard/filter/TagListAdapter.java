/*
 * A recycler adapter for filter tag rows. Each row uses the same layout and the same click
 * callback, and the presenter replaces the whole list through updateList.
 */
package com.nortalia.torvotec.activity.leaderboard.filter;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.leaderboard.FilterTag;

import java.util.ArrayList;

class TagListAdapter extends BaseAdapterManager {

    private final CustomOnClickListener customOnClickListener;
    private final int layout;
    /**
     * Empty until the first updateList, which gives a row count of 0.
     */
    private ArrayList<FilterTag> modelList = new ArrayList<>();

    public TagListAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (modelList != null && !modelList.isEmpty())
            return modelList.size();
        else
            return 0;
    }

    @Override
    protected Object getObjForPosition(int position) {
        if (modelList == null || modelList.isEmpty())
            return null;
        // Positions come from the count above, so they stay within the list while it is unchanged.
        return modelList.get(position);
    }

    public void updateList(ArrayList<FilterTag> list) {
        // Stores the presenter's own list reference and redraws all rows.
        this.modelList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        // One layout id for every position, so there is a single view type.
        return layout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }
}
