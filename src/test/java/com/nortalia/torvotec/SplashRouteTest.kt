/*
 * Checks which activity the splash opens for each stored state, under Robolectric. Signed out, it
 * goes to the login options. Signed in, it goes through the terms, the import showcase, the
 * fit-connect screen and then the home, in that order. Each route() builds a new splash, so the
 * state that one step stores is what the next route() reads. For that reason the signed-in test
 * must store each step's state before it asks for the next screen.
 */
package com.nortalia.torvotec

import com.google.gson.Gson
import com.nortalia.module.auth.vfit.loginOptions.LoginOptionsActivity
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.model.TorvotecData
import com.nortalia.torvotec.activity.AgreementActivity
import com.nortalia.torvotec.activity.MainActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.deviceSelection.ConnectGoogleFitActivity
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.showcase.ImportHealthDataActivity
import com.nortalia.standin.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash's route: from the app's launcher to the screen that the stored state asks for. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    /**
     * Nullable because only the signed-in test starts a server; stop() skips the stop call when it
     * is null.
     */
    private var server: StandInServer? = null

    /** A start as a new process finds it: nothing stored, no one signed in. */
    @Before
    fun freshStart() {
        PrefManager.getInstance().clearAppData()
        // loginModel is a static field, so it is reset here as well as the stored prefs.
        BaseApplication.loginModel = null
    }

    @After
    fun stop() {
        waitForCalls()
        server?.stop()
    }

    /** Opens the splash and waits for its two heart beats, then answers the screen it starts. */
    private fun route(): String? {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // peek leaves the intent in the queue, so the next line can still take it with
        // nextStartedActivity.
        waitFor("the splash moves on") { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun signedOutGoesToTheLoginOptions() {
        val next = route()
        assertEquals(LoginOptionsActivity::class.java.name, next)
    }

    @Test
    fun signedInFollowsTermsShowcaseGoogleFitThenHome() {
        server = startSignedIn()
        assertEquals(AgreementActivity::class.java.name, route())
        PrefManager.getInstance().setAgreeData(true)
        assertEquals(ImportHealthDataActivity::class.java.name, route())
        // A Gson round trip makes a separate copy of the current login, so the change below
        // reaches the app only through setLoginData.
        val login = Gson().fromJson(Gson().toJson(BaseApplication.loginModel), LoginModel::class.java)
        login.torvotecData = TorvotecData().apply { age = 30 }
        // Once the stored login has a torvotecData (age 30), the next route skips the showcase and
        // gives the fit-connect screen.
        PrefManager.getInstance().setLoginData(login)
        assertEquals(ConnectGoogleFitActivity::class.java.name, route())
        PrefManager.getInstance().setPrefBoolean("googleFitConnectPassed", true)
        assertEquals(NavigationActivity::class.java.name, route())
    }
}
