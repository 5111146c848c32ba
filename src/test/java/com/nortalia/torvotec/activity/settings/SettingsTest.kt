/*
 * Walks the settings screens from the home's toolbar avatar through the health page's menu, and
 * checks that a unit change reaches the server and the health page. signIn clears saved data,
 * signs in, gives the login a 70 kg weight with height and age, and starts the providers before
 * the home is built. next checks that an activity started the expected screen and builds it from
 * that intent, so each screen is opened with the intent the app itself sent.
 */
package com.nortalia.torvotec.activity.settings

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.TorvotecData
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.dashboard.health.HealthActivity
import com.nortalia.torvotec.activity.deviceSelection.ManageDevicesActivity
import com.nortalia.torvotec.activity.profile.UserProfileActivity
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startProviders
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.reminders.ui.ReminderActivity
import com.torvotec.screenshot
import com.torvotec.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Settings as the home reaches them (the avatar's health page, its settings menu): each entry opens what it names, units change the health page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val app = GlobalAppData.getInstance()
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        PrefManager.getInstance().clearAppData()
        server = startSignedIn()
        // Weight, height and age on the login, so the health page has a weight to show in either
        // unit.
        BaseApplication.loginModel!!.torvotecData = TorvotecData().apply { weight = 70f; height = 175f; age = 30 }
        startProviders()
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /**
     * Fails with the expected and actual class names when a different screen was started, then
     * builds and sets up the expected one.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * The weight row's value text, or "null" when the row or its text is missing, so the suffix
     * checks keep waiting instead of failing.
     */
    private fun weight(health: Activity) =
        health.findViewById<View>(R.id.personalWeightLayoutId)?.findViewById<TextView>(R.id.itemValueTextView)?.text.toString()

    @Test
    fun settingsEntriesOpenTheirScreensAndUnitsChangeTheHealthPage() {
        val homeController = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        val home = homeController.get()
        val toolbar = home.findViewById<Toolbar>(R.id.includeToolbar)
        // the avatar, as Glide sets it once the picture has loaded
        toolbar.navigationIcon = android.graphics.drawable.ColorDrawable(android.graphics.Color.GRAY)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val healthController = Robolectric.buildActivity(HealthActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val health = healthController.get()
        waitFor("the health page shows the weight in kg") { weight(health).endsWith(" kg") }
        screenshot(health, "settings-1-health")

        // The settings item is triggered through the toolbar's menu rather than by clicking a
        // view.
        health.findViewById<Toolbar>(R.id.includeToolbar).menu.performIdentifierAction(R.id.action_setting, 0)
        val settings = next<SettingsActivity>(health)
        screenshot(settings, "settings-2-settings")
        // Finds the row showing a string in one of the settings lists and clicks it; the !! fails
        // the test if no row shows it.
        fun open(list: Int, text: Int) = viewWithText(settings.findViewById<RecyclerView>(list), app.getString(text))!!.performClick()
        open(R.id.gen_rv, R.string.android_main_change_device)
        next<ManageDevicesActivity>(settings)
        open(R.id.account_rv, R.string.android_main_my_profile)
        // Profile and reminders are checked only by the started class, without being built.
        assertEquals(UserProfileActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        open(R.id.prefRV, R.string.android_main_reminder_settings)
        assertEquals(ReminderActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // no device is connected: syncing offers to connect one
        open(R.id.gen_rv, R.string.android_main_sync_activities)
        // The latest dialog is the one the sync entry opened, and it must show the no-device
        // message.
        assertNotNull(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.android_main_no_device_connected)))
        ShadowDialog.getLatestDialog().dismiss()

        open(R.id.prefRV, R.string.android_main_unit_settings)
        val unitsController = Robolectric.buildActivity(UnitSettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        // Checks imperial weight in the toggle group; the screen is then closed, and the wait
        // below sees lbs reach the server.
        unitsController.get().findViewById<MaterialButtonToggleGroup>(R.id.weightToggleId).check(R.id.weightImperialRadioId)
        screenshot(unitsController.get(), "settings-3-units")
        unitsController.pause().stop().destroy()
        waitFor("the units reach the server") {
            server.store.documents["/vantagefit/api/v1/unitConversion/setUserConversionUnits"]?.asJsonObject?.get("weight")?.asString == "lbs"
        }
        // Pausing and resuming the health page makes it show the weight again, now in lbs.
        healthController.pause().resume()
        waitFor("the health page shows the weight in lbs") { weight(health).endsWith(" lbs") }
        // the home closed, so that its endless banner keeps no frames coming in later tests
        homeController.pause().stop().destroy()
    }
}
