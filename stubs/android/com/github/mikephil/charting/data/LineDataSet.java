/* Stand-in for MPAndroidChart (see formatter/ValueFormatter): a line with its circles and the fill below it. */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Only LINEAR and HORIZONTAL_BEZIER exist here; the library's Mode also has STEPPED and
     * CUBIC_BEZIER.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private Integer circleColor;
    /**
     * Starts at 4 and takes any radius as given; the library starts at 8 and converts the radius
     * from dp to pixels.
     */
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    /**
     * Starts at 1 and takes any width as given; the library starts at 2.5 and keeps the width
     * between 0 and 10 dp, converted to pixels.
     */
    private float lineWidth = 1f;
    private Drawable fillDrawable;
    private boolean drawFilled;
    private float formLineWidth;
    private DashPathEffect formLineDashEffect;
    private float formSize;
    private DashPathEffect highlightDashEffect;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void resetCircleColors() {
        circleColor = null;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor == null ? getColor(0) : circleColor;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        formLineDashEffect = effect;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getHighlightDashEffect() {
        return highlightDashEffect;
    }
}
