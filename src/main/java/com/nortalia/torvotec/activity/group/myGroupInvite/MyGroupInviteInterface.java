/*
 * Callbacks the invitation presenter uses to drive the screen: progress, list updates, inline or
 * popup errors, and finishing after an accept.
 */
package com.nortalia.torvotec.activity.group.myGroupInvite;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.group.MyGroupInvites;

import java.util.List;

interface MyGroupInviteInterface {

    void onAccept();

    void showErrorMessage(ErrorResponse errorResponse);

    void showErrorMessagePopup(ErrorResponse errorResponse);

    void showProgress(boolean show);

    void updateList(List<MyGroupInvites> list);
}
