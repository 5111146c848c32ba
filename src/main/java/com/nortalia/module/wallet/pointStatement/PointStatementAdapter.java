/*
 * RecyclerView adapter for the point statement list. It keeps its own copy of VantagePointHistory
 * rows and answers the base adapter's per-position queries with one layout, one click listener and
 * the row at that position.
 */
package com.nortalia.module.wallet.pointStatement;

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.wallet.dataModel.VantagePointHistory;

import java.util.ArrayList;
import java.util.List;

public class PointStatementAdapter extends BaseAdapterManager {

    private final int mLayout;
    private final ItemClickListener mPointStatementClickListener;
    /**
     * Filled by copying in update, so later adds or removes on the caller's list don't change the
     * rows shown.
     */
    private List<VantagePointHistory> mArrayList = new ArrayList<>();

    public PointStatementAdapter(int layout, ItemClickListener pointStatementClickListener) {
        this.mLayout = layout;
        this.mPointStatementClickListener = pointStatementClickListener;
    }

    @Override
    protected int getViewTypeForPosition(int i) {
        return mLayout;
    }

    @Override
    protected Object getCallbackForPosition(int i) {
        return mPointStatementClickListener;
    }

    @Override
    protected Object getObjForPosition(int i) {
        // Returns null for an empty list; with rows present, an out-of-range index still throws.
        if (mArrayList.size() > 0) {
            return mArrayList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public void update(List<VantagePointHistory> pointsStatementArrayList) {
        mArrayList.clear();
        mArrayList.addAll(pointsStatementArrayList);
        notifyDataSetChanged();
    }
}
