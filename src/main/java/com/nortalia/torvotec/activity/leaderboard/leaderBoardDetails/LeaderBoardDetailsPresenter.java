/*
 * Fetches one leader's detail for a campaign and theme week and keeps their weekly and overall
 * rank and score. It puts the pair for the selected tab into the view model. getBundleData must
 * run first, because it creates the view model and starts the request. apiCallSuccess fills in the
 * four numbers and refreshes the header, and updateRank switches the pair when the tab changes.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails;

import android.os.Bundle;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.leaderboard.Leader;
import com.nortalia.torvotec.model.leaderboard.detail.LeaderUserDetailModel;
import com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.google.gson.Gson;

public class LeaderBoardDetailsPresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    private ViewModelLeaderBoardsDetail viewModel;
    private LeaderUserDetailModel mLeaderUserDetailModel;
    private final LeaderBoardDetailsInerface mListener;
    private int mThemeWeek;
    private String mTimePeriodString;
    private Leader mLeader;
    private int mCurrentPage;

    /**
     * These stay 0 until a response arrives, so a tab switch before then shows zeros.
     */
    private int overallRank,weeklyRank,overallScore,weeklyScore;


    public LeaderBoardDetailsPresenter(LeaderBoardDetailsInerface leaderBoardDetailsInerface) {
        mListener = leaderBoardDetailsInerface;
    }

    @Override
    public void apiCallSuccess(String response, String tag) {
        Gson gson = new Gson();
        mLeaderUserDetailModel = gson.fromJson(response, LeaderUserDetailModel.class);

        if (mLeaderUserDetailModel == null || mLeaderUserDetailModel.getData() == null)
            return;

        overallRank = mLeaderUserDetailModel.getData().getOverallRank();
        overallScore = mLeaderUserDetailModel.getData().getOverallScore();
        weeklyRank = mLeaderUserDetailModel.getData().getWeeklyRank();
        // The weekly score comes from the breakdown entry whose week equals mThemeWeek; a later
        // match overwrites an earlier one. With no match, the previous value (initially 0) stays.
        for (WeeklyBreakdown weeklyBreakdown : mLeaderUserDetailModel.getData().getWeeklyBreakdown()) {
            if (weeklyBreakdown.getWeekNumber() == mThemeWeek)
                weeklyScore = weeklyBreakdown.getTotalScore();
        }
        // Refreshes the header for the tab currently shown.
        updateRank(mCurrentPage);
        mListener.onApiSuccess(mLeaderUserDetailModel);
    }

    @Override
    public void apiCallFailed(ErrorResponse response, String tag) {
        mListener.onApiFail(response);
    }

    public void getBundleData(Bundle extras) {
        if (extras == null)
            return;
        mLeader = extras.getParcelable("LEADER");
        int mCampaignId=extras.getInt("CampaignId",4);
        mTimePeriodString = extras.getString("TimePeriod");
        mThemeWeek = extras.getInt("themeWeek");
        // The page is set before the response arrives, so the first header refresh matches the tab
        // the activity opens on.
        mCurrentPage = getPagePosition();

        viewModel = new ViewModelLeaderBoardsDetail(mLeader);
        String tag = "Leader_Board";
        // The LEADER extra must be present, because its user id is read here without a null check.
        enqueueCall(restApiService.getLeaderBoardDetail(mCampaignId, mLeader.getUserId(), mThemeWeek), tag, this);

    }

    /**
     * "overall" gives 1. "weekly", null and any other string give 0.
     */
    public int getPagePosition() {
        if (mTimePeriodString == null)
            return 0;
        if (mTimePeriodString.equals("weekly"))
            return 0;
        else if (mTimePeriodString.equals("overall"))
            return 1;
        else
            return 0;

    }

    /**
     * Index 0 shows the weekly pair; any other index shows the overall pair.
     */
    public void updateRank(int i) {
        mCurrentPage = i;
        if(i==0){
            viewModel.setUserRank(weeklyRank);
            viewModel.setUserScore(weeklyScore);
        }
        else {
            viewModel.setUserRank(overallRank);
            viewModel.setUserScore(overallScore);
        }

    }

    public ViewModelLeaderBoardsDetail getViewModel() {
        return viewModel;
    }

    public Leader getLeader() {
        return mLeader;
    }
}
