/*
 * Builds and sends the create-or-update request for a team. getBundle first decides the mode from
 * the launch Bundle: no "GroupDetails" means CREATE, otherwise UPDATE with ids and limits taken
 * from the existing group. createGroup then posts the name, description, campaign id and optional
 * team and image ids. It uses the same endpoint in both modes and tells them apart only by whether
 * teamId is set. apiCallSuccess stores the returned team id and image, then shows the popup for
 * the current mode. The image helpers append the known team id to the upload URL and record the
 * image id from the upload reply.
 */
package com.nortalia.torvotec.activity.group.createGroup;

import android.os.Bundle;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.group.GroupDetailsModel;
import com.nortalia.torvotec.module.base.BasePresenterImpl;

import org.json.JSONException;
import org.json.JSONObject;

class CreateGroupPresenter extends BasePresenterImpl implements ApiContract.ApiListener {
    private final CreateGroupInterface groupInterface;

    /**
     * Team, campaign and image ids use -1 to mean "not known yet"; createGroup and getImageUrl
     * leave out any parameter still at -1.
     */
    private CurrentCampaign currentCampaign;
    private GroupDetailsModel groupDetailsModel;
    private int maxMember;
    private int invitedMemberNumber;
    private String groupName;
    private String imageUri;
    private int teamId = -1;
    private int campainId = -1;
    private int imageId = -1;
    /**
     * These strings are resolved once, when the class is first loaded, so they keep the language
     * that was active then.
     */
    private static final String ENTER_GROUP_NAME = GlobalAppData.getInstance().getString(R.string.android_main_please_enter_team_name);
    private static final String GROUP_CREATE_SUCCESS = GlobalAppData.getInstance().getString(R.string.android_main_team_created_successfully);
    private static final String GROUP_UPDATE_SUCCESS = GlobalAppData.getInstance().getString(R.string.android_main_team_updated_successfully);

    private static final String CREATE = "CREATE";
    private static final String UPDATE = "UPDATE";
    /**
     * Set by getBundle; it chooses which popup and default message apiCallSuccess shows, since the
     * tag argument of the callbacks is not read.
     */
    private String actionTag = CREATE;

    public CreateGroupPresenter(CreateGroupInterface groupInterface) {
        invitedMemberNumber = 0;
        this.groupInterface = groupInterface;
    }

    /**
     * The org.json body is turned into a Gson JsonElement by a string round trip, because
     * createGroupApi takes a Gson element. Progress is shown here and hidden again in both
     * callbacks.
     */
    private void makeGroupCreateCall(JSONObject postData, String tag) {
        groupInterface.showProgress(true);
        com.google.gson.JsonElement element = gson.fromJson(postData.toString(), com.google.gson.JsonElement.class);
        enqueueCall(restApiService.createGroupApi(element), tag, this);
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponseBody, String tag) {
        groupInterface.showProgress(false);
        groupInterface.showErrorMessage(errorResponseBody);
    }

    /**
     * The fields are read in order: teamId, then image, then status_message. A JSONException on
     * any of them stops the later reads, so a reply without "teamId" leaves imageUri and the
     * message unchanged. A null message falls back to the created or updated string for the
     * current mode.
     */
    @Override
    public void apiCallSuccess(String body, String tag) {
        JSONObject objResponse;
        String message = null;
        try {
            objResponse = new JSONObject(body);
            // Storing the new team id makes later createGroup and getImageUrl calls target this
            // team.
            teamId = objResponse.getInt("teamId");
            imageUri = objResponse.getString("image");
            message = objResponse.getString("status_message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        groupInterface.showProgress(false);
        if (actionTag.equals(CREATE)) {
            if (message == null) {
                message = GROUP_CREATE_SUCCESS;
            }
            groupInterface.showCreateSuccessfulPopup(message);
        } else if (actionTag.equals(UPDATE)) {
            if (message == null) {
                message = GROUP_UPDATE_SUCCESS;
            }
            groupInterface.showUpdateSuccessfulPopup(message);
        }

    }

    /**
     * Requires getBundle to have run; otherwise campaignId is sent as -1. A null or empty name
     * only shows a toast and sends nothing. In UPDATE mode teamId is already set, so "teamId" is
     * added to the body.
     */
    public void createGroup(String groupName, String msg) {
        if (groupName != null && !groupName.isEmpty()) {
            this.groupName = groupName;
            JSONObject postData = new JSONObject();
            try {
                postData.put("name", groupName);
                postData.put("description", msg);
                postData.put("campaignId", campainId);
                if (teamId != -1) {
                    postData.put("teamId", teamId);
                }
                if (imageId != -1) {
                    postData.put("imageId", imageId);
                } else {
                    postData.put("imageId", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            makeGroupCreateCall(postData, actionTag);
        } else {
            groupInterface.showToast(ENTER_GROUP_NAME);
        }
    }

    /**
     * The bundle must be non-null. In UPDATE mode the counts come from the group itself. For
     * example, 4 participants give invitedMemberNumber 3, and maxMember is the team's max size.
     */
    public void getBundle(Bundle bundle) {
        this.currentCampaign = bundle.getParcelable("Campaign");
        this.groupDetailsModel = bundle.getParcelable("GroupDetails");
        if (groupDetailsModel == null) {
            actionTag = CREATE;
            campainId = bundle.getInt("id");
            groupInterface.createNewGroup();
            maxMember = bundle.getInt("maxSize");
        } else {
            actionTag = UPDATE;
            groupInterface.updateGroup(groupDetailsModel);
            invitedMemberNumber = groupDetailsModel.getParticipantList().size() - 1;
            maxMember = groupDetailsModel.getCurrentCampaign().getThemeData().getTeam_data().getMaxTeamSize();
            groupName = groupDetailsModel.getCurrentCampaign().getThemeData().getTeam_data().getTeamName();
            campainId = groupDetailsModel.getCurrentCampaign().getCampaignId();
            teamId = groupDetailsModel.getCurrentCampaign().getThemeData().getTeam_data().getId();
        }
    }

    public CurrentCampaign getCurrentCampaign() {
        return currentCampaign;
    }

    public GroupDetailsModel getGroupDetailsModel() {
        return groupDetailsModel;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public int getInvitedMemberNumber() {
        return invitedMemberNumber;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Appends the team id as a query parameter only when one is known. For example, base "u" with
     * team 12 becomes "u?teamId=12". Before the first successful create, the plain URL is passed
     * to uploadImage.
     */
    public void getImageUrl(String url) {
        if (teamId != -1) {
            url = url + "?teamId=" + teamId;
        }
        groupInterface.uploadImage(url);
    }

    /**
     * Expects a JSON reply such as {"imageId":7}. A null or unparsable reply leaves imageId as it
     * was, so createGroup keeps omitting it while it is -1.
     */
    public void setImageId(String image) {
        if (image != null) {
            try {
                JSONObject objResponse = new JSONObject(image);
                imageId = objResponse.getInt("imageId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageUri() {
        return imageUri;
    }

    public int getTeamId() {
        return teamId;
    }
}
