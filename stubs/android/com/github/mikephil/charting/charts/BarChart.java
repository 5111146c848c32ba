/*
 * Stand-in for MPAndroidChart (see formatter/ValueFormatter): bars standing on zero, one for each entry, filled
 * with the data set's gradient or colour, with the entry's icon and value label above it when those are on.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected float getXPadding() {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected float getYBaseline(float dataMin) {
        return Math.min(0f, dataMin);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            List<GradientColor> gradients = set.getGradientColors();
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float left = getPixelX(e.getX() - half);
                float right = getPixelX(e.getX() + half);
                float top = getPixelY(Math.max(e.getY(), 0f));
                float bottom = getPixelY(Math.min(e.getY(), 0f));
                if (drawBarShadow) {
                    paint.setShader(null);
                    paint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                if (gradients != null && !gradients.isEmpty()) {
                    GradientColor g = gradients.get(i % gradients.size());
                    // The gradient runs from the start colour at the bar's top to the end colour
                    // at its base and clamps beyond them, whereas the library puts the start
                    // colour at the base and the end colour at the top, and mirrors.
                    paint.setShader(new LinearGradient(0, top, 0, bottom, g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
                } else {
                    paint.setShader(null);
                    paint.setColor(set.getColor(i));
                }
                canvas.drawRect(left, top, right, bottom, paint);
                paint.setShader(null);
                float above = top - dp(4);
                Drawable icon = e.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int size = (int) dp(16);
                    int cx = (int) ((left + right) / 2f);
                    icon.setBounds(cx - size / 2, (int) above - size, cx + size / 2, (int) above);
                    icon.draw(canvas);
                    above -= size;
                }
                if (set.isDrawValuesEnabled() && isDrawingValuesAllowed()) {
                    float y = drawValueAboveBar ? above : top + dp(set.getValueTextSize()) + dp(2);
                    drawValue(canvas, set, e, (left + right) / 2f, y);
                }
            }
        }
    }
}
