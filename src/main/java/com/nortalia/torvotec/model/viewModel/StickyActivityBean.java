/*
 * A row item for a sticky-header list that carries a LogActivityModel and an activity type string,
 * and always inflates the log-activity row layout. Whether the row sticks is a plain flag that
 * stays false until setShouldSticky is called.
 */
package com.nortalia.torvotec.model.viewModel;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyActivityBean extends DataBean {

    private LogActivityModel activityModel;
    private String activityType;
    private boolean shouldSticky;

    public LogActivityModel getActivityModel() {
        return activityModel;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * The adapter argument is not used, so every instance gets the same layout.
     */
    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter StickyHeaderViewAdapter) {
        return R.layout.row_sticky_log_activity;
    }

    public boolean isShouldSticky() {
        return shouldSticky;
    }

    /**
     * Returns the same field as isShouldSticky.
     */
    @Override
    public boolean shouldSticky() {
        return shouldSticky;
    }


    public void setActivityModel(LogActivityModel activityModel) {
        this.activityModel = activityModel;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setShouldSticky(boolean shouldSticky) {
        this.shouldSticky = shouldSticky;
    }


}
