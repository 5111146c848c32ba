package com.nortalia.torvotec.fragment.theme.upcomingFragment;

import com.nortalia.torvotec.model.contest.AllChallenges;
import com.nortalia.torvotec.model.contest.Challenge;
import com.nortalia.torvotec.model.contest.Challenges;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the challenge groups into one list and reports it to the view once, from the
 * constructor.
 */
public class UpcomingEventFragmentPresenter {
    private final UpcomingEventFrgmentInterface mViewInterface;
    private final AllChallenges mUpcomingEvents;

    public UpcomingEventFragmentPresenter(UpcomingEventFrgmentInterface viewInterface, AllChallenges upcomingEvents) {
        mViewInterface = viewInterface;
        mUpcomingEvents = upcomingEvents;
        createList(mUpcomingEvents);
    }

    /**
     * Example: groups holding 2 and 3 challenges give one list of 5, kept in group order.
     */
    private void createList(AllChallenges allChallenges) {
        List<Challenge> challenges = new ArrayList<>();
        for(Challenges challenge : allChallenges.getChallenges()) {
            // An invalid group is skipped and the remaining groups are still collected
            if(challenge == null || challenge.getChallengeList() == null || challenge.getChallengeList().isEmpty()) continue;
            challenges.addAll(challenge.getChallengeList());
        }

        // Null or empty groups are skipped, so the list is empty only when no group holds a
        // challenge.
        if(challenges.isEmpty()) {
            mViewInterface.emptyEvent();
        } else {
            mViewInterface.createList(challenges);
        }
    }
}
