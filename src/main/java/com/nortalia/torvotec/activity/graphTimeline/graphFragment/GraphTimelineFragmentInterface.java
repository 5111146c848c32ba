/*
 * The callbacks the graph presenter uses to update the fragment: progress, chart data, list data,
 * error display, the period label and the next-arrow state.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.graphTimeLine.GraphStats;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

interface GraphTimelineFragmentInterface {
    void onListRefresh(Object data);

    void populateGraph(BarData data);

    void setGraphData(ArrayList<BarEntry> yVal2, List<GraphStats> graphStatsList);

    void showErrorMessage(ErrorResponse errorResponse);

    void showProgress(boolean isShow);

    /**
     * count decides whether the next arrow is dimmed. Zero dims it.
     */
    void updateUI(String setTvTime, int count);

    void enableNextView();
}
