/*
 * Callbacks the detail presenter uses to return the parsed leader detail or the request error to
 * its screen.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.leaderboard.detail.LeaderUserDetailModel;

interface LeaderBoardDetailsInerface {

    void onApiSuccess(LeaderUserDetailModel body);

    void onApiFail(ErrorResponse errorResponse);
}
