/*
 * Contract for the screen that creates or edits a group: CreateGroupPresenter drives it to pick
 * create or edit mode, show progress, report outcomes and start image uploads.
 */
package com.nortalia.torvotec.activity.group.createGroup;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.group.GroupDetailsModel;

public interface CreateGroupInterface {

    void createNewGroup();

    void updateGroup(GroupDetailsModel groupDetailsModel);

    void showToast(String msg);

    void showProgress(boolean show);

    void showCreateSuccessfulPopup(String msg);

    void showUpdateSuccessfulPopup(String msg);

    void uploadImage(String uploadUrl);

    void showErrorMessage(ErrorResponse errorResponseBody);
}
