package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import com.nortalia.torvotec.model.leaderboard.detail.Breakdown;

import java.util.List;

/**
 * Callback through which LeaderBoardWeeklyPresenter pushes one week's breakdown rows to its
 * fragment.
 */
interface LeaderBoardWeeklyInterface {
    void updateList(List<Breakdown> leaderboardModel);
}
