package com.nortalia.torvotec.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scroll stops with the target centred, not just brought into
 * view.
 */
public class CenterLayoutManagerV extends LinearLayoutManager {
    /**
     * Scroll time per inch. A larger value scrolls more slowly.
     */
    private static final float MILLISECONDS_PER_INCH = 150F;

    public CenterLayoutManagerV(Context context) {
        super(context);
    }

    public CenterLayoutManagerV(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManagerV(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller2(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller2 extends LinearSmoothScroller {
        CenterSmoothScroller2(Context context) {
            super(context);
        }
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
           // Gives the offset between the centre of the box and the centre of the view.
           // snapPreference is ignored. Example: box 0..1000 and view 100..300 give 500 - 200 =
           // 300.
           return ((boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2)));
        }
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Example: at 480 dpi this is 150 / 480, about 0.31 ms per pixel. That is six times
            // slower than LinearSmoothScroller's default of 25 ms per inch.
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }
    }
}
