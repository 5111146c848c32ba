/*
 * Bar data set for MPAndroidChart that stores a step total and a position alongside its entries.
 */
package com.nortalia.torvotec.model.graph;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class MyBarDataSet extends BarDataSet {

    private int position, totalSteps;

    public MyBarDataSet(List<BarEntry> yVals, String label, int totalSteps, int position) {
        super(yVals, label);
        this.totalSteps = totalSteps;
        this.position = position;
    }

    /**
     * Ignores index, so every bar takes the first colour in getColors().
     */
    @Override
    public int getColor(int index) {
        if (position == 1) {
            totalSteps = 1000;
        }
        return getColors().get(0);
    }
}
