/*
 * Callbacks through which the leaderboard presenter reports results, rows, errors, empty data and
 * filter tags back to the fragment.
 */
package com.nortalia.torvotec.activity.leaderboard.fragments;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.leaderboard.FilterTag;
import com.nortalia.torvotec.model.leaderboard.Leader;
import com.nortalia.torvotec.model.leaderboard.LeaderBoard;

import java.util.ArrayList;
import java.util.List;

interface LeaderBoardFragmentInterface {

    /**
     * When needReset is true, the adapter's rows are replaced; otherwise the new rows are
     * appended.
     */
    void updateList(List<Leader> item, boolean needReset);

    void onFailedResponse(ErrorResponse para);

    void showEmptyMessage();

    /**
     * The tag tells which request produced this response.
     */
    void onSuccessResponse(LeaderBoard leaderBoard, String tag);

    void sendFilterDataToActivity(ArrayList<FilterTag> list);

    void clearAndShowFilterData();
}
