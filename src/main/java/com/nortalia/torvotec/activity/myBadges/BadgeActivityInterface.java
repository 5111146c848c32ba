/*
 * Callbacks through which the badge screen receives either the raw response text or an error.
 */
package com.nortalia.torvotec.activity.myBadges;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

interface BadgeActivityInterface {

    void setResponse(String response);

    void showErrorMessage(ErrorResponse errorResponse);
}
