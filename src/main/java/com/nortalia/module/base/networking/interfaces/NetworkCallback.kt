/*
 * Receives a request's outcome: either the raw response text or an error response.
 */
package com.nortalia.module.base.networking.interfaces

import com.nortalia.module.base.networking.errorhandling.ErrorResponse

interface NetworkCallback {
    fun OnFailed(errorResponse: ErrorResponse?)
    fun OnSuccess(response: String?)
}
