/*
 * Callbacks the group-details presenter uses to drive GroupDetailsActivity: progress and errors,
 * delivering loaded details, asking for a refresh, and reporting a member removal, a withdrawal or
 * leaving the group.
 */
package com.nortalia.torvotec.activity.group.groupDetails;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.group.GroupDetailsModel;
import com.nortalia.torvotec.model.group.Participant;

interface GroupDetailActivityInterface {
    void showProgress(boolean show);

    void showErrorMessage(ErrorResponse errorResponseBody);

    void updateView(GroupDetailsModel groupDetailsModel);

    void onApiSuccess(GroupDetailsModel groupDetailsModel, boolean isLeaderBoardRefresh);

    void doGroupInfoApiCall();

    void onMemberRemoveOrWithdraw(Participant participant);

    void onGroupExit();
}
