/*
 * Lets the upcoming-event presenter hand the view a challenge list or report that there are none.
 */
package com.nortalia.torvotec.fragment.theme.upcomingFragment;

import com.nortalia.torvotec.model.contest.Challenge;

import java.util.List;

public interface UpcomingEventFrgmentInterface {
    void createList(List<Challenge> challenges);

    void emptyEvent();
}
