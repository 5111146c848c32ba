/*
 * Badge requests the presenter must offer: all badges, or the badges of one user id.
 */
package com.nortalia.torvotec.activity.myBadges;

interface BadgeActivityPresenter {

    void makeAllBadgesApiCall();

    void makeUserIdBadgesApiCall(int userId);

}
