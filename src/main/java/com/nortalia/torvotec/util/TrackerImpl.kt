/*
 * Implements Tracker: backend events go through the base presenter's enqueueCall with
 * restApiService.postTracking under the tag "tracking", and Firebase events go through the shared
 * TrackerManager instance.
 */
package com.nortalia.torvotec.util

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.analytics.TrackerManager
import com.nortalia.torvotec.module.base.BasePresenterImpl

class TrackerImpl : BasePresenterImpl(), Tracker {
    override suspend fun trackToBackend(dealType: String, dealId: String, device: String) {
        enqueueCall(
            restApiService.postTracking(dealType, dealId, device),
            "tracking",
            object : ApiContract.ApiListener {
                // Both callbacks are empty, so a tracking result or error is dropped and never
                // reaches the caller.
                override fun apiCallSuccess(responseJsonString: String?, message: String?) {}
                override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {}
            })
    }

    override suspend fun trackToFirebase(category: String, action: String, label: String) {
        TrackerManager.getInstance().trackEvent(category, action, label)
    }
}
