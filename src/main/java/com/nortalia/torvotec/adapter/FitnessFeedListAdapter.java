/*
 * Feeds a list of Feed items to the BaseAdapterManager base class, which asks this adapter for a
 * count, the object at a position, a view type and a callback. Every row uses the one layout id
 * and the one click listener given to the constructor.
 */
package com.nortalia.torvotec.adapter;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.BaseAdapterManager;
import com.nortalia.torvotec.model.fitnessFeed.Feed;

import java.util.ArrayList;
import java.util.List;

public class FitnessFeedListAdapter extends BaseAdapterManager {
    private final CustomOnClickListener customOnClickListener;
    private final int layout;

    private List<Feed> modelList = new ArrayList<>();

    public FitnessFeedListAdapter(int layout, CustomOnClickListener customOnClickListener) {
        super();
        this.customOnClickListener = customOnClickListener;
        this.layout = layout;
    }

    /**
     * Empties the list in place, so the adapter keeps the same list object afterwards.
     */
    public void clear() {
        this.modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList == null || modelList.isEmpty() ? 0 : modelList.size();
    }

    @Override
    protected Object getObjForPosition(int i) {
        return modelList == null || modelList.isEmpty() ? null : modelList.get(i);
    }

    /**
     * Appends rather than replaces, so passing the same page twice shows those feeds twice; call
     * clear first to replace the rows.
     */
    public void updateList(List<Feed> modelList) {
        this.modelList.addAll(modelList);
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
