/*
 * These are the callbacks a health tip screen implements: a raw JSON response, an ErrorResponse,
 * or a disclaimer request.
 */
package com.nortalia.torvotec.implinterfaces.activityInterface

import com.nortalia.module.base.networking.errorhandling.ErrorResponse

interface HealthTipView {
    fun setHealthTipResponse(responseJsonString: String)

    fun showErrorMessage(errorResponse: ErrorResponse)

    fun showDisclaimer()
}
