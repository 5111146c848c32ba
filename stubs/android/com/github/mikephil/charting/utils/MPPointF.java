/* Stand-in for MPAndroidChart (see formatter/ValueFormatter): a point in pixels, e.g. a marker's offset. */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
