/*
 * Robolectric tests of the main app's background jobs: unit settings and their post, the fetch and
 * cache of the user configuration, the date and time sync check, the Firebase sign-in and the
 * in-app rating gate. Each test starts its own seeded server into the shared field. The @After
 * step waits for calls and then stops that server, so a test that fails midway still cleans up.
 */
package com.nortalia.torvotec

import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.nortalia.standin.ReviewStandIn
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.manager.UserConfigManger
import com.nortalia.torvotec.module.InteractorModule
import com.nortalia.torvotec.networking.firebase.auth.FirebaseCustomAuth
import com.nortalia.torvotec.pref.AppData
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.DateTimeSyncImpl
import com.nortalia.torvotec.util.InAppRater
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.util.UnitSystemProcessorImpl
import com.nortalia.trackactivity.managers.WorkoutSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AppCompatActivity

/** The main app's own jobs behind the screens, against the stand-in server, signed in as the seed's user. */
@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    /**
     * Null when a test fails before startSignedIn; then only waitForCalls runs.
     */
    private var server: StandInServer? = null

    @After
    fun stop() {
        waitForCalls()
        server?.stop()
    }

    @Test
    fun chosenUnitsConvertTheValuesShownAndArePosted() {
        server = startSignedIn()
        UnitSystem.changeUserSetting(UnitSystem.Category.Length.name, false)
        // Length false gives miles and Weight true gives kilograms, as the asserts below show.
        UnitSystem.changeUserSetting(UnitSystem.Category.Weight.name, true)

        val distance = UnitSystem.convertValue(UnitSystem.Metric.KILOMETRE, 10f, UnitSystem.Type.UserPref)
        assertEquals("mile", distance.symbol)
        // 10 km is about 6.21 miles, checked to within 0.01.
        assertEquals(6.21f, distance.value, 0.01f)
        assertEquals("kg", UnitSystem.convertValue(UnitSystem.Metric.KILOGRAM, 70f, UnitSystem.Type.UserPref).symbol)
        // The workout settings follow the length setting.
        assertFalse(WorkoutSettings.isKM)

        UnitSystemProcessorImpl().postUserUnit()
        val path = "/vantagefit/api/v1/unitConversion/setUserConversionUnits"
        waitFor("units posted") { server!!.store.documents[path] != null }
        val posted = server!!.store.documents[path] as JsonObject
        assertEquals("mile", posted.get("distance").asString)
        assertEquals("kg", posted.get("weight").asString)
    }

    @Test
    fun userConfigurationIsFetchedAndKeptForTheScreens() {
        // The documents map a path to the body the server answers with.
        server = startSignedIn("""{"/torvotec/api/v1/configuration": {"user_config": {"connectedDevice": "FitBit", "nutrition_data": {"target_calories": 1800}}}}""")
        // HARD_RESET fetches from the server; the job runs in awaitJob, off the main thread, as
        // the screens run it.
        val config = awaitJob { UserConfigManger.provideConfiguration(UserConfigManger.UserConfigResetType.HARD_RESET) }
        assertEquals(config, AppData.getInstance().config)
        // The nutrition targets are kept apart in the preferences, with the 1800 in them.
        assertTrue(PrefManager.getInstance().getPrefString(PrefManager.TARGETS, null)!!.contains("1800"))
        // The screens read it back without asking the server again
        server!!.store.documents.clear()
        // NO_RESET gives back the kept configuration, equal to the one fetched.
        assertEquals(config, awaitJob { UserConfigManger.provideConfiguration(UserConfigManger.UserConfigResetType.NO_RESET) })
    }

    @Test
    fun userConfigurationMissingIsFetchedOnARefresh() {
        PrefManager.getInstance().clearAppData()
        // Both the stored and the in-memory configuration are cleared, so NORMAL_RESET must fetch.
        AppData.getInstance().config = null
        server = startSignedIn("""{"/torvotec/api/v1/configuration": {"user_config": {"connectedDevice": "FitBit", "nutrition_data": {"target_calories": 1800}}}}""")
        // The configuration's keeper lives as long as the process: it is pointed at this test's server
        GlobalAppData.getInstance().appComponent.plus(InteractorModule(UserConfigManger)).inject(UserConfigManger)
        // asked as the home asks when it resumes, with nothing kept from an earlier start
        val userConfig = awaitJob { UserConfigManger.provideUserConfig(UserConfigManger.UserConfigResetType.NORMAL_RESET) }
        assertEquals("FitBit", userConfig?.connectedDevice)
    }

    @Test
    fun dateTimeSyncFirebaseSignInAndTheRatingGate() {
        server = startSignedIn()
        // An empty message means the sync check finds nothing to show.
        assertEquals("", awaitJob { DateTimeSyncImpl().getSyncMsgIfRequired() })

        // Building it starts the Firebase sign-in; nothing else is called.
        FirebaseCustomAuth()
        waitFor("signed in to Firebase") { FirebaseAuth.getInstance().currentUser != null }
        // The Firebase user's uid is the seed user's userId, 21.
        assertEquals("21", FirebaseAuth.getInstance().currentUser!!.uid)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The gate is closed at the start; six incrementUsage calls open it.
        assertFalse(InAppRater.doShowRating(java.util.Date()))
        repeat(6) { InAppRater.incrementUsage() }
        assertTrue(InAppRater.doShowRating(java.util.Date()))
        var failed = false
        InAppRater.showMessage(activity) { failed = true }
        waitFor("the store answers that no review flow runs") { failed }
        assertEquals(1, ReviewStandIn.requests)
        // Shown once, the prompt waits its days before it asks again
        assertFalse(InAppRater.doShowRating(java.util.Date()))
    }
}
