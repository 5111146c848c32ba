/*
 * Builds the request for one page of leaderboard rows and turns the parsed response into list
 * updates for the fragment. Each request can be for teams or individuals, overall or for one week,
 * and can carry a filter. A tag (first, refresh, filter or scroll) is sent with each request and
 * returned with the response, so constructList knows whether to replace the list with the user's
 * own row on top or to append to it. The filter fields set through the setters are sent with every
 * later request. They also decide whether filter tags go back to the activity.
 */
package com.nortalia.torvotec.activity.leaderboard.fragments;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.EnabledSegments;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig;
import com.nortalia.torvotec.model.leaderboard.Leader;
import com.nortalia.torvotec.model.leaderboard.LeaderBoard;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class LeaderBoardFragmentPresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    private final LeaderBoardFragmentInterface mFragmentInterface;
    /**
     * A week number of -1 selects the overall endpoints; any other value is sent to the weekly
     * endpoints as the week.
     */
    private final int mCampaignId, mWeekNumber;
    private final LeaderboardConfig mConfig;
    private final EnabledSegments mSegment;
    /**
     * Both stay null until set, which means no filter; makeApiCall sends whatever they hold.
     */
    private String mFilterBy, mFilterByValue;
    private String mTag;

    private static final String firstTag="first",
            refreshTag="refresh",
            filterTag="filter",
            scrollTag="scroll";


    public LeaderBoardFragmentPresenter(LeaderBoardFragmentInterface fragmentInterface, int campaignId, int weekNumber,
                                        LeaderboardConfig config, EnabledSegments segment) {
        mFragmentInterface = fragmentInterface;
        mCampaignId = campaignId;
        mWeekNumber = weekNumber;
        mConfig = config;
        mSegment = segment;
    }

    @Override
    public void apiCallSuccess(String response, String tag) {
        Gson gson = new Gson();
        // A null parse result is dropped without telling the fragment, so neither success nor
        // failure is reported.
        LeaderBoard leaderBoard = gson.fromJson(response, LeaderBoard.class);
        if (leaderBoard == null)
            return;
        mFragmentInterface.onSuccessResponse(leaderBoard, tag);

    }

    /**
     * Returns early on a null or empty leader list, so the current list is left as it is and only
     * the empty message is shown. Otherwise every row is given the board's score type, the current
     * user's id and the team flag.
     */
    public void constructList(LeaderBoard leaderBoard, String tag) {
        ArrayList<Leader> leaderList = new ArrayList<>();
        ArrayList<Leader> subList = new ArrayList<>();

        if (leaderBoard.getLeaders() == null || leaderBoard.getLeaders().isEmpty()) {
            mFragmentInterface.showEmptyMessage();
            return;
        }
        // 0 stands for no current user when the board has no "you" entry.
        int userYouId = leaderBoard.getYou() != null ? leaderBoard.getYou().getUserId() : 0;
        //format leaderList
        for (Leader leader : leaderBoard.getLeaders()) {
            leader.setScoreType(leaderBoard.getScoreType());
            leader.setUserYouId(userYouId);
            leader.setTeam(isTeam());

            subList.add(leader);
        }

        if (leaderBoard.getYou() != null)
            leaderBoard.getYou().setTeam(isTeam());
        leaderBoard.setLeaders(subList);

        leaderList.clear();
        // On a first load or a refresh the user's own row goes at index 0 and the list is replaced
        // (true). setYou returns null when "you" is absent, so index 0 can then hold null.
        if (tag != null && (tag.equals(firstTag) || tag.equals(refreshTag))) {
            leaderList.add(setYou(leaderBoard.getYou(), leaderBoard.getScoreType()));
            leaderList.addAll(leaderBoard.getLeaders());
            mFragmentInterface.updateList(leaderList, true);
        }
        else if(tag != null && tag.equals(filterTag)) {
            // The fragment's data is cleared first; then the list is built exactly as for a
            // refresh.
            mFragmentInterface.clearAndShowFilterData();
            leaderList.add(setYou(leaderBoard.getYou(), leaderBoard.getScoreType()));
            leaderList.addAll(leaderBoard.getLeaders());
            mFragmentInterface.updateList(leaderList, true);
        }
        else {
            leaderList.addAll(leaderBoard.getLeaders());
            mFragmentInterface.updateList(leaderList, false);
        }

        // Filter tags are sent only on the first load with no filter set, so the activity's
        // choices come from the unfiltered board.
        if (tag != null && tag.equals(firstTag) && mFilterBy==null && mFilterByValue==null ) {
            mFragmentInterface.sendFilterDataToActivity(leaderBoard.getFilterTags());
        }

    }

    /**
     * Returns the segment's API key when it is non-empty, otherwise "weekly". makeApiCall does not
     * use this method and passes the segment key as it is, which may be null.
     */
    public String getTimeSlug() {
        String slug = "weekly";
        if (mSegment != null && mSegment.getApiKey() != null && !mSegment.getApiKey().isEmpty())
            return mSegment.getApiKey();
        return slug;
    }

    /**
     * The page number is stored in the inherited retryCount and sent as the page, with a fixed
     * page size of 10. The team flag and the week number together pick one of four endpoints.
     */
    public void makeApiCall(int page, String tag) {
        mTag = tag;
        retryCount = page;
        String timeSlug = null;
        if (mSegment != null)
            timeSlug = mSegment.getApiKey();
        // Unlike isTeam(), a null config here selects the individual endpoints.
        if (mConfig != null && Boolean.TRUE.equals(mConfig.isTeam())) {
            if (mWeekNumber == -1)
                enqueueCall(restApiService.getTeamLeaderBoardData(mCampaignId, timeSlug, retryCount, 10, mFilterBy, mFilterByValue), mTag, this);
            else
                enqueueCall(restApiService.getTeamLeaderBoardDataWeekly(mCampaignId, timeSlug, retryCount, 10, mWeekNumber, mFilterBy, mFilterByValue), mTag, this);
        } else {
            if (mWeekNumber == -1)
                enqueueCall(restApiService.getLeaderBoardData(mCampaignId, timeSlug, retryCount, 10, mFilterBy, mFilterByValue), mTag, this);
            else
                enqueueCall(restApiService.getLeaderBoardDataWeekly(mCampaignId, timeSlug, retryCount, 10, mWeekNumber, mFilterBy, mFilterByValue), mTag, this);
        }
    }

    @Nullable
    private Leader setYou(Leader youModal, String scoreType) {
        if (youModal == null)
            return null;
        if (scoreType != null)
            youModal.setScoreType(scoreType);
        return youModal;
    }

    @Override
    public void apiCallFailed(ErrorResponse response, String tag) {
        mFragmentInterface.onFailedResponse(response);
    }


    public String getFilterBy() {
        return mFilterBy;
    }

    public void setFilterBy(String filterBy) {
        mFilterBy = filterBy;
    }

    public String getFilterByValue() {
        return mFilterByValue;
    }

    public void setFilterByValue(String filterByValue) {
        mFilterByValue = filterByValue;
    }


    public String getFirstTag() {
        return firstTag;
    }

    public String getRefreshTag() {
        return refreshTag;
    }

    public String getFilterTag() {
        return filterTag;
    }

    public String getScrollTag() {
        return scrollTag;
    }

    /**
     * True when there is no config or its flag is TRUE; a null flag counts as false.
     */
    public boolean isTeam() {
        return  mConfig==null || Boolean.TRUE.equals(mConfig.isTeam());
    }
}
