/*
 * Chooses the screen after the splash by testing stored state in a fixed order, and the first
 * failing test wins.
 */
package com.nortalia.torvotec.presenter

import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.implinterfaces.activityInterface.MainActivityView
import com.nortalia.torvotec.implinterfaces.presenterInterfaces.MainActivityPresenter
import com.nortalia.torvotec.pref.AppData
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.DeviceAgent

/**
 * The splash's route. It loads what is stored (the login model, the terms' agreement) and sends the user on:
 * signed out to the login options, not yet agreed to the terms, the onboarding showcase not yet done (the login
 * model's profile has no age) to the showcase, no data source connected and the Google Fit step not yet passed
 * to Google Fit connect, else home.
 */
class MainActivityPresenterImpl : MainActivityPresenter {

    /**
     * Any non-null token counts as signed in, even an empty string.
     */
    override fun isUserLoggedIn(): Boolean = BaseApplication.loginModel?.authToken != null

    fun continueToActivity(view: MainActivityView) {
        // Runs first, before any check reads AppData or the preferences.
        PrefManager.getInstance().setAppData()
        // A null login model or age counts as age 0 and sends the user to the showcase.
        when {
            !isUserLoggedIn() -> view.moveToLoginOptions()
            !AppData.getInstance().isAgree -> view.moveToTermsAndAgreement()
            (BaseApplication.loginModel?.torvotecData?.age ?: 0) == 0 -> view.moveToProductShowcase()
            // Both must hold: one connected source, or the stored googleFitConnectPassed flag, is
            // enough to skip to home.
            !DeviceAgent.isAnythingConnected() &&
                    !PrefManager.getInstance().getPrefBoolean("googleFitConnectPassed", false) ->
                view.moveToGoogleFitConnect()
            else -> view.moveToNavigation()
        }
    }
}
