/*
 * Backs the member-invite screen: it holds the group's details read from a Bundle, runs a member
 * search and an invite request through Retrofit, and reports results to an InviteMemberInterface.
 * A search runs when setQuery is followed by loadData, and its result fills memberList and the
 * view's list. An invite runs when setInvitePosition is followed by doInvite. On success the row
 * at that position is marked joined and the invited count rises. Every network callback is posted
 * to the main thread, so the view methods and the bindable invited-count text are always updated
 * on the UI thread. Both requests share one listener and are told apart by their tag string.
 */
package com.nortalia.torvotec.activity.group.inviteMember;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.group.GroupSearchMember;
import com.nortalia.torvotec.model.group.MemberSearchMain;
import com.nortalia.torvotec.module.InteractorModule;
import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteMemberPresenter extends BaseObservable implements ApiContract.ApiListener {


    private static final String SEARCH_TAG = "search";
    private static final String INVITE_TAG = "invite";
    private List<GroupSearchMember> memberList;
    private String query;
    /**
     * This Handler is bound to the main looper, so the Retrofit callbacks in enqueueRequest can
     * touch views and data-binding properties.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());
    @Inject
    protected Gson gson;

    @Inject
    protected RestApiService restApiService;
    private String groupName;
    private String groupImage;
    private int invitedMember;
    private int maxNumber;
    private int teamId;
    private String invitedMemberString;
    /**
     * This must be set before an invite succeeds, because updateMemberList reads it to find the
     * row to mark.
     */
    private int invitePosition;
    private final InviteMemberInterface mInterface;

    public InviteMemberPresenter(InviteMemberInterface inviteMemberInterface) {
        this.mInterface = inviteMemberInterface;

        //Dagger injection for Gson and RestApiService
        GlobalAppData.getInstance().getAppComponent().plus(new InteractorModule(this)).inject(this);
    }

    //Updating recycler view only the row which is clicked for invitation
    private void updateMemberList() {
        // The count rises on every successful invite. The row update and the text refresh happen
        // only when invitePosition indexes into memberList.
        invitedMember = invitedMember + 1;
        if (memberList.size() > invitePosition) {
            GroupSearchMember groupSearchMember = memberList.get(invitePosition);
            groupSearchMember.setHasJoined(true);
            memberList.set(invitePosition, groupSearchMember);
            mInterface.populateList(memberList);
            setInvitedMemberString();
        }
    }

    //Error response against search and invite of member
    @Override
    public void apiCallFailed(ErrorResponse error, String tag) {
        // Search errors go to the inline error view. Invite errors first close the progress dialog
        // opened in doInvite, then show a popup.
        if (tag.equals(SEARCH_TAG)) {
            mInterface.showErrorMessage(error);
        } else if (tag.equals(INVITE_TAG)) {
            mInterface.showProgressDialog(false);
            mInterface.unsuccessfulInvitePopup(error);
        }
    }

    //Success response against search and invite of member
    @Override
    public void apiCallSuccess(String response, String tag) {
        if (tag.equals(SEARCH_TAG)) {
            if (response != null && !response.isEmpty()) {
                // A null or empty body leaves the previous memberList and displayed rows
                // unchanged.
                MemberSearchMain memberSearchMain = new Gson().fromJson(response, MemberSearchMain.class);
                memberList = memberSearchMain.getSearchList();
                mInterface.populateList(memberList);
            }
        } else if (tag.equals(INVITE_TAG)) {
            // The row is marked joined and the count text refreshed before the dialog closes and
            // the success popup appears.
            updateMemberList();
            mInterface.showProgressDialog(false);
            mInterface.successfulPopup();


        }


    }


    public void doInvite(String emailId, String invitationMsg, GroupSearchMember member) {

        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject();
            // The email sent comes from the member object, not from the emailId argument.
            jsonObject.put("emailId", member.getEmail());
            jsonObject.put("teamId", teamId);
            jsonObject.put("name", member.getName());
            jsonObject.put("message", invitationMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The org.json text is re-parsed into a Gson JsonElement, because that is the type the
        // Retrofit service method takes as the body.
        JsonElement jsonElement = gson.fromJson(jsonObject.toString(), JsonElement.class);


        Call<Object> res = restApiService.inviteMembers(jsonElement);
        enqueueRequest(res, INVITE_TAG, InviteMemberPresenter.this);
        // The dialog is shown after enqueueing. The response is always posted through uiHandler,
        // so it is dismissed after this call returns.
        mInterface.showProgressDialog(true);


    }

    public void getBundle(Bundle data) {
        this.groupName = data.getString("GroupName");
        this.groupImage = data.getString("ImageUri");
        this.invitedMember = data.getInt("InvitedMember", 0);
        this.teamId = data.getInt("TeamId", 0);
        // MaxNumber defaults to 5 when absent. It is set before the count text is built, so the
        // text uses the new value. For example, InvitedMember 2 with no MaxNumber gives the invite
        // label followed by "2/5".
        this.setMaxNumber(data.getInt("MaxNumber", 5));
        this.setInvitedMemberString();
    }


    public void loadData(String cursor) {
        // A null or empty query sends no request. The limit string is parsed to the integer 20.
        if (query != null && !query.isEmpty()) {
            String MEMBER_SEARCH_LIMIT = "20";
            String GROUP_SEARCH_FORM = "appreciate";
            Call<Object> res = restApiService.groupMemberSearch(GROUP_SEARCH_FORM,
                    query, Integer.parseInt(MEMBER_SEARCH_LIMIT));
            enqueueRequest(res, SEARCH_TAG, InviteMemberPresenter.this);
        }
    }

    public void setInvitedMemberString() {
        // Zero or negative counts show the "no colleague invited yet" text. Otherwise the text is
        // the invite label plus count/max, e.g. 3 and 10 give label+"3/10".
        if (invitedMember <= 0) {
            invitedMemberString = GlobalAppData.getInstance().getString(R.string.android_main_no_colleague_invited_yet);
        } else {
            invitedMemberString = GlobalAppData.getInstance().getString(R.string.android_main_invite) + invitedMember + "/" + maxNumber;
        }
        // Data binding id of invitedMemberString
        notifyPropertyChanged(32);
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        // Data binding id of maxNumber
        notifyPropertyChanged(45);
    }


    /**
     * A call counts as a success only for HTTP 200 with a non-null body. That body is
     * re-serialised to a JSON string with the injected Gson, so listeners always receive text. Any
     * other code, e.g. 201 or 404, and any transport failure go to apiCallFailed with an
     * ErrorResponse built by ErrorHandler.
     */
    protected void enqueueRequest(Call<Object> call, final String tag, final ApiContract.ApiListener listener) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, final Response<Object> response) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200 && response.body() != null) {
                            listener.apiCallSuccess(gson.toJson(response.body()), tag);
                        } else {
                            ErrorResponse errorResponse = ErrorHandler.getInstance().getErrorMessage(response.errorBody(), response.code());
                            listener.apiCallFailed(errorResponse, tag);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<Object> call, final Throwable t) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(t), tag);
                    }
                });
            }
        });
    }


    public String getGroupImage() {
        // Returns a 100×100 thumbnail URL derived from the stored image URI, not the raw URI.
        return CloudinaryManager.getInstance().getCustomThumbImage(groupImage, 100, 100);
    }

    public String getGroupName() {
        return groupName;
    }

    @Bindable
    public String getInvitedMemberString() {
        return invitedMemberString;
    }

    @Bindable
    public int getMaxNumber() {
        return maxNumber;
    }

    public void setInvitePosition(int invitePosition) {
        this.invitePosition = invitePosition;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
