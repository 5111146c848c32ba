package com.nortalia.torvotec.activity.deviceSelection

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nortalia.standin.DeviceServices
import com.nortalia.standin.SignInServices
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.activity.deviceSelection.others.OtherBandActivity
import com.nortalia.torvotec.activity.deviceSelection.samsung.SamsungAuthActivity
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import com.torvotec.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The bands that sync through Google Fit, as the device types screen reaches them: another band by name, a Samsung watch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's screen: the band page's button sits below what Robolectric's default screen shows
@Config(qualifiers = "w411dp-h891dp")
class OtherBandsTest {
    /**
     * Set in `signIn` and stopped in `stop`, so every test talks to its own server.
     */
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = startSignedIn()
        // Device and Google account state is reset here, so no test starts with what an earlier
        // one connected.
        DeviceAgent.disconnectEverything()
        DeviceServices.forgetGoogleAccount(ApplicationProvider.getApplicationContext())
        // Granted on the shadow application, so permission checks made through the app context
        // succeed without any prompt.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stop() {
        // Pending calls are awaited first, so no request is still running when the server goes
        // away.
        waitForCalls()
        server.stop()
    }

    /**
     * Takes the next intent `from` started, removing it from the shadow's queue. Asserts that it
     * targets `T`, then creates, starts and resumes that activity. It fails if nothing was
     * started, since the intent is then null.
     */
    private inline fun <reified T : Activity> started(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** From the manage-devices screen to the device types; [connect] picks one there and confirms on its page; Google's account and consent follow. */
    private fun connect(name: String, screen: Class<out Activity>, connect: (DeviceTypesActivity) -> Unit, confirm: String) {
        // The controller is kept so the manage screen can be resumed again once the band is
        // connected, and destroyed at the end.
        val controller = Robolectric.buildActivity(ManageDevicesActivity::class.java).setup()
        val manage = controller.get()
        manage.findViewById<View>(R.id.connect_device).performClick()
        val types = started<DeviceTypesActivity>(manage)
        connect(types)
        // The device-types screen starts the band page itself. The test checks its class and
        // builds it from that same intent, so the page gets whatever extras the types screen put
        // in.
        val page = shadowOf(types).nextStartedActivity
        assertEquals(screen.name, page.component!!.className)
        val bandController = Robolectric.buildActivity(screen, page).setup()
        val band = bandController.get()
        // The confirm text is Compose content that appears after setup, so it is waited for rather
        // than read at once.
        waitFor("\"$confirm\" shows") { confirm in composeTexts(band) }
        // Spaces in the name become underscores in the screenshot's name, e.g. "Samsung Watch"
        // gives "devices_Samsung_Watch".
        screenshot(band, "devices_${name.replace(' ', '_')}")
        composeClick(band, confirm)
        // Only peeks at the started-for-result queue, so the chooser's request is left there for
        // the account pick that follows.
        waitFor("Google's account chooser opens") { shadowOf(band).peekNextStartedActivityForResult()?.intent?.component?.className?.endsWith("SignInHubActivity") == true }
        SignInServices.pickGoogleAccount(band, USER_EMAIL)
        DeviceServices.consentToGoogleFit(band, USER_EMAIL)
        val connected = band.getString(R.string.android_connection_successful)
        // The connection is done only once the latest dialog is showing and contains the success
        // string.
        waitFor("the band is connected") { ShadowDialog.getLatestDialog()?.let { it.isShowing && viewWithText(it.window!!.decorView, connected) != null } == true }
        // Pausing and resuming the manage screen runs its resume again before its name field is
        // read.
        controller.pause().resume()
        // The name checked here is the one the flow started with, e.g. "Mi Band" typed into the
        // other-band field.
        assertEquals(name, manage.findViewById<TextView>(R.id.other_name).text.toString())
        // Both screens are torn down, the band page first, so neither outlives the test.
        bandController.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun anotherBandConnectsThroughGoogleFit() = connect("Mi Band", OtherBandActivity::class.java, { types ->
        types.findViewById<EditText>(R.id.other_band_edittxt).setText("Mi Band")
        // Continuing with "Mi Band" typed in should open `OtherBandActivity`, the screen `connect`
        // expects.
        types.findViewById<View>(R.id.other_continue_btn).performClick()
    }, "I understand")

    @Test
    fun anotherBandConnectsOnceTheGarminIsDisconnected() {
        // A Garmin is saved before the band page opens, so confirming first asks about it in an
        // alert dialog.
        DeviceAgent.saveDevice("Garmin", "Garmin Device", null)
        // Started directly with the band's name as the `deviceName` extra, skipping the manage and
        // device-types screens.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OtherBandActivity::class.java).putExtra("deviceName", "Mi Band")
        val controller = Robolectric.buildActivity(OtherBandActivity::class.java, intent).setup()
        val band = controller.get()
        waitFor("\"I understand\" shows") { "I understand" in composeTexts(band) }
        composeClick(band, "I understand")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pressing the dialog's positive button leads to the disconnect screen, started for a
        // result.
        waitFor("the disconnect screen opens") { shadowOf(band).peekNextStartedActivityForResult() != null }
        val disconnect = shadowOf(band).nextStartedActivityForResult
        assertEquals(DisconnectDeviceActivity::class.java.name, disconnect.intent.component!!.className)
        // Answering `RESULT_OK` from the disconnect screen stands for a finished disconnect. The
        // band page then continues to Google's account chooser.
        shadowOf(band).receiveResult(disconnect.intent, Activity.RESULT_OK, Intent())
        waitFor("Google's account chooser opens") { shadowOf(band).peekNextStartedActivityForResult()?.intent?.component?.className?.endsWith("SignInHubActivity") == true }
        controller.pause().stop().destroy()
    }

    /**
     * The Samsung page's confirm label is read from the `android_connect_now` string, not written
     * out as text.
     */
    @Test
    fun aSamsungWatchConnectsThroughGoogleFit() = connect("Samsung Watch", SamsungAuthActivity::class.java, { types ->
        types.findViewById<View>(R.id.samsung_device).performClick()
    }, ApplicationProvider.getApplicationContext<Application>().getString(R.string.android_connect_now))
}
