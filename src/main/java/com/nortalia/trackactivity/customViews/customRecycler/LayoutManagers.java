/*
 * Builds RecyclerView layout managers bound to the one context given at construction, so callers
 * pass only the span count, orientation and reverse flags.
 */
package com.nortalia.trackactivity.customViews.customRecycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagers
{
    private Context mContext;

    public LayoutManagers(final Context _mContext)
    {
        mContext = _mContext;
    }

    public GridLayoutManager getGridLayoutManager(int spanCount)
    {
        return new GridLayoutManager(mContext, spanCount);
    }

    public LinearLayoutManager getLinearLayoutManager()
    {
        return new LinearLayoutManager(mContext);
    }

    public GridLayoutManager getGridLayoutManager(int spanCount, int freeScroll, boolean reverseInverse)
    {
        // The int goes to GridLayoutManager's orientation argument and the boolean to its
        // reverse-layout flag, e.g. (2, RecyclerView.HORIZONTAL, false) gives two rows that scroll
        // sideways; the linear overload below takes the same pair.
        return new GridLayoutManager(mContext, spanCount, freeScroll, reverseInverse);
    }

    public LinearLayoutManager getLinearLayoutManager(int freeScroll, boolean reverseInverse)
    {
        return new LinearLayoutManager(mContext, freeScroll, reverseInverse);
    }
}
