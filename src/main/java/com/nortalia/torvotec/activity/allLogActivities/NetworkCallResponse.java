/*
 * Callback contract for a network call, with one success and one failure method.
 */
package com.nortalia.torvotec.activity.allLogActivities;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface NetworkCallResponse {
    void successResponse(Object object);
    void errorResponse(ErrorResponse errorResponse);
}
