/*
 * Drives the invitation screen through MyGroupInviteInterface. getBundle runs first and sets the
 * campaign id, getMyInvites then fetches the list, and submitInviteResponse sends one answer.
 * Every request goes through enqueueCall with this presenter as listener and a tag naming the
 * request, so apiCallSuccess and apiCallFailed branch on that tag. The loaded list is kept in
 * mInviteList so a decline can mark its row without reloading. The row to mark comes from
 * setDeclinePosition.
 */
package com.nortalia.torvotec.activity.group.myGroupInvite;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.group.MyGroupInvites;
import com.nortalia.torvotec.model.group.MyGroupInvitesMain;
import com.nortalia.torvotec.module.base.BasePresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the invitation screen: loads the user's team invitations of one campaign and sends
 * the answer to one of them. A declined invitation stays listed, marked denied.
 */
class MyGroupInvitePresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    /**
     * The accept and decline tags also serve as the "action" values sent in the answer body, so
     * one string names both the request and the choice.
     */
    private static final String MY_INVITES = "myInvites", ACCEPT = "accept", DECLINE = "decline";

    private final MyGroupInviteInterface mInterface;
    private int mCampaignId;
    private List<MyGroupInvites> mInviteList = new ArrayList<>();
    /**
     * -1 means no row is chosen; apiCallSuccess marks a row only while this index lies inside the
     * current list.
     */
    private int mDeclinePosition = -1;

    MyGroupInvitePresenter(MyGroupInviteInterface anInterface) {
        mInterface = anInterface;
    }

    /**
     * From a notification the campaign id is the "id" extra as a string; otherwise it is the
     * parcelled "Campaign"'s id.
     */
    void getBundle(@Nullable Bundle bundle) {
        if (bundle == null)
            return;
        if (bundle.getBoolean("IsNotification", false)) {
            try {
                // A missing "id" also makes parseInt throw NumberFormatException, so both cases
                // leave mCampaignId unchanged and show the general error.
                mCampaignId = Integer.parseInt(bundle.getString("id"));
            } catch (NumberFormatException e) {
                mInterface.showErrorMessage(ErrorHandler.getInstance().getErrorMessage());
            }
        } else {
            CurrentCampaign campaign = bundle.getParcelable("Campaign");
            if (campaign != null)
                mCampaignId = campaign.getCampaignId();
        }
    }

    void getMyInvites() {
        mInterface.showProgress(true);
        enqueueCall(restApiService.getMyInvites(mCampaignId), MY_INVITES, this);
    }

    void submitInviteResponse(MyGroupInvites invite, boolean accept) {
        JsonObject body = new JsonObject();
        body.addProperty("inviteId", invite.getInviteId());
        body.addProperty("action", accept ? ACCEPT : DECLINE);
        mInterface.showProgress(true);
        enqueueCall(restApiService.inviteAction(body), accept ? ACCEPT : DECLINE, this);
    }

    void setDeclinePosition(int position) {
        mDeclinePosition = position;
    }

    @Override
    public void apiCallSuccess(String response, String tag) {
        mInterface.showProgress(false);
        switch (tag) {
            case ACCEPT:
                mInterface.onAccept();
                return;
            case DECLINE:
                // The bounds check covers a list that was reloaded or shortened after the position
                // was set; the list goes to the view either way.
                if (mDeclinePosition >= 0 && mDeclinePosition < mInviteList.size())
                    mInviteList.get(mDeclinePosition).setDenied(true);
                mInterface.updateList(mInviteList);
                return;
            default:
                // Any tag other than accept and decline counts as the list load. A null model or
                // null list becomes an empty list, so later decline marking and updateList never
                // get null.
                MyGroupInvitesMain model = gson.fromJson(response, MyGroupInvitesMain.class);
                mInviteList = model != null && model.getMyGroupInvites() != null
                        ? model.getMyGroupInvites() : new ArrayList<>();
                mInterface.updateList(mInviteList);
        }
    }

    /**
     * A failed list shows in the screen's error panel; a failed answer in a pop-up over the list.
     */
    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String tag) {
        mInterface.showProgress(false);
        if (MY_INVITES.equals(tag))
            mInterface.showErrorMessage(errorResponse);
        else
            mInterface.showErrorMessagePopup(errorResponse);
    }
}
