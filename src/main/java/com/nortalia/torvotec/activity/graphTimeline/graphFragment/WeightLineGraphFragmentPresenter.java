/*
 * Turns a list of weight stats into chart input for a WeightGraphLayoutView, all from its
 * constructor. setGraphData places each stat at x = 1, 2, and so on, derives padded y-axis bounds
 * and an ideal-weight limit line. It then calls setXAxis, setYAxis and populateGraph in that
 * order.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import android.os.Build;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.model.graphTimeLine.GraphStats;
import com.nortalia.torvotec.util.UnitSystem;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

class WeightLineGraphFragmentPresenter {
    private WeightGraphLayoutView mInterface;

    public WeightLineGraphFragmentPresenter(WeightGraphLayoutView graphInterface, List<GraphStats> graphStatsList) {
        this.mInterface = graphInterface;
        setGraphData(graphStatsList);
    }

    private LimitLine getIdleWeightRange() {
        // Ideal weight is read in kilograms, converted to the user's unit, then truncated to a
        // whole number, so 70.6 becomes 70.
        final float idleWeight = (int) UnitSystem.INSTANCE.convertValue(UnitSystem.Metric.KILOGRAM, (float) GlobalAppData.getInstance().getCalorieData().ideal, UnitSystem.Type.UserPref).getValue();
        LimitLine idealWeightLimit = new LimitLine(idleWeight, "");
        idealWeightLimit.setLineWidth(1);
        idealWeightLimit.enableDashedLine(10f, 10f, 0f);
        idealWeightLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        idealWeightLimit.setTextSize(10f);
        return idealWeightLimit;
    }

    private float getMaxGraphStats(List<GraphStats> graphStatsList) {
        float maxValue = 0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // pad the maximum so that higher weights stay visible on the graph
                maxValue = graphStatsList.stream().max(Comparator.comparing(GraphStats::getValue)).orElseThrow(NoSuchElementException::new).getValue();
                // Padding is the value's remainder modulo 10, raised to at least 5. For example,
                // max 72 gives 2, so padding 5 and a bound of 77; max 78 gives 8 and a bound of
                // 86.
                float auto = maxValue % 10;
                auto = auto < 5 ? 5 : auto;

                return maxValue + auto;
            } catch (Throwable e) {
                e.printStackTrace();
                // An empty list makes orElseThrow fail, so the bound falls back to 240; below
                // Android N the bound stays 0.
                maxValue = 240f;
            }
        }
        return maxValue;
    }

    private float getMinGraphStats(List<GraphStats> graphStatsList) {
        float minValue = 0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                minValue = graphStatsList.stream().min(Comparator.comparing(GraphStats::getValue)).orElseThrow(NoSuchElementException::new).getValue();
                // lower the minimum so that lower weights stay visible on the graph, never below zero
                float minAuto = minValue % 10;
                // Same padding rule downward: min 63 gives 58, min 67 gives 60, and min 3 gives
                // -2, which is clamped to 0.
                minAuto = minAuto < 5 ? 5 : minAuto;
                return Math.max(minValue - minAuto, 0);
            } catch (Throwable e) {
                e.printStackTrace();
                // An empty list falls back to 40; below Android N the minimum stays 0.
                minValue = 40f;
            }

        }
        return minValue;
    }

    private void setGraphData(List<GraphStats> graphStatsList) {
        List<Entry> values = new ArrayList<>();
        float index = 1.0f;
        for (GraphStats graphStats : graphStatsList) {
            // The value is cast to float because chart entries hold floats.
            values.add(new Entry(index, (float) graphStats.getValue()));
            index += 1.0f;
        }
        final float maxYAxisValue = getMaxGraphStats(graphStatsList);
        final float minYAxisValue = getMinGraphStats(graphStatsList);
        // setXAxis runs before populateGraph so the view's x formatter exists when populateGraph
        // uses it.
        mInterface.setXAxis(values.size());
        mInterface.setYAxis(getIdleWeightRange(), maxYAxisValue, minYAxisValue);
        mInterface.populateGraph(values, graphStatsList);
    }
}
