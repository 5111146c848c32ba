/*
 * Drives the group details screen: it reads the campaign and an optional leaderboard config from
 * the launching bundle, fetches group info and, when no config was passed, challenge info, and
 * sends remove, withdraw and exit requests. Every request goes through enqueueCall with this
 * presenter as listener and a tag, and apiCallSuccess routes each response by that tag. Results
 * reach the screen only through the GroupDetailActivityInterface callbacks. getBundle must run
 * before makeApiCall, since it sets the campaign id the requests use, and the member actions read
 * team and campaign ids from mGroupDetailsModel, which getBundle or a group-info response has to
 * fill first.
 */
package com.nortalia.torvotec.activity.group.groupDetails;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeLayoutItem;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeMainModel;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutLeaderBoard;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutType;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.group.GroupDetailsModel;
import com.nortalia.torvotec.model.group.Participant;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONObject;

class GroupDetailsActivityPresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    private final GroupDetailActivityInterface mInterface;

    private CurrentCampaign mCurrentCampaign;

    /**
     * Last group model shown; the remove, withdraw and exit requests read the team and campaign
     * ids from it.
     */
    private GroupDetailsModel mGroupDetailsModel;

    private static final String GROUP_INFO = "groupInfo";
    private static final String REMOVE = "removeMember";
    private static final String WITHDRAW = "withdrawMember";
    private static final String EXIT = "exitTeam";
    private static final String CHALLENGE_INFO = "challengeInfo";
    /**
     * Participant of the latest remove request, kept so the REMOVE response can report it; a
     * second removal sent before the first answers overwrites it.
     */
    private Participant participant;
    public int mCampaignId;
    /**
     * Comes from the bundle or from the challenge response; when it is already set, makeApiCall
     * skips the challenge request.
     */
    public LeaderboardConfig mLeaderBoardConfig;

    public GroupDetailsActivityPresenter(GroupDetailActivityInterface mInterface) {
        this.mInterface = mInterface;
    }

    /**
     * Fallback when the group-info response gives no participants: shows a model built from the
     * bundled campaign with joining off, and does nothing if no campaign came in the bundle.
     */
    private void createModel() {
        if (mCurrentCampaign == null)
            return;
        GroupDetailsModel model = new GroupDetailsModel(mCurrentCampaign);
        mInterface.onApiSuccess(model, false);
    }

    public void getBundle(@Nullable Bundle bundle) {
        if (bundle == null)
            return;

        mCurrentCampaign = bundle.getParcelable("Campaign");

        boolean isNotification = bundle.getBoolean("IsNotification", false);
        mLeaderBoardConfig = bundle.getParcelable("config");
        // A notification launch carries only the id string, so nothing is shown until group info
        // arrives; a parse failure shows the generic error and leaves mCampaignId unchanged, 0 on
        // a fresh presenter.
        if (isNotification) {
            String id = bundle.getString("id");
            try {
                mCampaignId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                mInterface.showErrorMessage(ErrorHandler.getInstance().getErrorMessage());
            }
        } else {
            // Without team data there is nothing to show, so the campaign id is not taken either.
            if (mCurrentCampaign == null || mCurrentCampaign.getThemeData() == null || mCurrentCampaign.getThemeData().getTeam_data() == null) {
                return;
            }
            mCampaignId = mCurrentCampaign.getCampaignId();
            mGroupDetailsModel = new GroupDetailsModel(mCurrentCampaign);
            mInterface.updateView(mGroupDetailsModel);
        }
    }

    public void makeApiCall() {
        enqueueCall(restApiService.getGroupDetailInfo(mCampaignId), GROUP_INFO, this);
        mInterface.showProgress(true);
        if (mLeaderBoardConfig == null) {
            enqueueCall(restApiService.getChallengeInfo(mCampaignId), CHALLENGE_INFO, this);
        }
    }

    public void removeMember(Participant participant) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teamId", mGroupDetailsModel.getCurrentCampaign().getThemeData().getTeam_data().getId());
            jsonObject.put("campaignId", mGroupDetailsModel.getCurrentCampaign().getCampaignId());
            jsonObject.put("userId", participant.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saved for apiCallSuccess, which passes it to onMemberRemoveOrWithdraw.
        this.participant = participant;
        makePostCall(jsonObject, REMOVE);
    }

    /**
     * Identifies the member by invite id rather than user id and stores no participant, so its
     * response only triggers a group-info reload.
     */
    public void withdrawMember(Participant participant) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teamId", mGroupDetailsModel.getCurrentCampaign().getThemeData().getTeam_data().getId());
            jsonObject.put("inviteId", participant.getInviteId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        makePostCall(jsonObject, WITHDRAW);
    }

    public void exitGroup() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teamId", mGroupDetailsModel.getCurrentCampaign().getThemeData().getTeam_data().getId());
            jsonObject.put("campaignId", mGroupDetailsModel.getCurrentCampaign().getCampaignId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        makePostCall(jsonObject, EXIT);
    }


    /**
     * All three member actions post to the same groupMemberRemove endpoint; only the JSON keys and
     * the tag differ. The org.json object is turned into a Gson JsonElement through its string
     * form.
     */
    private void makePostCall(JSONObject jsonObject, String method) {
        mInterface.showProgress(true);
        JsonElement element = gson.fromJson(jsonObject.toString(), JsonElement.class);
        enqueueCall(restApiService.groupMemberRemove(element), method, this);
    }

    @Override
    public void apiCallSuccess(String response, String TAG) {
        // GROUP_INFO has no case of its own and falls to default, as would any other tag.
        switch (TAG) {
            case REMOVE:
                mInterface.onMemberRemoveOrWithdraw(participant);
                mInterface.doGroupInfoApiCall();
                return;
            case WITHDRAW:
                mInterface.doGroupInfoApiCall();
                return;
            case EXIT:
                mInterface.onGroupExit();
                return;
            case CHALLENGE_INFO:
                updateLeaderBoardInfo(response);

                return;
            default:
                // Progress is turned off only in this branch.
                mInterface.showProgress(false);
                GroupDetailsModel model = new Gson().fromJson(response, GroupDetailsModel.class);
                if (model == null || model.getParticipantList() == null) {
                    createModel();
                    return;
                }
                // Joining stays open while the group has room: with a max size of 5, four
                // participants give true and five give false.
                boolean isJoin = model.getMaxSize() <= model.getParticipantList().size() ? false : true;
                mGroupDetailsModel = model;
                mInterface.onApiSuccess(model, isJoin);
        }
    }

    /**
     * Finds the first layout item whose type equals the leaderboard value, turns its info back
     * into JSON, reads it as LayoutLeaderBoard, and keeps its config marked as a team board. Items
     * with no type are skipped, and a missing challenge or an empty layout leaves
     * mLeaderBoardConfig unchanged.
     */
    private void updateLeaderBoardInfo(String response) {
        Gson gson = new Gson();
        ChallengeMainModel model = gson.fromJson(response, ChallengeMainModel.class);
        if (model == null || model.getChallenge() == null)
            return;
        model.getChallenge().getChallengeLayout();
        ArrayList<ChallengeLayoutItem> challengeLayout = model.getChallenge().getChallengeLayout();

        if (challengeLayout.isEmpty())
            return;
        for (ChallengeLayoutItem layoutItem : challengeLayout) {
            if (layoutItem.getLayoutType() == null)
                continue;

            if (layoutItem.getLayoutType().equals(LayoutType.LEADERBOARD.getValue())) {

                LayoutLeaderBoard layoutLeaderBoard = gson.fromJson(gson.toJson(layoutItem.getInfo()), LayoutLeaderBoard.class);
                if (layoutLeaderBoard != null) {
                    mLeaderBoardConfig = layoutLeaderBoard.getLeaderboardConfig();
                    if (mLeaderBoardConfig != null) {
                    mLeaderBoardConfig.setTeam(true);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String TAG) {
        // Every tag, the member actions included, reports failure the same way.
        mInterface.showErrorMessage(errorResponse);
    }
}
