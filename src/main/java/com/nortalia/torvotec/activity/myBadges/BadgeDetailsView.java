/*
 * Callbacks through which the badge details presenter hands back a raw response string or an
 * error.
 */
package com.nortalia.torvotec.activity.myBadges;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

interface BadgeDetailsView {

    void setBadgesResponse(String response);

    void setErrorResponse(ErrorResponse errorResponse);
}
