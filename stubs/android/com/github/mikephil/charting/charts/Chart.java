/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served; see formatter/ValueFormatter): the base of
 * the charts, a View that draws its data. It keeps the data, the description and legend, and the entry that a
 * tap picked, which it tells the listener and over which it draws the marker. It draws at once: the animate
 * calls only redraw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private boolean drawMarkers = true;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    protected Highlight highlighted;
    protected Entry highlightedEntry;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final GestureDetector gestures;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return onDrag(distanceX);
            }
        });
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Works the ranges out again from the data, after its entries changed. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null) marker.setChartView(this);
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Unlike MPAndroidChart, which animates the drawing over the given durations, this stub
     * ignores both durations and only redraws at once; animateY below does the same.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Picks the entry of the highlight (none for null) and tells the listener. */
    public void highlightValue(Highlight h) {
        Entry e = null;
        if (h != null && data != null && data.isHighlightEnabled()) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set != null) {
                for (Entry candidate : set.getValues()) {
                    if (candidate.getX() == h.getX() && candidate.getY() == h.getY()) e = candidate;
                }
            }
        }
        highlighted = e == null ? null : h;
        highlightedEntry = e;
        if (e != null && marker != null) marker.refreshContent(e, h);
        if (selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /**
     * Gestures here cover only a tap, which picks a highlight, and a scroll, whose horizontal
     * distance goes to onDrag; the library's pinch zoom and fling have no counterpart here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        return gestures.onTouchEvent(event);
    }

    protected boolean onDrag(float distanceX) {
        return false;
    }

    /** The entry nearest to a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where an entry stands, in pixels. */
    protected abstract float[] getPixelForEntry(Entry e);

    protected abstract void drawChart(Canvas canvas);

    protected float dp(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(dp(12));
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
        drawDescriptionAndLegend(canvas);
        if (drawMarkers && marker != null && highlightedEntry != null) {
            float[] p = getPixelForEntry(highlightedEntry);
            marker.draw(canvas, p[0], p[1]);
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        if (description != null && description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), textPaint);
        }
        if (!legend.isEnabled()) return;
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = dp(4);
        // The library places the legend by its horizontal alignment, orientation and drawInside as
        // well. This stub reads only the vertical alignment: TOP puts the row at the top, while
        // CENTER and BOTTOM both put it at the bottom. The row always starts at the left edge and
        // runs horizontally.
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? dp(12) : getHeight() - dp(4);
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            textPaint.setColor(set.getColor(0));
            canvas.drawRect(x, y - dp(8), x + dp(8), y, textPaint);
            textPaint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x + dp(12), y, textPaint);
            x += dp(20) + textPaint.measureText(label);
        }
    }
}
