/*
 * Row item for the sticky-header RecyclerView adapter library: each instance carries an activity
 * type, a flag telling the adapter whether to pin the row as a header, and references to a
 * ContestDetail and a UserActivity. Every instance reports the same row layout, so the adapter
 * binds all rows with joined_contest_row_item.
 */
package com.nortalia.torvotec.model.contest.stickyHeader;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.contest.ContestDetail;
import com.nortalia.torvotec.model.contest.contestHistory.UserActivity;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

public class StickyContest extends DataBean {

    private String activityType;

    private boolean shouldSticky;

    private ContestDetail contestDetail;
    private UserActivity userHistoryActivity;



    /**
     * The adapter queries this to decide whether the row stays pinned at the top; it is false
     * until setShouldSticky is called.
     */
    @Override
    public boolean shouldSticky() {
        return shouldSticky;
    }

    public String getActivityType() {
        return activityType;
    }

    public ContestDetail getContestDetail() {
        return contestDetail;
    }

    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter stickyHeaderViewAdapter) {
        return R.layout.joined_contest_row_item;
    }

    public UserActivity getUserHistoryActivity() {
        return userHistoryActivity;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setContestDetail(ContestDetail contestDetail) {
        this.contestDetail = contestDetail;
    }

    public void setShouldSticky(boolean shouldSticky) {
        this.shouldSticky = shouldSticky;
    }

    public void setUserHistoryActivity(UserActivity userHistoryActivity) {
        this.userHistoryActivity = userHistoryActivity;
    }
}
