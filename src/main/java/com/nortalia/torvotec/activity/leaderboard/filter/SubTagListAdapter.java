/*
 * A recycler adapter for sub-tag rows that uses a single row layout and one click callback for all
 * positions. The presenter replaces its list as a whole through updateList, and the base manager
 * reads items, view types and callbacks through the overridden hooks.
 */
package com.nortalia.torvotec.activity.leaderboard.filter;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.leaderboard.FilterSubTag;

import java.util.ArrayList;
import java.util.List;

class SubTagListAdapter extends BaseAdapterManager {

    private final CustomOnClickListener customOnClickListener;
    private final int layout;
    /**
     * Starts empty so getItemCount returns 0 before the first updateList call.
     */
    private List<FilterSubTag> modelList = new ArrayList<>();

    public SubTagListAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so updateList(null) empties the screen and does not
        // crash.
        if (modelList != null && !modelList.isEmpty())
            return modelList.size();
        else
            return 0;
    }

    @Override
    protected Object getObjForPosition(int position) {
        // Returns null for a null or empty list; any other position is looked up directly.
        if (modelList == null || modelList.isEmpty())
            return null;
        return modelList.get(position);
    }

    /**
     * Keeps the caller's list reference, so later edits to those objects show up on the next
     * refresh.
     */
    public void updateList(List<FilterSubTag> list) {
        this.modelList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        // The layout id serves as the view type, so every row uses the same layout.
        return layout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }
}
