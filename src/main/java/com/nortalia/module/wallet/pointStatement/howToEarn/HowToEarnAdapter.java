/*
 * Backs the earn list. It keeps its own copy of the rows, gives every row the same layout as its
 * view type and the same click listener, and replaces all rows at once in update.
 */
package com.nortalia.module.wallet.pointStatement.howToEarn;

import com.nortalia.module.base.customView.customRecycler.BaseAdapterManager;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.wallet.dataModel.HowToEarn;

import java.util.ArrayList;
import java.util.List;

public class HowToEarnAdapter extends BaseAdapterManager {
    private List<HowToEarn> mArrayList=new ArrayList<>();
    private final int mLayout;
    private final ItemClickListener listener;

    public HowToEarnAdapter(int mLayout, ItemClickListener listener) {
        super();
        this.mLayout = mLayout;
        this.listener = listener;
    }

    @Override
    protected Object getObjForPosition(int position) {
        // An empty list returns null instead of calling get; with rows present, a position out of
        // range still throws.
        if(mArrayList.size()>0) {
            return this.mArrayList.get(position);
        }else
            return null;
    }

    /**
     * Copies the rows into the adapter's own list, so later changes to the caller's list are not
     * seen; the activity only calls this with a non-empty list.
     */
    public void update(List<HowToEarn> LoginModelArrayList) {
        this.mArrayList.clear();
        this.mArrayList.addAll(LoginModelArrayList);
        notifyDataSetChanged();
    }

    @Override
    protected int getViewTypeForPosition(int position) {
        return mLayout;
    }

    @Override
    protected Object getCallbackForPosition(int position) {
        return listener;
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }
}
