/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): turns a chart value into the
 * text that an axis label or a value label shows. Axis labels go through getAxisLabel, which hands on to
 * getFormattedValue(value, axis) and then to getFormattedValue(value), so a subclass overrides the one it needs.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private static final DecimalFormat PLAIN = new DecimalFormat("###,###,##0.##");

    public String getFormattedValue(float value) {
        // Gives plain grouped decimals here; the library's base class returns
        // String.valueOf(value).
        return PLAIN.format(value);
    }

    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }
}
