/*
 * A LinearSmoothScroller for CenterLayoutManager, which builds one for each smooth scroll and sets
 * its target position. LinearSmoothScroller then calls calculateDtToFit for the distance still to
 * cover and calculateSpeedPerPixel for the pace of 150 ms per inch.
 */
package com.torvotec.core.extensions;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Ends a smooth scroll with the target centred in the RecyclerView.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {
    /**
     * Scroll time per inch. A larger value scrolls more slowly.
     */
    private static final float MILLISECONDS_PER_INCH = 150F;


    public CenterSmoothScroller(Context context) {
        super(context);
    }
    /**
     * A positive result moves the view toward the box's end. Halving rounds down, so odd sizes can
     * shift the result by one pixel.
     */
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
