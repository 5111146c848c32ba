/*
 * Passes the weekly breakdowns in a Data object on to its view.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import com.nortalia.torvotec.model.leaderboard.detail.Data;

class LeaderBoardOverallPresenter {
    private final LeaderBoardOverallInterface viewInterface;

    /** Public Constructor. **/
    public LeaderBoardOverallPresenter(LeaderBoardOverallInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setData(Data data) {
        // Null data or a null or empty list skips the update entirely, so rows already shown stay
        // visible.
        if(data!=null && data.getWeeklyBreakdown() != null && !data.getWeeklyBreakdown().isEmpty())
            viewInterface.updateList(data.getWeeklyBreakdown());

    }
}
