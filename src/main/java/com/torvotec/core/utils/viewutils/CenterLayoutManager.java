/*
 * A LinearLayoutManager whose smoothScrollToPosition starts a CenterSmoothScroller in place of the
 * default scroller. Layout and plain scrolling stay LinearLayoutManager's own. The constructors
 * only pass their arguments on; RecyclerView calls the four-argument one for a layoutManager
 * attribute in a layout file.
 */
package com.torvotec.core.utils.viewutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvotec.core.extensions.CenterSmoothScroller;

/**
 * A LinearLayoutManager whose smooth scroll stops with the target centred, not just brought into
 * view.
 */
public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        // Starting this scroller stops any smooth scroll still running. The state argument is not
        // needed.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
