/*
 * Callback receiving the scale value selected while the ruler scrolls.
 */
package com.nortalia.torvotec.customViews;

public interface SnapHelperListener {
    void onScrolledSnap(float value);
}
