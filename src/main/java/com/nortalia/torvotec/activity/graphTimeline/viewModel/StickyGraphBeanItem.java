/*
 * List row bean for one activity breakdown. Setting the breakdown also derives the icon from its
 * kind, so the icon follows the last non-null breakdown set; activity type and stickiness are
 * plain values that stay null and false until their setters run.
 */
package com.nortalia.torvotec.activity.graphTimeline.viewModel;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.helper.GraphConstants;
import com.nortalia.torvotec.model.graphTimeLine.BreakdownObj;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyGraphBeanItem extends DataBean {

    private int activityIcon;
    private String activityType;
    private BreakdownObj breakdownObj;
    private boolean shouldSticky;

    public void setBreakdownObj(BreakdownObj breakdownObj) {
        this.breakdownObj = breakdownObj;
        // A null breakdown is stored but leaves the previous icon, which is 0 if none was ever
        // set.
        if (breakdownObj != null) {
            setActivityIcon(getSelectedIcon(breakdownObj.getKind()));
        }
    }

    /**
     * This method is used to get the tracked icon based on activity type
     *
     * @param activityName activityType
     * @return resource id
     */
    private int getSelectedIcon(String activityName) {

        // Matches kind strings exactly; any kind other than running or cycling, walking included,
        // gets the walk icon.
        switch (activityName) {

            case GraphConstants.RUN:
                return R.drawable.ic_run;

            case GraphConstants.CYCLE:
                return R.drawable.ic_cycle;

            case GraphConstants.WALK:
            default:
                return R.drawable.ic_walk;
        }
    }

    public int getActivityIcon() {
        return activityIcon;
    }


    public String getActivityType() {
        return activityType;
    }

    public BreakdownObj getBreakdownObj() {
        return breakdownObj;
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
        return R.layout.row_graph_activity_item;
    }

    public boolean isShouldSticky() {
        return shouldSticky;
    }

    public void setActivityIcon(int activityIcon) {
        this.activityIcon = activityIcon;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setShouldSticky(boolean shouldSticky) {
        this.shouldSticky = shouldSticky;
    }

    /**
     * Items do not pin unless setShouldSticky(true) was called, so normally only headers stick.
     */
    @Override
    public boolean shouldSticky() {
        return shouldSticky;
    }
}
