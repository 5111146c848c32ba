/*
 * Presents the details of one badge: makeApiCall queues a badge lookup through the base
 * presenter's REST service and, acting as its own API listener, forwards the raw response string
 * or the error to the BadgeDetailsView last passed to setView. setView must be called before a
 * result arrives, since both callbacks use the view directly.
 */
package com.nortalia.torvotec.activity.myBadges;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.module.base.BasePresenterImpl;

class BadgeDetailsPresenterImpl extends BasePresenterImpl
        implements BadgeDetailsPresenter, ApiContract.ApiListener {

    /**
     * Tag sent with the queued call; both callbacks receive it but do not read it.
     */
    private static final String BADGE_DETAIL_ID = "BADGE_DETAIL";

    private BadgeDetailsView mBadgeDetailsView;

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String tag) {
        mBadgeDetailsView.setErrorResponse(errorResponse);
    }

    @Override
    public void apiCallSuccess(String response, String tag) {
        mBadgeDetailsView.setBadgesResponse(response);
    }

    @Override
    public void makeApiCall(String userID) {
        enqueueCall(restApiService.getBadgeById(userID), BADGE_DETAIL_ID, this);
    }

    @Override
    public void setView(BadgeDetailsView view) {
        mBadgeDetailsView = view;
    }
}
