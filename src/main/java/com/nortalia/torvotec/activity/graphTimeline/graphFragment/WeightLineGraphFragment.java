/*
 * Shows a weight line chart from a Stats object passed in the fragment arguments under "STATS", or
 * a no-data text when there are no graph stats. onCreateView inflates the binding, and when stats
 * are present, initChart styles the chart before a WeightLineGraphFragmentPresenter is created.
 * That presenter's constructor calls setXAxis, setYAxis and populateGraph on this fragment. The
 * order matters: setXAxis creates the formatter that populateGraph later casts and fills with the
 * stats list. Every method reads mBinding, so onCreateView must have run first.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.helper.DayAxisValueFormatter;
import com.nortalia.torvotec.activity.graphTimeline.helper.ValueFormatter;
import com.nortalia.torvotec.activity.graphTimeline.helper.WeightMarkerView;
import com.nortalia.torvotec.activity.graphTimeline.helper.WeightValueFormatter;
import com.nortalia.torvotec.databinding.FragmentWeightLineGraphBinding;
import com.nortalia.torvotec.model.graphTimeLine.GraphStats;
import com.nortalia.torvotec.model.graphTimeLine.Stats;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WeightLineGraphFragment extends Fragment implements WeightGraphLayoutView {

    private FragmentWeightLineGraphBinding mBinding;
    /**
     * Created in setXAxis as a DayAxisValueFormatter and given its stats list in populateGraph.
     */
    private ValueFormatter xAxisFormatter;

    /**
     * Undoes the no-data state in case it was shown, then sets the chart styling: no description
     * or grid background, touch with drag, scale and pinch zoom, and a disabled legend.
     */
    private void initChart() {
        mBinding.tvNoData.setVisibility(View.GONE);
        mBinding.chartView.setVisibility(View.VISIBLE);
        mBinding.chartView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.chartView.getDescription().setEnabled(false);
        mBinding.chartView.setDrawGridBackground(false);
        mBinding.chartView.setTouchEnabled(true);
        mBinding.chartView.setDragEnabled(true);
        mBinding.chartView.setScaleEnabled(true);
        mBinding.chartView.setPinchZoom(true);
        Legend l = mBinding.chartView.getLegend();
        // The legend is disabled, so the alignment and orientation set after it only show if it is
        // enabled again.
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
    }

    private void initGraphView(Stats stats) {
        // Null stats, a null list or an empty list all show the no-data text instead of the chart.
        if (stats == null || stats.getGraphStatsList() == null || stats.getGraphStatsList().isEmpty()) {
            mBinding.tvNoData.setVisibility(View.VISIBLE);
            mBinding.chartView.setVisibility(View.GONE);
            return;
        }
        initChart();
        // The presenter is not kept, because its constructor does all the work by calling back
        // into this fragment.
        new WeightLineGraphFragmentPresenter(this,
                stats.getGraphStatsList());
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weight_line_graph, container, false);
        // Without arguments initGraphView never runs, so the layout keeps its inflated
        // visibilities.
        if (getArguments() != null) {
            initGraphView(getArguments().getParcelable("STATS"));
        }
        return mBinding.getRoot();
    }

    @Override
    public void populateGraph(List<Entry> entries, List<GraphStats> graphStatsList) {
        // The same formatter instance serves the data set and the marker, so both format weights
        // alike.
        WeightValueFormatter weightValueFormatter = new WeightValueFormatter();
        LineDataSet set1 = new LineDataSet(entries, "");
        set1.setDrawIcons(false);
        set1.setValueFormatter(weightValueFormatter);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.resetCircleColors();
        set1.setColor(ContextCompat.getColor(requireContext(), R.color.newRed));
        set1.setCircleColor(ContextCompat.getColor(requireContext(), R.color.newRed));
        set1.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary_color));
        // Values are not drawn on the points themselves; the marker set below is what shows a
        // highlighted point.
        set1.setDrawValues(false);
        set1.setFillDrawable(ContextCompat.getDrawable(GlobalAppData.getInstance().getApplicationContext(), R.drawable.fade_red));
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        // Fills the area under the line with the fade_red drawable set above.
        set1.setDrawFilled(true);

        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[] { 10f, 5f }, 0f));
        set1.setFormSize(15.f);

        set1.enableDashedHighlightLine(10f, 5f, 0f);

        LineData data = new LineData(set1);

        mBinding.chartView.setDrawMarkers(true);
        WeightMarkerView markerView = new WeightMarkerView(getContext(), weightValueFormatter);
        mBinding.chartView.setMarker(markerView);
        mBinding.chartView.setData(data);
        ((DayAxisValueFormatter) xAxisFormatter).setGraphStatsList(graphStatsList);
        mBinding.chartView.setDescription(null);
        // At most 8 x units are visible at once, so more entries need scrolling.
        mBinding.chartView.setVisibleXRangeMaximum(8);
        mBinding.chartView.invalidate();
        mBinding.chartView.animateY(750);

        // Float.MIN_VALUE is the smallest positive float, not the most negative. Because x
        // positions start at 1, this loop still finds the largest x.
        float max = Float.MIN_VALUE;
        for (Entry e : entries) {
            float nextMax = e.getX();
            if (nextMax > max) {
                max = nextMax;
            }
        }
        // Scrolls to the last point. For example, with 12 entries the view moves to x = 12, so the
        // newest weights show within the 8-unit window.
        mBinding.chartView.moveViewToAnimated(max, 0, YAxis.AxisDependency.RIGHT, 1000);
    }

    @Override
    public void setXAxis(int dataCount) {
        // Creates the formatter that populateGraph later casts; a second call replaces it with a
        // new one.
        xAxisFormatter = new DayAxisValueFormatter(mBinding.chartView, null);
        XAxis xAxis = mBinding.chartView.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setGridColor((ContextCompat.getColor(requireContext(), R.color.dirtyWhite)));
        xAxis.setTextColor((ContextCompat.getColor(requireContext(), R.color.text_secondary_color)));
        xAxis.setDrawGridLines(true);
        xAxis.setGranularityEnabled(true);
        // Requests one label per entry without forcing it, so the chart may show fewer.
        xAxis.setLabelCount(dataCount, false);
        // Leaves half an x unit of space before the first point, whose x is 1.
        xAxis.setSpaceMin(0.5f);
        xAxis.setValueFormatter(xAxisFormatter);
    }

    @Override
    public void setYAxis(LimitLine idealWeight, float maxWeight, float minWeight) {

        // Axis bounds come padded from the presenter, for example 58 to 77 for weights between 63
        // and 72.
        YAxis leftAxis = mBinding.chartView.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = mBinding.chartView.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setTextColor((ContextCompat.getColor(requireContext(), R.color.text_secondary_color)));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMaximum(maxWeight);
        leftAxis.setAxisMinimum(minWeight);

        // getAxisLeft returns the same axis configured above, so these calls extend its setup.
        YAxis leftAxis1 = mBinding.chartView.getAxisLeft();
        leftAxis1.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // After this, the ideal-weight line from the presenter is the only limit line.
        leftAxis1.addLimitLine(idealWeight);
        leftAxis1.enableGridDashedLine(10f, 10f, 0f);
        leftAxis1.setDrawZeroLine(false);
        // limit lines are drawn behind data (and not on top)
        leftAxis1.setDrawLimitLinesBehindData(true);
        YAxis rightAxis1 = mBinding.chartView.getAxisRight();
        rightAxis1.setEnabled(false);
    }
}
