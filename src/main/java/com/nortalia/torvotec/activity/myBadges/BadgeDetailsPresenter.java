/*
 * Badge-details presenter contract: attach a view, then request one badge by id.
 */
package com.nortalia.torvotec.activity.myBadges;

interface BadgeDetailsPresenter {

    void setView(BadgeDetailsView view);

    void makeApiCall(String badgeId);
}
