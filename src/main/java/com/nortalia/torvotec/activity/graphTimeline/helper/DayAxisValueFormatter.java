package com.nortalia.torvotec.activity.graphTimeline.helper;

import com.nortalia.torvotec.model.graphTimeLine.GraphStats;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.List;

public class DayAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private final String mTimeSlot;
    private List<GraphStats> graphStatsList = new ArrayList<>();

    /**
     * Constructor class
     *
     * @param chart chart
     */
    public DayAxisValueFormatter(BarLineChartBase<?> chart, String timeSlot) {
        this.chart = chart;
        this.mTimeSlot = timeSlot;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 maps to index 2 and -0.5 maps to index 0.
        int xIndex = (int) value;

        // An empty list or an out-of-range index gives a blank label rather than an exception.
        if (graphStatsList == null || graphStatsList.isEmpty() ||
                graphStatsList.size() <= xIndex || xIndex < 0) {
            return "";

        } else
            return graphStatsList.get(xIndex).getDate();
    }

    /**
     * This method is used to send all dates to show them on the x axis
     *
     * @param dateList DateList
     */
    public void setGraphStatsList(List<GraphStats> dateList) {
        // A null or empty list is ignored, so the previous dates stay in use.
        if (dateList == null || dateList.isEmpty())
            return;

        // The caller's list is kept and changed in place, so it must be mutable. For example, [A,
        // B] becomes [A, A, B], and x=1 then labels A.
        this.graphStatsList = dateList;
        // Duplicate the first entry at index 0
        graphStatsList.add(0, dateList.get(0));
    }
}
