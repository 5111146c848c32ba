/*
 * Loads team standings for a group campaign. getBundleData picks the campaign id from a parcelled
 * CurrentCampaign or, for a notification launch, from a string id, and sends the view home when
 * neither works. makeApiCall then asks the view for cached data before enqueueing the team
 * request, and the reply sets the rank and members.
 */
package com.nortalia.torvotec.fragment.theme;

import android.os.Bundle;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.campaign.TeamDataModel;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.google.gson.Gson;

public class GroupCampaignThemeDetailPresenter extends BasePresenterImpl implements ApiContract.ApiListener {
    private static final String GROUP_THEME = "GROUP_THEME";
    private final GroupCampaignDetailInterface mCampaignDetailInterface;
    private int mThemeId;
    private CurrentCampaign mCampaignThemeModel;
    public int itemClickPosition = -1;

    public GroupCampaignThemeDetailPresenter(GroupCampaignDetailInterface campaignDetailInterface) {
        mCampaignDetailInterface = campaignDetailInterface;
    }

    public void getBundleData(Bundle bundle) {
        mCampaignThemeModel = bundle.getParcelable("CampaignThemeModel");
        // The campaign goes to the view before the null check, so the view also receives null when
        // it is absent.
        mCampaignDetailInterface.setCurrentCampaignData(mCampaignThemeModel);
        if (mCampaignThemeModel != null) {
            mThemeId = mCampaignThemeModel.getCampaignId();
            makeApiCall();
        } else if (bundle.getBoolean("IsNotification", false)) {
            try {
                // Integer.parseInt throws on a missing or non-numeric id, such as null or "abc",
                // which falls through to navigateToHome.
                mThemeId = Integer.parseInt(bundle.getString("id"));
                makeApiCall();
            } catch (Exception e) {
                mCampaignDetailInterface.navigateToHome();
            }
        } else {
            mCampaignDetailInterface.navigateToHome();
        }

    }

    public void makeApiCall() {
        mCampaignDetailInterface.getCacheData();
        enqueueCall(restApiService.getTeamData(mThemeId), GROUP_THEME, this);
    }

    @Override
    public void apiCallSuccess(String successString, String tag) {
        TeamDataModel teamDataModel = new Gson().fromJson(successString, TeamDataModel.class);
        // Passes false for isFromCache because this rank came from the network reply.
        mCampaignDetailInterface.setTeamRank(teamDataModel.getTeamData().getRank(), false);
        mCampaignDetailInterface.setTeamData(teamDataModel.getTeamData().getMembers());
    }


    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String tag) {

    }
}
