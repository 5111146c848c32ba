/*
 * Callbacks WeightLineGraphFragmentPresenter drives on the weight chart: it calls setXAxis, then
 * setYAxis, then populateGraph with the entries it built.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import com.nortalia.torvotec.model.graphTimeLine.GraphStats;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

interface WeightGraphLayoutView {
    void populateGraph(List<Entry> entries, List<GraphStats> graphStatsList);
    void setXAxis(int count);
    void setYAxis(LimitLine idealWeight, float maxWeight, float minWeight);
}
