/*
 * Feeds a list of weekly breakdowns to the BaseAdapterManager recycler adapter, giving every row
 * the same layout and the same click callback through the overridden hooks. updateList replaces
 * the list and triggers a full refresh.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown;

import java.util.ArrayList;
import java.util.List;

class LeaderBoardOverallAdapter extends BaseAdapterManager {

    private final int layout;
    private final CustomOnClickListener customOnClickListener;
    private List<WeeklyBreakdown> modelList = new ArrayList<>();

    public LeaderBoardOverallAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.layout = layout;
        this.customOnClickListener = customOnClickListener;

    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (modelList != null && !modelList.isEmpty()) {
            itemCount = modelList.size();
        }
        return itemCount;
    }

    @Override
    protected Object getObjForPosition(int i) {
        // A position at or past the end of the list yields null instead of an exception.
        if(i >= this.modelList.size()){
            return null;
        }
        return this.modelList.get(i);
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

    public void updateList(List<WeeklyBreakdown> modelList) {
        // Null or empty input is replaced by a fresh empty list, so modelList never becomes null
        // here; a non-empty list is kept by reference, not copied.
        if (modelList != null && !modelList.isEmpty()) {
            this.modelList = modelList;
        } else {
            this.modelList = new ArrayList<>();
        }

        // Redraws every row on each update rather than reporting item-level changes.
        this.notifyDataSetChanged();
    }

}
