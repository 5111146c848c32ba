package com.nortalia.torvotec.presenter

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.implinterfaces.activityInterface.HealthTipView
import com.nortalia.torvotec.implinterfaces.presenterInterfaces.WebViewPresenter
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager

class HealthTipPresenterImpl(private val mHealthTipView: HealthTipView) : BasePresenterImpl(),
        ApiContract.ApiListener, WebViewPresenter {

    /**
     * Preference key for disclaimer consent, where 0 means not accepted and 1 means accepted.
     */
    private val HEALTH_TIP = "HEALTH_TIP"
    /**
     * Tag sent with the tip request and handed back to the callbacks.
     */
    private val HEALTH_TIP_ID = "HEALTH_TIP_ID"

    /**
     * Checks if the user agree to the disclaimer
     * if user hasn't then it fires a callback
     */
    fun initDisclaimer() {
        val healthTip = PrefManager.getInstance().getPrefInt(HEALTH_TIP, 0)
        // A missing key reads as 0, so the disclaimer shows until disclaimerAccepted stores 1.
        if (healthTip == 0)
            mHealthTipView.showDisclaimer()
    }

    override fun apiCallFailed(errorResponse: ErrorResponse, tag: String) {
        mHealthTipView.showErrorMessage(errorResponse)
    }

    override fun apiCallSuccess(responseJsonString: String, tag: String) {
        mHealthTipView.setHealthTipResponse(responseJsonString)
    }


    /**
     * Stores that the user accepted the disclaimer
     */
    fun disclaimerAccepted() {
        PrefManager.getInstance().setPrefInt(HEALTH_TIP, 1)
    }

    /**
     * Fetches the health tip with the given id from the api
     */
    override fun getHealthTipById(tipId: String?) {
        // A null id passes a null call on. A non-numeric id throws NumberFormatException from
        // toInt.
        enqueueCall(tipId?.toInt()?.let { restApiService.getHraTipById(it) }, HEALTH_TIP_ID, this)
    }

}
