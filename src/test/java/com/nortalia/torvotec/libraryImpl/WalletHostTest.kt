package com.nortalia.torvotec.libraryImpl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.module.wallet.myVouchers.MyVouchersActivity
import com.nortalia.module.wallet.pointStatement.PointStatementActivity
import com.nortalia.module.wallet.redeemList.RedeemListActivity
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.dashboard.health.HealthActivity
import com.nortalia.torvotec.activity.profile.UserProfileActivity
import com.nortalia.torvotec.activity.settings.SettingsActivity
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import com.torvotec.viewWithText
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The wallet's screens as the app opens them, through WalletLibraryImplementation: the home's points, Settings and the profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletHostTest {
    /**
     * The application object, used both for WorkManager and for looking up localised strings.
     */
    private val app = GlobalAppData.getInstance()
    private lateinit var server: StandInServer


    /** The seed's Ana (1200 points, gift cards in the catalogue) signed in, as the sign-in screen leaves the app. */
    @Before
    fun signIn() {
        PrefManager.getInstance().clearAppData()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        server = StandInServer.start()
        HttpUtil.initiateBaseUrl()
        // The user is looked up in the seeded store and signed in there; the !! fails at once if
        // the seed lacks that user.
        val login = server.store.signIn(server.store.user("ana.lopez@nortalia.example")!!)
        // The JSON sign-in answer is mapped to LoginModel with Gson before it is stored.
        PrefManager.getInstance().setLoginData(Gson().fromJson(login, LoginModel::class.java))
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    /**
     * The reified type argument gives the class to check and build, as in
     * started<SettingsActivity>(health).
     */
    private inline fun <reified T : Activity> started(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Walks the tree depth-first in child order. A TextView, including subclasses such as Button
     * or EditText, counts only when isShown, that is when it and all its ancestors are visible.
     * Groups are descended into, and every other view yields nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    @Test
    fun settingsOpenRedeemTheStatementAndMyVouchers() {
        // Settings opens from the menu of the health screen (the home's profile picture opens it)
        val health = Robolectric.buildActivity(HealthActivity::class.java).setup().get()
        // Fires the settings item through Robolectric's shadow of the options menu, as tapping it
        // would.
        shadowOf(health).optionsMenu.performIdentifierAction(R.id.action_setting, 0)
        val settings = started<SettingsActivity>(health)
        val account = settings.findViewById<RecyclerView>(R.id.account_rv)
        // More than three rows means the menu's items have been bound.
        waitFor("the account menu shows") { account.childCount > 3 }
        screenshot(settings, "wallet-host-settings")
        // The profile, and each wallet item of the account menu through the app's host, open their screens
        for ((item, screen) in listOf(R.string.android_main_my_profile to UserProfileActivity::class.java,
                R.string.common_global_redeem_points to RedeemListActivity::class.java,
                R.string.common_global_points_statement to PointStatementActivity::class.java,
                R.string.common_global_my_vouchers to MyVouchersActivity::class.java)) {
            // Each row is found by its localised label. nextStartedActivity removes the intent it
            // returns, so every pass checks only the screen started by its own click.
            viewWithText(account, app.getString(item))!!.performClick()
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun homePointsOpenTheStatement() {
        // Firebase starts from its provider, as the system creates it when the app starts
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The chip's text child holds the balance once it has loaded.
        val chip = home.findViewById<View>(R.id.include_toolbar_action_wallet)
        waitFor("the home shows the points") { chip.findViewById<TextView>(R.id.wallet_item_text).text.toString() == "1200" }
        screenshot(home, "wallet-host-home")
        chip.performClick()
        val statement = started<PointStatementActivity>(home)
        // The statement shows the same 1200 points with a euro amount of 120.0, a tenth of the
        // points.
        waitFor("the statement shows the balance") { "Balance: 1200 ( €120.0 )" in texts(statement) }
        screenshot(statement, "wallet-host-statement")
    }

    @Test
    fun profilePointsOpenTheStatement() {
        // The profile is built straight from its class, without an intent.
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        waitFor("the profile shows the points") { "1200" in composeTexts(profile) }
        screenshot(profile, "wallet-host-profile")
        composeClick(profile, app.getString(R.string.common_global_points_statement))
        // The points statement entry on the profile starts the statement screen.
        assertEquals(PointStatementActivity::class.java.name, shadowOf(profile).nextStartedActivity?.component?.className)
    }
}
