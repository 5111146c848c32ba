/*
 * Callbacks that a leaderboard fragment uses to send filter tags to its host, close it, or report
 * a load that succeeded.
 */
package com.nortalia.torvotec.activity.leaderboard.fragments;

import com.nortalia.torvotec.model.leaderboard.FilterTag;

import java.util.ArrayList;

public interface OnLeaderboardFragmentListener {
    void updateFilterList(ArrayList<FilterTag> filterList);

    void destroyActivity();

    void onSuccessfulApiCall();
}
