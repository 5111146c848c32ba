/*
 * Goes through the device connections from ManageDevicesActivity, building each screen from the
 * intent that the one before it queued. open() clicks a view, asserts which activity was started
 * and builds it. connect() chains the connect button, the device-type list and the chosen device's
 * page. DeviceServices and SignInServices play the outside steps of each flow: a token deep link,
 * a sign-in web page, an account pick and consent. The manage screen is paused and resumed after
 * each change so it reads the device state again. Links are checked in the server's store as well
 * as on screen.
 */
package com.nortalia.torvotec.activity.deviceSelection

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.nortalia.module.feed.screenshot
import com.nortalia.standin.DeviceServices
import com.nortalia.standin.SignInServices
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.deviceSelection.fitbit.FitBit_AccessTokenReceiver
import com.nortalia.torvotec.activity.deviceSelection.fitbit.FitbitAuthActivity
import com.nortalia.torvotec.activity.deviceSelection.garmin.GarminAuthActivity
import com.nortalia.torvotec.activity.deviceSelection.others.GoogleFitAuthActivity
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Devices as the manage-devices screen reaches them: FitBit through its deep link, then Garmin's web flow, then disconnected; Google Fit with the account and consent given. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevicesTest {
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = startSignedIn()
        // Each test starts with no device linked and no fit account remembered, whatever an
        // earlier test left behind.
        DeviceAgent.disconnectEverything()
        DeviceServices.forgetGoogleAccount(ApplicationProvider.getApplicationContext())
        // no browser here to warm up a tab in
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /** Clicks [id] on [from] and opens the screen that it starts. */
    private inline fun <reified T : Activity> open(from: Activity, id: Int): T {
        from.findViewById<View>(id).performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Two clicks: connect_device opens the type list, then the device's row opens its connect
     * page.
     */
    private fun connect(manage: Activity, device: Int): Activity =
        open<ConnectDeviceActivity>(open<DeviceTypesActivity>(manage, R.id.connect_device), device)

    @Test
    fun fitBitAndGarminConnectAndGarminDisconnects() {
        val controller = Robolectric.buildActivity(ManageDevicesActivity::class.java).setup()
        val manage = controller.get()
        // Nothing is linked yet, so the slot for a connected device is hidden.
        assertEquals(View.GONE, manage.findViewById<View>(R.id.other_connect).visibility)

        // authorizeFitBit plays the outside side of the flow and returns the deep-link intent that
        // comes back into the app.
        val fitBit = DeviceServices.authorizeFitBit(open<FitbitAuthActivity>(connect(manage, R.id.fitbit_device), R.id.continue_btn), USER_EMAIL)
        val receiver = Robolectric.buildActivity(FitBit_AccessTokenReceiver::class.java, fitBit).setup().get()
        // The token receiver hands control back to the home.
        assertEquals(NavigationActivity::class.java.name, shadowOf(receiver).nextStartedActivity.component!!.className)
        // Pausing and resuming makes the manage screen read the linked device again.
        controller.pause().resume()
        assertEquals("FitBit", manage.findViewById<TextView>(R.id.other_name).text.toString())
        assertEquals(View.VISIBLE, manage.findViewById<View>(R.id.other_connect).visibility)

        val garmin = open<GarminAuthActivity>(connect(manage, R.id.garmin_device), R.id.continue_btn)
        val page = garmin.findViewById<WebView>(R.id.webView)
        // Waits until the web view has been asked to load a page, so the sign-in below has a page
        // to act on.
        waitFor("Garmin's page loads") { shadowOf(page).lastLoadedUrl != null }
        DeviceServices.signInOnGarminPage(page)
        waitFor("Garmin is connected") { garmin.isFinishing }
        // The link is checked on the user record stored by the server, not only on the screen.
        assertEquals("garmin-", server.store.user(USER_EMAIL)!!.get("garminUserId").asString.take(7))
        controller.pause().resume()
        assertEquals("Garmin Device", manage.findViewById<TextView>(R.id.other_name).text.toString())
        screenshot(manage, "devices_garmin_connected")

        manage.findViewById<View>(R.id.other_connect).performClick()
        // Started for a result, so the manage screen learns of the disconnect only through
        // receiveResult below.
        val opened = shadowOf(manage).nextStartedActivityForResult
        val disconnect = Robolectric.buildActivity(DisconnectDeviceActivity::class.java, opened.intent).setup().get()
        screenshot(disconnect, "devices_disconnect")
        disconnect.findViewById<View>(R.id.continue_btn).performClick()
        waitFor("the server forgets Garmin") { disconnect.isFinishing }
        assertNull(server.store.user(USER_EMAIL)!!.get("garminUserId"))
        // Sends RESULT_OK back to the manage screen, which then hides the slot again.
        shadowOf(manage).receiveResult(opened.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.GONE, manage.findViewById<View>(R.id.other_connect).visibility)
    }

    @Test
    fun googleFitConnectsWithTheAccountAndConsentGiven() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both runtime permissions are granted before any screen of the flow opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(ManageDevicesActivity::class.java).setup()
        val manage = controller.get()
        // This device's row is on the manage screen itself, so the type list is skipped.
        val fit = open<GoogleFitAuthActivity>(open<ConnectDeviceActivity>(manage, R.id.connect_googlefit), R.id.continue_btn)
        SignInServices.pickGoogleAccount(fit, USER_EMAIL)
        DeviceServices.consentToGoogleFit(fit, USER_EMAIL)
        // A showing dialog marks the connection as done.
        waitFor("Google Fit is connected") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own window, so its decor view is drawn instead of the activity's.
        screenshot(ShadowDialog.getLatestDialog().window!!.decorView, "devices_googlefit_connected")
        controller.pause().resume()
        // The subtitle shows the email of the connected account.
        assertEquals(USER_EMAIL, manage.findViewById<TextView>(R.id.googlefit_subtitle).text.toString())
    }
}
