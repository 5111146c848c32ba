/*
 * Popup marker for the charts: on each highlight it writes the entry's Y value, formatted by the
 * given formatter, into its text view and is drawn centred above the touched point.
 */
package com.nortalia.torvotec.activity.graphTimeline.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.nortalia.torvotec.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ValueFormatter yAxisValueFormatter;
    private final String mActivityType;

    public XYMarkerView(Context context, ValueFormatter yAxisValueFormatter, String activityType) {
        super(context, R.layout.custom_marker_view);

        this.yAxisValueFormatter = yAxisValueFormatter;
        this.mActivityType = activityType;

        tvContent = findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        String formattedValue;

        // Get Y axis value
        formattedValue = yAxisValueFormatter.getFormattedValue(entry.getY());
        tvContent.setText(formattedValue);

        // The text is set before the base call, which measures and lays out the view with the new
        // content.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {

        // Minus half the width and minus the full height put the bottom centre on the point, e.g.
        // a 100 by 40 view gets (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
