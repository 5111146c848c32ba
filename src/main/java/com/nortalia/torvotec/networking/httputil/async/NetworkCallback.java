/*
 * Receives a NetworkDataService outcome: the raw response text on success, or an ErrorResponse on
 * failure.
 */
package com.nortalia.torvotec.networking.httputil.async;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

public interface NetworkCallback {
    void OnSuccess(String result);

    void OnFailed(ErrorResponse errorResponse);
}
