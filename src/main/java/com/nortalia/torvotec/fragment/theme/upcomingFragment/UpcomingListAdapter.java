/*
 * Feeds a list of challenges to the shared base adapter, which asks it for the item, the layout
 * and the click callback at each position. Every row uses the one layout and listener given to the
 * constructor. updateList stores the new list by reference and refreshes all rows.
 */
package com.nortalia.torvotec.fragment.theme.upcomingFragment;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.contest.Challenge;

import java.util.ArrayList;
import java.util.List;

class UpcomingListAdapter extends BaseAdapterManager {

    private List<Challenge> modelList = new ArrayList<>();
    private final CustomOnClickListener customOnClickListener;
    private final int layout;

    public UpcomingListAdapter(int layout, CustomOnClickListener customOnClickListener) {
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so updateList(null) shows no rows instead of failing.
        return modelList == null || modelList.isEmpty() ? 0 : modelList.size();
    }

    @Override
    protected Object getObjForPosition(int position) {
        return modelList == null || modelList.isEmpty() ? null : modelList.get(position);
    }

    public void updateList(List<Challenge> challengeList) {
        modelList = challengeList;
        notifyDataSetChanged();
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        return layout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return customOnClickListener;
    }
}
