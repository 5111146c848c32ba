/*
 * Stand-in for MPAndroidChart (see formatter/ValueFormatter): a chart on x and y axes. It lays the data out in a
 * content area between the axis labels, draws grid, limit lines, axes and labels through the axes' formatters,
 * shows at most the visible x range that was set (dragged sideways when dragging is on) and picks the entry
 * nearest to a tap.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private static final ValueFormatter PLAIN_VALUES = new ValueFormatter() { };
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean autoScaleMinMax;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewXMin = -Float.MAX_VALUE;
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // Like pinchZoom, this is only stored and no gesture zooms this chart, whereas the library
        // scales the chart on pinch gestures while scaling is on.
        scaleEnabled = enabled;
    }

    /** Value labels are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Moves the visible x range so that it is centred on the value, as far as the data reach. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        // Duration, y value and axis are ignored and the view jumps at once to centre on x; the
        // library instead animates over the duration, puts the left edge of the view at the x
        // value and centres on the y value.
        viewXMin = xValue - visibleXRangeMaximum / 2f;
        invalidate();
    }

    /** Half a bar or the axis' space beyond the first and last entries. */
    protected abstract float getXPadding();

    protected abstract void drawData(Canvas canvas);

    protected boolean isDrawingValuesAllowed() {
        return data.getEntryCount() < maxVisibleValueCount;
    }

    protected float getPixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float getPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected float[] getPixelForEntry(Entry e) {
        return new float[]{getPixelX(e.getX()), getPixelY(e.getY())};
    }

    @Override
    protected boolean onDrag(float distanceX) {
        if (!dragEnabled || data == null || content.width() <= 0) return false;
        viewXMin += distanceX / content.width() * (xMax - xMin);
        invalidate();
        return true;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || !content.contains(x, y)) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getValues()) {
                float distance = Math.abs(getPixelX(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private void computeRanges() {
        float fullMin = data.getXMin() - getXPadding() - xAxis.getSpaceMin();
        float fullMax = data.getXMax() + getXPadding();
        float range = Math.min(visibleXRangeMaximum, fullMax - fullMin);
        viewXMin = Math.max(fullMin, Math.min(viewXMin, fullMax - range));
        xMin = viewXMin;
        xMax = viewXMin + range;
        if (xMax <= xMin) xMax = xMin + 1f;

        float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                if (autoScaleMinMax && (e.getX() < xMin || e.getX() > xMax)) continue;
                low = Math.min(low, e.getY());
                high = Math.max(high, e.getY());
            }
        }
        if (low > high) low = high = 0f;
        low = Math.min(low, getYBaseline(low));
        float spread = high - low == 0 ? Math.abs(high) + 1f : high - low;
        // Room is added only above the data here; the library also leaves the axis' bottom space
        // below the lowest value unless a minimum is set.
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : low;
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : high + spread * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;
    }

    /** The lowest value the y axis must show for the given data minimum (bars stand on zero). */
    protected float getYBaseline(float dataMin) {
        return dataMin;
    }

    private float[] yLabelValues() {
        int count = axisLeft.getLabelCount();
        float[] values = new float[count];
        // Labels are spread evenly from yMin to yMax, where the library rounds the step to a
        // readable interval.
        for (int i = 0; i < count; i++) values[i] = yMin + (yMax - yMin) * i / (count - 1);
        return values;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        float labelSize = dp(axisLeft.getTextSize());
        textPaint.setTextSize(labelSize);
        float left = dp(8);
        if (axisLeft.isEnabled()) {
            for (float v : yLabelValues()) {
                left = Math.max(left, textPaint.measureText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft)) + dp(8));
            }
        }
        float xLabelHeight = xAxis.isEnabled() ? dp(xAxis.getTextSize()) * (xAxis.getLabelRotationAngle() != 0 ? 3f : 1.8f) : 0;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(left, dp(12) + (xOnTop ? xLabelHeight : 0), getWidth() - dp(12),
                getHeight() - dp(8) - (xOnTop ? 0 : xLabelHeight));
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(save);
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        drawAxes(canvas, xOnTop);
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            for (float v : yLabelValues()) canvas.drawLine(content.left, getPixelY(v), content.right, getPixelY(v), paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float x : xLabelPositions()) canvas.drawLine(getPixelX(x), content.top, getPixelX(x), content.bottom, paint);
        }
        if (axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
            paint.setPathEffect(null);
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, getPixelY(0), content.right, getPixelY(0), paint);
        }
        paint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas canvas) {
        for (LimitLine line : axisLeft.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = getPixelY(line.getLimit());
            if (y < content.top || y > content.bottom) continue;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setPathEffect(null);
            if (line.getLabel() == null || line.getLabel().isEmpty()) continue;
            textPaint.setColor(line.getTextColor());
            textPaint.setTextSize(dp(line.getTextSize()));
            boolean right = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
            textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(line.getLabel(), right ? content.right - dp(4) : content.left + dp(4),
                    top ? y - dp(4) : y + dp(line.getTextSize()) + dp(2), textPaint);
        }
    }

    /** Where the x labels go: whole steps of the granularity, no more of them than the label count. */
    private float[] xLabelPositions() {
        float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float first = (float) Math.ceil(xMin / step) * step;
        int count = (int) Math.floor((xMax - first) / step) + 1;
        if (count <= 0) return new float[0];
        int every = (int) Math.ceil(count / (double) xAxis.getLabelCount());
        float[] positions = new float[(count + every - 1) / every];
        for (int i = 0; i < positions.length; i++) positions[i] = first + i * every * step;
        return positions;
    }

    private void drawAxes(Canvas canvas, boolean xOnTop) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xOnTop ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        // The right axis gets only its line here; the library also writes its labels by default
        // and can scale data sets against it, while this stub scales every set by the left axis.
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabelValues()) {
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft), content.left - dp(4),
                        getPixelY(v) + dp(axisLeft.getTextSize()) / 3f, textPaint);
            }
        }
        if (!xAxis.isEnabled()) return;
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter formatter = xAxis.getValueFormatter();
        float baseline = xOnTop ? content.top - dp(4) : content.bottom + dp(xAxis.getTextSize()) + dp(4);
        for (float x : xLabelPositions()) {
            String label = formatter.getAxisLabel(x, xAxis);
            float px = getPixelX(x);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = textPaint.measureText(label) / 2f;
                px = Math.max(half, Math.min(px, getWidth() - half));
            }
            int save = canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), px, baseline);
            canvas.drawText(label, px, baseline, textPaint);
            canvas.restoreToCount(save);
        }
    }

    /** Writes an entry's value label, through its data set's formatter. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : PLAIN_VALUES;
        String text = formatter.getFormattedValue(e.getY());
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, textPaint);
    }
}
