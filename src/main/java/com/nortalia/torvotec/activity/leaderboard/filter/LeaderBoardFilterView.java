/*
 * The screen operations the filter presenter calls to show tag lists or to close the screen.
 */
package com.nortalia.torvotec.activity.leaderboard.filter;

import com.nortalia.torvotec.model.leaderboard.FilterSubTag;
import com.nortalia.torvotec.model.leaderboard.FilterTag;

import java.util.ArrayList;
import java.util.List;

interface LeaderBoardFilterView {

    /**
     * Called when no usable filter list arrived.
     */
    void destroy();

    void updateTagList(ArrayList<FilterTag> list);

    void updateSubTagList(List<FilterSubTag> list);
}
