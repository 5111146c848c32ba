/*
 * Callbacks implemented by InviteMemberActivity for showing search results, errors, the progress
 * dialog and the result of an invite.
 */
package com.nortalia.torvotec.activity.group.inviteMember;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.group.GroupSearchMember;

import java.util.List;

interface InviteMemberInterface {
     /**
      * An empty or null list is shown as no results.
      */
     void populateList(List<GroupSearchMember> filteredList);

     void showErrorMessage(ErrorResponse errorResponse);

     void showProgressDialog(boolean show);

     void successfulPopup();

     void unsuccessfulInvitePopup(ErrorResponse errorResponse);
}
