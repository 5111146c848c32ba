package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown;

import java.util.List;

/**
 * Callback through which LeaderBoardOverallPresenter pushes weekly breakdowns to its fragment for
 * display.
 */
interface LeaderBoardOverallInterface {
    void updateList(List<WeeklyBreakdown> leaderboardModel);
}
