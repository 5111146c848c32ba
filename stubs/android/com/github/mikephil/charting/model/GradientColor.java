/* Stand-in for MPAndroidChart (see formatter/ValueFormatter): a bar's fill from its top colour to its base colour. */
package com.github.mikephil.charting.model;

public class GradientColor {
    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
