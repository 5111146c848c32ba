/*
 * Formats weight chart numbers with one decimal place; positive Y-axis labels and per-value text
 * carry the weight unit symbol UnitSystem picks by preference, while X-axis labels stay plain.
 */
package com.nortalia.torvotec.activity.graphTimeline.helper;

import com.nortalia.torvotec.util.UnitSystem;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;

import java.text.DecimalFormat;

public class WeightValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;

    public WeightValueFormatter() {
        this.mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        if (axis instanceof XAxis) {
            return mFormat.format(value);

        } else if (value > 0.0f) {
            return mFormat.format(value) + UnitSystem.INSTANCE.getUnitSymbolByPref(UnitSystem.Metric.KILOGRAM);

        } else {
            return mFormat.format(value);
        }
    }

    /**
     * Skips the DecimalFormat, so the value prints in Java's float form, e.g. 72.0 or 72.35, with
     * no rounding or grouping.
     */
    @Override
    public String getFormattedValue(float value) {
        // for weight graph
        return value + UnitSystem.INSTANCE.getUnitSymbolByPref(UnitSystem.Metric.KILOGRAM);
    }
}
