/*
 * Stand-in for MPAndroidChart (see formatter/ValueFormatter): a line through the entries of each data set, in
 * order of x (straight or with horizontal bezier curves), the fill below it, its circles and value labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = new ArrayList<>(set.getValues());
            if (entries.isEmpty()) continue;
            // The library expects each data set to be sorted by x already; this stub sorts a copy
            // of the entries instead, so the set's own list keeps its order.
            entries.sort((a, b) -> Float.compare(a.getX(), b.getX()));
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            boolean bezier = line != null && line.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
            Path path = new Path();
            float[] previous = null;
            for (Entry e : entries) {
                float[] p = getPixelForEntry(e);
                if (previous == null) path.moveTo(p[0], p[1]);
                else if (bezier) {
                    float mid = (previous[0] + p[0]) / 2f;
                    path.cubicTo(mid, previous[1], mid, p[1], p[0], p[1]);
                } else path.lineTo(p[0], p[1]);
                previous = p;
            }
            if (line != null && line.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(previous[0], content.bottom);
                fill.lineTo(getPixelForEntry(entries.get(0))[0], content.bottom);
                fill.close();
                int save = canvas.save();
                canvas.clipPath(fill);
                Drawable drawable = line.getFillDrawable();
                if (drawable != null) {
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                } else {
                    // The library fills with the set's own fill colour and fill alpha; this stub
                    // always uses the line's first colour at alpha 85.
                    canvas.drawColor(Color.argb(85, Color.red(set.getColor(0)), Color.green(set.getColor(0)), Color.blue(set.getColor(0))));
                }
                canvas.restoreToCount(save);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(line != null ? line.getLineWidth() : 1f));
            canvas.drawPath(path, paint);
            for (Entry e : entries) {
                float[] p = getPixelForEntry(e);
                if (line != null) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(line.getCircleColor());
                    canvas.drawCircle(p[0], p[1], dp(line.getCircleRadius()), paint);
                    if (line.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(p[0], p[1], dp(line.getCircleRadius()) / 2f, paint);
                    }
                }
                if (set.isDrawValuesEnabled() && isDrawingValuesAllowed()) {
                    drawValue(canvas, set, e, p[0], p[1] - dp(6));
                }
            }
            // The library draws horizontal and vertical highlight lines in the set's highlight
            // colour. This stub draws only the vertical line, and always in gray.
            if (line != null && highlightedEntry != null && set.getValues().contains(highlightedEntry)) {
                float[] p = getPixelForEntry(highlightedEntry);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(Color.GRAY);
                paint.setPathEffect(line.getHighlightDashEffect());
                canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
                paint.setPathEffect(null);
            }
        }
    }
}
