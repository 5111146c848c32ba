/*
 * Click callbacks from dashboard items: one by list position, one for a campaign's leaderboard.
 */
package com.nortalia.torvotec.activity.dashboard;

import com.nortalia.torvotec.model.campaign.CurrentCampaign;

public interface DashboardItemClickListener {
    public Object dashboardItemClick(int position);
    public Object dashboardLeaderBoardClick(CurrentCampaign currentCampaign);
}
