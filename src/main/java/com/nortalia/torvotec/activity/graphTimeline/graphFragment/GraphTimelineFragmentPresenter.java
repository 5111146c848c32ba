/*
 * Loads activity statistics for one time slot at a time and hands the fragment bar entries, list
 * rows and a title. makeApiCall sends the request with the negated mTimeSlotCount as its offset
 * and the count itself as its tag. apiCallSuccess ignores any reply whose tag no longer equals the
 * current count, then runs prepareGraphModel, prepareListModel and prepareUI in that order.
 * mTimeSlotCount is the only state the navigation methods change: 0 is the latest slot,
 * onPrevClick lowers it and onNextClick raises it back toward 0. showBarGraph is called separately
 * to turn entries into styled chart data.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.helper.DataBeanFormatter;
import com.nortalia.torvotec.activity.graphTimeline.viewModel.StickyGraphBeanHeader;
import com.nortalia.torvotec.model.graphTimeLine.ActivityStats;
import com.nortalia.torvotec.model.graphTimeLine.BreakdownObj;
import com.nortalia.torvotec.model.graphTimeLine.GraphStats;
import com.nortalia.torvotec.model.profile.WeightGraph;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

class GraphTimelineFragmentPresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    /**
     * Tag value that apiCallFailed checks before showing an error; the graph requests made here
     * are tagged with the slot count instead.
     */
    private static final String ACTIVITY_TAG = "ACTIVITY_TAG";
    private final GraphTimelineFragmentInterface fragmentInterface;
    private final String mActivityType;
    private final String mTimeSlot;
    private Drawable starImageResource;
    /**
     * Slot offset relative to the latest slot: 0 is the latest, -1 the one before it, and so on.
     * It is also used as the request tag.
     */
    private int mTimeSlotCount = 0;

    public GraphTimelineFragmentPresenter(GraphTimelineFragmentInterface fragmentInterface, String activityType, String timeSlot) {
        this.fragmentInterface = fragmentInterface;
        this.mActivityType = activityType;
        this.mTimeSlot = timeSlot;
    }

    /**
     * Returns the entry with the highest value. It returns null below Android N, where streams are
     * unavailable, or when the stream throws, for example on an empty list, where orElseThrow
     * raises NoSuchElementException.
     */
    private GraphStats getMaxGraphStats(List<GraphStats> graphStatsList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return graphStatsList.stream().max(Comparator.comparing(GraphStats::getValue)).orElseThrow(NoSuchElementException::new);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    private void prepareGraphModel(WeightGraph timelineModel){
        if (timelineModel.getStats().getGraphStatsList() != null && !timelineModel.getStats().getGraphStatsList().isEmpty()) {
            // Reverses the model's own list in place, so the list later passed to setGraphData is
            // in the same order as the entries.
            Collections.reverse(timelineModel.getStats().getGraphStatsList());
            GraphStats maxStats = getMaxGraphStats(timelineModel.getStats().getGraphStatsList());
            ArrayList<BarEntry> entries = new ArrayList<>();
            // X positions start at 1 and step by 1, so the n-th bar sits at x = n.
            float index = 1.0f;
            for (GraphStats stats : timelineModel.getStats().getGraphStatsList()) {
                // Every bar whose value equals the maximum gets the star drawable, so ties give
                // several stars, and an all-zero slot gets none. Example: values 3, 7, 7 give bars
                // at x 1, 2, 3 with stars on x 2 and 3.
                if (maxStats != null && maxStats.getValue() == stats.getValue() && maxStats.getValue() != 0) {
                    entries.add(new BarEntry(index, (float) stats.getValue(), this.starImageResource));
                } else {
                    entries.add(new BarEntry(index, (float) stats.getValue()));
                }
                index += 1.0f;
            }
            if (entries.isEmpty()) {return;}
            fragmentInterface.setGraphData(entries, timelineModel.getStats().getGraphStatsList());
        } else {
            // A slot without stats clears the bars of the slot shown before.
            fragmentInterface.setGraphData(new ArrayList<>(), new ArrayList<>());
        }
    }

    private void prepareListModel(WeightGraph timelineModel) {
        if (timelineModel.getStats().getActivityStatsList() != null && !timelineModel.getStats().getActivityStatsList().isEmpty()) {
            // Flat list mixing header and item objects: each day contributes one
            // StickyGraphBeanHeader followed by one bean per breakdown entry, which the adapter
            // renders with separate binders.
            List dataBeanItemList = new ArrayList<>();
            // One formatter per refresh, built with the activity type.
            DataBeanFormatter dataBeanFormatter = new DataBeanFormatter(this.mActivityType);
            for (ActivityStats activityStats : timelineModel.getStats().getActivityStatsList()) {
                dataBeanItemList.add(new StickyGraphBeanHeader(activityStats.getDate()));
                for (BreakdownObj breakdownObj : activityStats.getBreakdownObj()) {
                    dataBeanItemList.add(dataBeanFormatter.getDataBean(breakdownObj));
                }
            }
            if (dataBeanItemList.isEmpty()) {return;}
            fragmentInterface.onListRefresh(dataBeanItemList);
        } else {
            // A slot without activities clears the rows of the slot shown before.
            fragmentInterface.onListRefresh(new ArrayList<>());
        }
    }

    private void prepareUI(WeightGraph model) {
        // Passes the stats name together with the current slot count.
        this.fragmentInterface.updateUI(model.getStats().getName(), mTimeSlotCount);
    }

    @Override
    public void apiCallFailed(ErrorResponse error, String tag) {
        fragmentInterface.showProgress(false);
        // Progress is hidden for every failure, but the error message is shown only for the
        // ACTIVITY_TAG tag.
        if (tag.equals(ACTIVITY_TAG)) {
            fragmentInterface.showErrorMessage(error);
        }
    }

    @Override
    public void apiCallSuccess(String response, String tag) {
        fragmentInterface.showProgress(false);
        // Stale replies are dropped: after two quick clicks, the earlier request's tag no longer
        // matches mTimeSlotCount, so only the current slot's data reaches the view.
        if (tag.equals(String.valueOf(mTimeSlotCount))) {
            // gson comes from BasePresenterImpl; a null result or missing stats leaves the view
            // untouched.
            WeightGraph timelineModel = gson.fromJson(response, WeightGraph.class);
            if (timelineModel != null && timelineModel.getStats() != null) {
                prepareGraphModel(timelineModel);
                prepareListModel(timelineModel);
                prepareUI(timelineModel);
            }
        }

    }

    void showBarGraph(Context context, ArrayList<BarEntry> values) {
        BarDataSet set1;
        // Example: slot "week" and type "steps" give the label "WEEK STEPS STATS".
        String label = (this.mTimeSlot + " " + this.mActivityType + " stats").toUpperCase();
        set1 = new BarDataSet(values, label);
        // Icons attached to entries are not drawn by this data set.
        set1.setDrawIcons(false);
        // A null context falls back to the application instance, so the color lookups below still
        // work.
        if (context == null) {
            context = GlobalAppData.getInstance();
        }
        int startColor = ContextCompat.getColor(context, R.color.newRed);
        int endColor = ContextCompat.getColor(context, R.color.colorRed);
        List<GradientColor> gradientColors = new ArrayList<>();
        // A single gradient from newRed to colorRed is applied to all bars.
        gradientColors.add(new GradientColor(startColor, endColor));
        set1.setGradientColors(gradientColors);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Bars are 0.9 wide on x steps of 1, leaving a gap of 0.1 between neighbours.
        data.setBarWidth(0.9f);
        fragmentInterface.populateGraph(data);
    }

    public void makeApiCall() {
        fragmentInterface.showProgress(true);
        // The server offset is the negated count: count 0 sends "0", and count -2 sends "2".
        int timeSlot = mTimeSlotCount * -1;
        // The tag is the count before negation, which apiCallSuccess compares against to discard
        // stale replies.
        enqueueCall(restApiService.activityGraphStats(mActivityType, mTimeSlot, String.valueOf(timeSlot)), String.valueOf(mTimeSlotCount), this);
    }


    public void onNextClick() {
        // Already at the latest slot (0), so there is nothing newer to load.
        if (mTimeSlotCount == 0) return;
        // Moves one slot toward the latest, for example from -2 to -1, then reloads.
        this.mTimeSlotCount = ++mTimeSlotCount;
        makeApiCall();
    }

    public void onPrevClick() {
        // Leaving slot 0 makes a newer slot reachable, so the next control is enabled before
        // moving back.
        if (mTimeSlotCount == 0) {
            this.fragmentInterface.enableNextView();
        }
        this.mTimeSlotCount = --mTimeSlotCount;
        makeApiCall();
    }

    /**
     * Should be set before a successful reply arrives; otherwise maximum bars are built with a
     * null icon.
     */
    void setStarImageResource(Drawable imgStar) {
        this.starImageResource = imgStar;
    }
}
