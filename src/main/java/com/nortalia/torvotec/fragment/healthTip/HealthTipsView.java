/*
 * Callbacks through which the health-tip presenter reports request results.
 */
package com.nortalia.torvotec.fragment.healthTip;

interface HealthTipsView {
    void successResponse(String successString, String tag);
    void failedResponse(int code, String errorMessage, String tag);

}
