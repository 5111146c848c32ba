/*
 * Shows one period (week, month or year) of one activity type as a bar chart above a sticky-header
 * list. newInstance stores the type and period as arguments, and onCreate reads them back.
 * onCreateView builds GraphTimelineFragmentPresenter from those values, configures the chart and
 * list, and starts the API call. The presenter then drives the view through the
 * GraphTimelineFragmentInterface callbacks: progress, graph data, list data, period label and
 * next-arrow state. The previous and next arrows forward to the presenter, which loads another
 * period and reports back through the same callbacks.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.helper.DayAxisValueFormatter;
import com.nortalia.torvotec.activity.graphTimeline.helper.MyValueFormatter;
import com.nortalia.torvotec.activity.graphTimeline.helper.ValueFormatter;
import com.nortalia.torvotec.activity.graphTimeline.helper.XYMarkerView;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.FragmentGraphTimelineBinding;
import com.nortalia.torvotec.fragment.base.CommonBaseFragment;
import com.nortalia.torvotec.model.graphTimeLine.GraphStats;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class GraphTimelineFragment extends CommonBaseFragment implements GraphTimelineFragmentInterface, OnChartValueSelectedListener {

    /**
     * ARG_PARAM1 holds the activity type and ARG_PARAM2 holds the time slot.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mActivityType;
    private FragmentGraphTimelineBinding mBinding;
    private GraphTimelineFragmentPresenter mPresenter;
    /**
     * This list is replaced wholesale whenever onListRefresh delivers new data.
     */
    private List<DataBean> activityBean = new ArrayList<>();
    private MyProgressDialog progressDialog;
    private StickyHeaderViewAdapter stickyActivityRecyclerAdapter;
    private String mTimeSlot;
    /**
     * The formatter is kept as a field so that setGraphData can pass it each period's stats later.
     * setGraphData casts it to DayAxisValueFormatter.
     */
    private ValueFormatter xAxisFormatter;

    private void initView() {
        // The dialog cannot be cancelled, so it stays up until showProgress(false) dismisses it.
        progressDialog = new MyProgressDialog(requireActivity());
        progressDialog.setCancelable(false);
        setupBarChartConfig();
        initializeStickyList();
        // The next arrow starts dimmed, the same state updateUI gives a count of zero.
        mBinding.imgNext.setAlpha(0.2f);
        mBinding.imgPrev.setOnClickListener(view -> mPresenter.onPrevClick());
        mBinding.imgNext.setOnClickListener(view -> mPresenter.onNextClick());
    }

    private void initializeStickyList() {
        RecyclerView.LayoutManager layoutManager = new LayoutManagers(getContext()).getLinearLayoutManager();
        mBinding.recyclerViewId.setLayoutManager(layoutManager);
        // The adapter is registered with an item binder and a header binder and starts with the
        // current, possibly empty, activityBean list.
        stickyActivityRecyclerAdapter = new StickyHeaderViewAdapter(activityBean)
                .RegisterItemType(new StickyGraphItemViewBinder())
                .RegisterItemType(new StickyGraphHeaderViewBinder());
        // Both clear and remove notifications are ignored.
        stickyActivityRecyclerAdapter.setDataSetChangeListener(new StickyHeaderViewAdapter.DataSetChangeListener() {
            @Override
            public void onClearAll() {
            }

            @Override
            public void remove(int position) {
            }
        });
        mBinding.recyclerViewId.setAdapter(stickyActivityRecyclerAdapter);
    }


    public static GraphTimelineFragment newInstance(String param1, String param2) {
        // The fragment is built only through this factory so that the type and slot survive
        // recreation as arguments.
        GraphTimelineFragment fragment = new GraphTimelineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Relies on mActivityType and mTimeSlot from onCreate and on mBinding, so it must run after
     * the layout is inflated.
     */
    private void setupBarChartConfig() {
        mBinding.chartView.setOnChartValueSelectedListener(this);
        mBinding.chartView.setDrawBarShadow(false);
        mBinding.chartView.setDrawValueAboveBar(true);
        mBinding.chartView.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mBinding.chartView.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mBinding.chartView.setPinchZoom(false);
        mBinding.chartView.setDrawGridBackground(false);

        // The x-axis formatter receives the chart and the time slot now, and the stats list later
        // in setGraphData.
        xAxisFormatter = new DayAxisValueFormatter(mBinding.chartView, mTimeSlot);
        XAxis xAxis = mBinding.chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);    // only intervals of 1
        // Asks the x-axis for 12 labels, at a spacing of 1.
        xAxis.setLabelCount(12);
        xAxis.setValueFormatter(xAxisFormatter);

        // One formatter instance is shared by the left axis and the marker, so both show values in
        // the same form.
        MyValueFormatter custom = new MyValueFormatter(mActivityType);

        YAxis leftAxis = mBinding.chartView.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent headroom above the tallest bar, and the floor at 0 keeps bars anchored
        // to the baseline.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mBinding.chartView.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false); // no right axis


        mBinding.chartView.getLegend().setEnabled(false); // Hide the legend


        // The marker appears over a highlighted bar, using the activity type to format its text.
        MarkerView marker = new XYMarkerView(getContext(), custom, mActivityType);
        marker.setChartView(mBinding.chartView);
        mBinding.chartView.setMarker(marker); // Set the marker to the chart
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null and are passed on as null to the presenter and
        // formatters.
        if (getArguments() != null) {
            mActivityType = getArguments().getString(ARG_PARAM1);
            mTimeSlot = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_graph_timeline, container, false);
        // The presenter is created here, after onCreate has read the arguments, because it needs
        // the type and slot.
        mPresenter = new GraphTimelineFragmentPresenter(this, mActivityType, mTimeSlot);
        mPresenter.setStarImageResource(getResources().getDrawable(R.drawable.ic_rank));
        initView();
        setupErrorDialogView(mBinding.includedErrorLayout);
        // The API call starts only after initView, so its callbacks find the chart, list and
        // dialog ready.
        mPresenter.makeApiCall();
        return mBinding.getRoot();
    }

    /**
     * Selection callbacks do nothing. Highlighting relies on the chart's marker alone.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onListRefresh(Object data) {
        // Null data keeps the list that is already shown.
        if (data == null) {
            return;
        }
        // The presenter must deliver a List of DataBean, because the cast is unchecked.
        activityBean = (List<DataBean>) data;
        stickyActivityRecyclerAdapter.refresh(activityBean);
        mBinding.nestedScrollerView.setSmoothScrollingEnabled(true);
        // Scrolls back to the top so that each new data set is seen from its start.
        mBinding.nestedScrollerView.scrollTo(0, 0);
    }

    @Override
    public void populateGraph(BarData data) {
        mBinding.chartView.setData(data);
        for (IDataSet set : mBinding.chartView.getData().getDataSets()) {
            // Each flag is inverted rather than set. For example, a set built with values drawn
            // ends up with them hidden, so the result depends on how the presenter built the data.
            set.setDrawValues(!set.isDrawValuesEnabled());
            set.setDrawIcons(!set.isDrawIconsEnabled());
        }
        mBinding.chartView.getData().setHighlightEnabled(true);
        // Pinch zoom, turned off during setup, is turned on once data is present.
        mBinding.chartView.setPinchZoom(true);
        mBinding.chartView.setAutoScaleMinMaxEnabled(true);
        mBinding.chartView.invalidate();
        // Animates both axes over 1000 ms each.
        mBinding.chartView.animateXY(1000, 1000);

    }

    @Override
    public void setGraphData(ArrayList<BarEntry> barEntryArrayList, List<GraphStats> graphStats) {
        // Makes the content visible, then gives the x-axis formatter this period's stats so labels
        // match the new bars.
        mBinding.nestedScrollerView.setVisibility(View.VISIBLE);
        ((DayAxisValueFormatter) xAxisFormatter).setGraphStatsList(graphStats);

        // After the first load, the existing first data set is updated in place and the chart is
        // refreshed.
        if (mBinding.chartView.getData() != null &&
                mBinding.chartView.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBinding.chartView.getData().getDataSetByIndex(0);
            set1.setValues(barEntryArrayList);
            mBinding.chartView.getData().notifyDataChanged();
            mBinding.chartView.notifyDataSetChanged();
            mBinding.chartView.invalidate();
        } else {
            // With no data yet, the presenter builds the chart data from the entries.
            mPresenter.showBarGraph(getContext(), barEntryArrayList);
        }

    }

    @Override
    public void showErrorMessage(ErrorResponse errorResponse) {
        // The error panel is shown only while the host activity is alive and an error view has
        // been set up.
        if (getActivity() != null && !getActivity().isFinishing() && getErrorDialogView() != null) {

            mBinding.includedErrorLayout.errorPanel.setVisibility(View.VISIBLE);
            getErrorDialogView().showError(errorResponse, false);

        }
    }

    @Override
    public void showProgress(boolean isShow) {
        // Calls that arrive before initView, or after the activity starts finishing, are ignored.
        if (progressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            if (isShow) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void updateUI(String timeSlot, int count) {
        mBinding.tvTimeSlot.setText(timeSlot);
        // A count of zero dims the next arrow. Any other value shows it at full opacity.
        if (count == 0) mBinding.imgNext.setAlpha(0.2f);
        else mBinding.imgNext.setAlpha(1.0f);
    }

    @Override
    public void enableNextView() {
        mBinding.imgNext.setAlpha(1.0f);
    }
}
