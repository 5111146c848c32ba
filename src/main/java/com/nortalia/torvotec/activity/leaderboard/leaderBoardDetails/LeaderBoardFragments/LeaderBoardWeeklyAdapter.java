/*
 * Feeds a list of per-week breakdown rows to the BaseAdapterManager recycler adapter, giving every
 * row the same layout and the same click callback. updateList replaces the list and refreshes all
 * rows.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.leaderboard.detail.Breakdown;

import java.util.ArrayList;
import java.util.List;

class LeaderBoardWeeklyAdapter extends BaseAdapterManager {

    private final int layout;
    private final CustomOnClickListener customOnClickListener;
    private List<Breakdown> modelList = new ArrayList<>();

    public LeaderBoardWeeklyAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.layout = layout;
        this.customOnClickListener = customOnClickListener;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (modelList != null && !modelList.isEmpty())
            itemCount = modelList.size();

        return itemCount;
    }

    @Override
    protected Object getObjForPosition(int i) {
        // Returns null only when the list is empty; otherwise the position goes straight to
        // List.get, which has no bounds check of its own here.
        if (modelList != null && !modelList.isEmpty()) {
            return this.modelList.get(i);
        }
        return null;
    }

    @Override
    protected int getViewTypeForPosition(int i) {
        // The layout id doubles as the view type, so all rows share one type.
        return layout;
    }

    @Override
    protected Object getCallbackForPosition(int i) {
        return customOnClickListener;
    }

    public void updateList(List<Breakdown> modelList) {
        // Null or empty input becomes a fresh empty list, so modelList never becomes null here; a
        // non-empty list is kept by reference, not copied.
        if (modelList != null && !modelList.isEmpty()) {
            this.modelList = modelList;
        } else {
            this.modelList = new ArrayList<>();
        }
        // Redraws every row on each update.
        this.notifyDataSetChanged();
    }

}
