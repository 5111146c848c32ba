/*
 * One listener can serve several requests and tell them apart by tag. On success it gets the body
 * as raw JSON text to parse itself.
 */
package com.nortalia.module.base.networking.di.base;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

/**
 * The callbacks of one REST call; the second argument is the tag the caller gave the request.
 */
public interface ApiContract {
    interface ApiListener {
        void apiCallSuccess(String responseJsonString, String tag);

        void apiCallFailed(ErrorResponse errorResponse, String tag);
    }
}
