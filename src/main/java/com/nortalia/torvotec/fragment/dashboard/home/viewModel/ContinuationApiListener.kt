/*
 * Bridges a callback-style API listener to a coroutine continuation. A failure resumes it with the
 * supplied ErrorThrowable, and a success resumes it with the response parsed by Gson as a
 * ChallengeList. When shouldResume is false, both callbacks leave the continuation alone.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeList
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationApiListener(
    private val shouldResume: Boolean,
    private val continuation: Continuation<Any?>,
    private val throwable: ErrorThrowable,
) : ApiContract.ApiListener {
    override fun apiCallFailed(errorResponse: ErrorResponse?, requestTag: String?) {
        if (shouldResume) {
            // A null error response throws the ErrorThrowable with whatever fields it already
            // carries.
            if (null != errorResponse) {
                // The passed-in throwable is changed in place before it is thrown.
                throwable.apply {
                    responseCode = errorResponse.responseCode
                    errorMessage = errorResponse.errorMessage
                    errorEnumType = errorResponse.errorEnumType
                }
            }
            continuation.resumeWithException(throwable)
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, requestTag: String?) {
        try {
            if (shouldResume) {
                // A null response string makes Gson return null, so the continuation can resume
                // with null.
                continuation.resume(
                    Gson().fromJson(
                        responseJsonString,
                        ChallengeList::class.java
                    )
                )
            }
        } catch (_: Exception) {
            // Malformed JSON resumes with the throwable rather than the parse exception.
            if (shouldResume) {
                continuation.resumeWithException(throwable)
            }
        }
    }
}
