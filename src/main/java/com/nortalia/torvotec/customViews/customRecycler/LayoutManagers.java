/*
 * Factory that builds linear and grid layout managers for RecyclerViews from one stored Context.
 */
package com.nortalia.torvotec.customViews.customRecycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagers {
    private Context mContext;

    public LayoutManagers(Context context) {
        this.mContext = context;
    }

    public GridLayoutManager getGridLayoutManager(int span) {
        return new GridLayoutManager(mContext, span);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mContext);
    }


    /**
     * In this overload and the linear one below, isSpan is passed as the constructor's
     * reverseLayout argument, so true lays items out from the end; orientation takes the
     * HORIZONTAL or VERTICAL constants.
     */
    public GridLayoutManager getGridLayoutManager(int span, int orientation, boolean isSpan) {
        return new GridLayoutManager(mContext, span, orientation, isSpan);
    }

    public LinearLayoutManager getLinearLayoutManager(int orientation, boolean isSpan) {
        return new LinearLayoutManager(mContext, orientation, isSpan);
    }


}
