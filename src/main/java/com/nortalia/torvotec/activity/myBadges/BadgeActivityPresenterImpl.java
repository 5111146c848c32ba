/*
 * Fetches badge data over the network, either for all badges or for one user id, and passes the
 * outcome straight to the view. Each request is queued through enqueueCall with a type tag and
 * with this object as the listener. Both callbacks ignore the tag. Replies to either request
 * therefore reach the same setResponse or showErrorMessage on the view as unparsed text or an
 * error object.
 */
package com.nortalia.torvotec.activity.myBadges;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.module.base.BasePresenterImpl;

class BadgeActivityPresenterImpl extends BasePresenterImpl implements BadgeActivityPresenter, ApiContract.ApiListener {

    private static final String ALL_BADGES = "ALL_BADGES";
    private static final String USER_ID_BADGE = "USER_ID_BADGE";

    private final BadgeActivityInterface mBadgeActivityInterface;

    public BadgeActivityPresenterImpl(BadgeActivityInterface mBadgeActivityInterface) {
        this.mBadgeActivityInterface = mBadgeActivityInterface;
    }


    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String type) {
        mBadgeActivityInterface.showErrorMessage(errorResponse);
    }

    @Override
    public void apiCallSuccess(String responseBody, String type) {
        mBadgeActivityInterface.setResponse(responseBody);
    }


    @Override
    public void makeAllBadgesApiCall() {
        enqueueCall(restApiService.badgeAll("all"),
                ALL_BADGES, this);
    }

    @Override
    public void makeUserIdBadgesApiCall(int userId) {
        enqueueCall(restApiService.badgeUserId(String.valueOf(userId))
                , USER_ID_BADGE, this);
    }
}
