/*
 * Formats chart numbers for step, calorie and distance graphs. Both methods first truncate the
 * value to one decimal. Axis labels scale positive Y values to thousands with a k suffix, while
 * per-value text picks its unit by the activity type given at construction.
 */
package com.nortalia.torvotec.activity.graphTimeline.helper;

import com.nortalia.torvotec.util.UnitSystem;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private String activityType;

    public MyValueFormatter(String activityType) {
        mFormat = new DecimalFormat("###,###,###,##0.00");
        this.activityType = activityType;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        // Truncates toward zero, e.g. 1234.56 becomes 1234.5, which the X axis prints as 1,234.50
        // and the Y axis as 1.23k.
        float input = new BigDecimal(value).setScale(1, RoundingMode.DOWN).floatValue();

        if (axis instanceof XAxis) {
            return mFormat.format(input);

        } else if (value > 0.0f) {
            // Only positive Y-axis labels are shown in thousands, with the k suffix.
            return mFormat.format(input / 1000.0f) + "k";

        } else {
            return mFormat.format(input);
        }
    }

    @Override
    public String getFormattedValue(float value) {

        float float_val = new BigDecimal(value).setScale(1, RoundingMode.DOWN).floatValue();

        // for step graph
        if (activityType.equals(GraphConstants.STEPS)) {
            // Steps below 1000 drop the fraction, e.g. 999.9 prints 999; from 1000 up, 2500 prints
            // 2.50k.
            if (float_val < 1000) {
                return ((int) float_val) + "";

            } else {
                float input = float_val / 1000.0f;
                return mFormat.format(input) + "k";
            }
        }
        // For calorie graph
        else if (activityType.equals(GraphConstants.ACTIVITY_CALORIE)) {
            return ((int) float_val) + UnitSystem.INSTANCE.getEnergyUnit();
        }
        // for distance graph
        else {
            // Every type other than steps and calorie is treated as metres, e.g. 1500 prints
            // 1.50km.
            if (value < 1000.0f) {
                return mFormat.format(float_val) + "m";
            }
            return mFormat.format(float_val / 1000.0f) + "km";
        }
    }
}
