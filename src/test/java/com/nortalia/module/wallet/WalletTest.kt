package com.nortalia.module.wallet

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.module.wallet.approverRedeem.ApproveRedeemActivity
import com.nortalia.module.wallet.dataModel.GiftVoucher
import com.nortalia.module.wallet.myVouchers.MyVouchersActivity
import com.nortalia.module.wallet.pointStatement.PointStatementActivity
import com.nortalia.module.wallet.pointStatement.howToEarn.HowToEarnActivity
import com.nortalia.module.wallet.redeemDetails.RedeemDetailsActivity
import com.nortalia.module.wallet.redeemList.RedeemListActivity
import com.nortalia.module.wallet.redeemListByTag.RedeemListByTagsActivity
import com.nortalia.module.wallet.utils.IntentUtils
import com.freshchat.consumer.sdk.Freshchat
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.libraryImpl.WalletLibraryImplementation
import com.nortalia.standin.text
import com.nortalia.torvotec.waitForCalls
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The wallet's jobs as the app reaches them: the wallet set up with the main app's host, WalletLibraryImplementation,
 * and its screens opened through that host (the rest through the wallet's IntentUtils) from an app screen, against the
 * stand-in server, signed in as the seed's user with 1200 points. Screenshots go to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletTest {

    /**
     * lateinit because start makes a new server for every test. Reading it before start throws.
     */
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read again on every access, so points and orders reflect the store as the server last
     * changed it. The !! fails if the seed lacks the user.
     */
    private val wallet get() = server.store.user(EMAIL)!!.getAsJsonObject("wallet")
    private val orders get() = wallet.getAsJsonArray("orders").map { it.asJsonObject }

    /** The app's screen that the wallet is opened from. */
    private val caller by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * The order matters. initiateBaseUrl follows initBaseApplication so that HttpUtil takes this
     * server's address, and the sign-in comes next because its login model supplies the token that
     * api sends. The support chat's user is reset because one test checks the user that the wallet
     * sets there.
     */
    @Before
    fun start() {
        server = StandInServer.start()
        BaseApplication.initBaseApplication(app, true)
        HttpUtil.initiateBaseUrl()
        BaseApplication.convertLoginModel(server.store.signIn(server.store.user(EMAIL)!!).toString())
        Freshchat.resetUser(app)
        WalletApplication.initWallet(WalletLibraryImplementation)
    }

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    @Test
    fun browseVouchersThenByTagThenOpenOne() {
        WalletLibraryImplementation.navigateToRedeem(caller)
        val list = open<RedeemListActivity>()
        waitFor { texts(list).containsAll(listOf("Bookshop gift card", "Sports store gift card")) }
        waitFor { "Gift cards are sent by e-mail within 24 hours." in texts(list) }
        screenshot(list, "wallet-1-redeem-list")

        list.findViewById<View>(R.id.viewAllBtn).performClick()
        val byTag = open<RedeemListByTagsActivity>()
        val tabs = byTag.findViewById<TabLayout>(R.id.tabLayout)
        // sortedBy is stable and gives the key false only to All. All is moved to the front
        // wherever it sits, while BOOKS must still come before SPORTS.
        assertEquals(listOf("All", "BOOKS", "SPORTS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.sortedBy { it != "All" })
        waitFor { texts(byTag).containsAll(listOf("Bookshop gift card", "Sports store gift card")) }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "SPORTS" }.select()
        // Selecting the SPORTS tab filters the list. The check needs the sports card shown and the
        // bookshop card gone.
        waitFor { "Sports store gift card" in texts(byTag) && "Bookshop gift card" !in texts(byTag) }
        screenshot(byTag, "wallet-1-redeem-list-by-tag")

        // rows gathers the laid-out children of every RecyclerView under fragmentView, so row 0 is
        // the first card in the SPORTS filter. Its click starts the details screen, whose intent
        // carries the voucher under the extra "object".
        rows(byTag.findViewById(R.id.fragmentView))[0].performClick()
        val voucher = open<RedeemDetailsActivity>().intent.getParcelableExtra<GiftVoucher>("object")!!
        assertEquals(12, voucher.dealId)
    }

    @Test
    fun redeemAValueAndQuantityTakesTheCostAtTheRateShown() {
        val details = openDetails()
        // Picks item 1 of each popup list. With the seed's values these read €25 and a quantity of
        // 2, as the next line checks.
        pick(details, R.id.cardPrice, 1)
        pick(details, R.id.cardQuantity, 1)
        assertEquals(listOf("€25", "2"), listOf(text(details, R.id.tvPrice), text(details, R.id.tvQuantity)))

        details.findViewById<View>(R.id.btnRedeem).performClick()
        val confirm = waitForDialog { it.findViewById<View>(R.id.tvPointDeduction) != null }
        // The cost is €25 × 2 = €50. At the rate of 10 points = €1 shown on the statement, that is
        // 500 points, out of 1200 available.
        assertEquals(listOf("€50", "500", "1200"), listOf(R.id.tvGiftVoucherCost, R.id.tvPointDeduction, R.id.tvPointAvailable).map { text(confirm, it) })
        screenshot(details, "wallet-2-redeem-confirm", confirm)
        click(confirm, DialogInterface.BUTTON_POSITIVE)

        // The answer to the confirmation is taken as the next showing dialog that has buttons, by
        // waitForDialog's default check, other than the confirm dialog itself.
        val done = waitForDialog { it !== confirm }
        screenshot(details, "wallet-2-redeem-done", done)
        // 1200 − 500 = 700 points remain, and the single order is pending for its €50.
        assertEquals(700, wallet["points"].asInt)
        assertEquals("pending", orders.single().text("status"))
        assertEquals(50, orders.single()["amount"].asInt)
    }

    @Test
    fun redeemBeyondTheBalanceIsRefusedAsTheAppRefusesIt() {
        // wallet returns the user's own wallet object in the store, so setting points here changes
        // what the server answers.
        wallet.addProperty("points", 50)
        val details = openDetails()
        details.findViewById<View>(R.id.btnRedeem).performClick()
        val confirm = waitForDialog { it.findViewById<View>(R.id.tvPointDeduction) != null }
        assertEquals("You do not have enough Points for this gift card.", text(confirm, R.id.tvMessage))
        // takeIf yields null unless the negative button is shown, so the refusal offers only the
        // positive button.
        assertNull((confirm as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).takeIf { it.isShown })
        click(confirm, DialogInterface.BUTTON_POSITIVE)
        // After the refusal the store must be unchanged: the points stay at 50 and no order
        // exists.
        idle()
        assertEquals(50, wallet["points"].asInt)
        assertTrue(orders.isEmpty())
    }

    @Test
    fun myVouchersListResendTrackAndTheBannerOpensApprove() {
        // Orders are made through the API before the screen opens. The first purchase is approved,
        // and the second is left pending, which gives the banner its one waiting redeem.
        api("POST", "/api/v1/giftvouchers/purchase/dealId/11/amount/10/quantity/1")
        api("POST", "/api/v1/giftvouchers/user/approve")
        api("POST", "/api/v1/giftvouchers/purchase/dealId/12/amount/20/quantity/1")
        WalletLibraryImplementation.navigateToMyVoucher(caller)
        val screen = open<MyVouchersActivity>()
        waitFor { texts(screen).containsAll(listOf("Bookshop gift card", "Sports store gift card", "Pending", "1 redeems are waiting for your approval")) }
        screenshot(screen, "wallet-3-my-vouchers")

        // The outbox size is taken before the resend, so the check can demand exactly one new
        // mail. It also requires the second part of that latest entry to hold the first order's
        // voucher number.
        val mails = server.store.outbox.size
        // rows is called again for each click, since it returns only the RecyclerView children
        // present at that moment.
        rows(screen.window.decorView)[0].findViewById<View>(R.id.btn_resend).performClick()
        // The first dialog asks for confirmation. The message dialog that follows is picked by its
        // text rather than by its buttons.
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE)
        assertEquals("The gift card was sent to $EMAIL", message(waitForDialog { message(it)?.startsWith("The gift card") == true }))
        assertTrue(server.store.outbox.size == mails + 1 && server.store.outbox.last().second.contains(orders[0].text("voucherNumber")!!))

        rows(screen.window.decorView)[1].findViewById<View>(R.id.btn_track).performClick()
        assertEquals("Your Sports store gift card is waiting for approval", message(waitForDialog { message(it)?.contains("waiting") == true }))

        // A click on topLayout must start the approve screen; open fails unless that is the
        // activity started.
        screen.findViewById<View>(R.id.topLayout).performClick()
        open<ApproveRedeemActivity>()
    }

    @Test
    fun approveIssuesThePendingVouchers() {
        // The first redeem is approved before the second is made. The screen then shows one
        // pending order (2 x €25) and the approved one in its history.
        api("POST", "/api/v1/giftvouchers/purchase/dealId/12/amount/20/quantity/1")
        api("POST", "/api/v1/giftvouchers/user/approve")
        api("POST", "/api/v1/giftvouchers/purchase/dealId/11/amount/25/quantity/2")
        val screen = openApprove()
        // The redeem approved before stands in the history
        assertTrue(texts(screen).containsAll(listOf("Sports store gift card", "1 x €20", "approved")))
        // The approval is awaited in the store first. The dialog after it must have buttons, so a
        // progress dialog shown meanwhile is passed over.
        screen.findViewById<View>(R.id.btnApprove).performClick()
        waitFor { orders.last().text("status") == "approved" }
        val done = waitForDialog()
        screenshot(screen, "wallet-4-approved", done)
        // The approval's mail is the latest in the outbox and carries the voucher number that the
        // store gave the last order.
        assertTrue(server.store.outbox.last().second.contains(orders.last().text("voucherNumber")!!))
        click(done, DialogInterface.BUTTON_POSITIVE)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cancelReturnsThePointsAndGoesToTheStatement() {
        // One purchase of 2 × €25 takes 500 points, so 1200 − 500 = 700 before the cancel.
        // Cancelling returns them to 1200.
        api("POST", "/api/v1/giftvouchers/purchase/dealId/11/amount/25/quantity/2")
        assertEquals(700, wallet["points"].asInt)
        val screen = openApprove()
        screen.findViewById<View>(R.id.btnCancel).performClick()
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE)
        assertEquals("cancelled", orders.single().text("status"))
        assertEquals(1200, wallet["points"].asInt)
        // After the cancel, the approve screen starts the point statement and finishes itself.
        open<PointStatementActivity>()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pointsStatementShowsTheBalanceAndHistoryAndARowsDetailOffersHelp() {
        WalletLibraryImplementation.navigateToPointStatement(caller)
        val screen = open<PointStatementActivity>()
        // 1200 points at 10 points = €1 give €120.00, and the history has a row of +700.
        waitFor { texts(screen).containsAll(listOf("1200", "€120.00", "10 points = €1", "+700", "Balance: 1200 ( €120.0 )")) }
        screenshot(screen, "wallet-5-point-statement")

        // The click is sent to the row's first child rather than to the row view itself.
        rows(screen.findViewById(R.id.recyclerView))[0].let { (it as ViewGroup).getChildAt(0).performClick() }
        // Accepts any showing dialog, here the detail sheet, which need not have buttons.
        val sheet = waitForDialog { true }
        waitFor { texts(sheet.window!!.decorView).containsAll(listOf("Step challenge", "Winner of the November step challenge", "+700")) }
        screenshot(screen, "wallet-5-point-detail", sheet)
        sheet.findViewById<View>(R.id.needHelp).performClick()
        // The app's support chat opened with the user's details
        assertEquals(EMAIL, Freshchat.getInstance(app).user.email)
        // Choosing help also closes the sheet.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun theBalanceOpensTheWaysToEarnPoints() {
        WalletLibraryImplementation.navigateToPointStatement(caller)
        val statement = open<PointStatementActivity>()
        waitFor { "1200" in texts(statement) }
        statement.findViewById<View>(R.id.pointsHeader).performClick()
        val screen = open<HowToEarnActivity>()
        waitFor { texts(screen).containsAll(listOf("Complete your profile", "Join a step challenge", "Refer a colleague on the web")) }
        screenshot(screen, "wallet-6-how-to-earn")
    }

    // --- support

    private fun openDetails(): RedeemDetailsActivity {
        // The first record of the giftvouchers-en index becomes the GiftVoucher sent to the
        // details screen. getValue throws if the seed has no such index.
        val record = server.store.indexes.getValue("giftvouchers-en")[0]
        IntentUtils.startRedeemDetail(caller, Gson().fromJson(record, GiftVoucher::class.java))
        val details = open<RedeemDetailsActivity>()
        // The details screen counts as ready once it shows the store's balance. This also holds in
        // the test that lowers the balance to 50 first.
        waitFor { text(details, R.id.tvVantagePoint) == wallet["points"].asString }
        screenshot(details, "wallet-2-redeem-details")
        return details
    }

    private fun openApprove(): ApproveRedeemActivity {
        IntentUtils.startApproveRequest(caller)
        val screen = open<ApproveRedeemActivity>()
        // Both tests that open this screen first make the pending 2 × €25 bookshop order that this
        // waits for.
        waitFor { texts(screen).containsAll(listOf("Bookshop gift card", "2 x €25")) }
        screenshot(screen, "wallet-4-approve")
        return screen
    }

    /** Picks the item at the position in the list that the card opens. */
    private fun pick(activity: Activity, card: Int, position: Int) {
        activity.findViewById<View>(card).performClick()
        // latestPopupWindow is the dropdown that the card's click opened, and single() requires
        // exactly one ListView inside it. performItemClick with a null view selects by position
        // alone.
        val list = views(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        list.performItemClick(null, position, 0)
    }

    private inline fun <reified T : Activity> open(): T {
        // idle first lets the click's startActivity run, then nextStartedActivity takes that
        // intent off the queue. If nothing was started, the intent is null and the call fails
        // before the assertion.
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Each call moves the main looper 10 ms and runs whatever falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    private fun waitFor(check: () -> Boolean) {
        // The loop ends on time-out and the assert below reports it. check is evaluated once more,
        // so a state reached at the last moment still passes.
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", check())
    }

    /** The latest dialog once it shows and passes the check (by default: it has buttons, so not a progress dialog). */
    private fun waitForDialog(check: (Dialog) -> Boolean = { it.findViewById<View>(android.R.id.button1)?.isShown == true }): Dialog {
        // getLatestDialog is the most recently created dialog, so an older one behind it is never
        // returned. isShowing skips one that was already dismissed.
        waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && check(it) } == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun click(dialog: Dialog, button: Int) {
        // Both the AppCompat and the platform AlertDialog are handled. Any other dialog is left
        // unclicked, but the looper still runs.
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(button).performClick()
            is AlertDialog -> dialog.getButton(button).performClick()
        }
        idle()
    }

    private fun message(dialog: Dialog): String? = dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun api(method: String, path: String): String {
        // Goes straight to the server, not through the app's screens, and sends the signed-in
        // token in the header. A POST sends an empty JSON object as its body.
        val connection = URL(server.address + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("X-XSRF-TOKEN", BaseApplication.loginModel!!.authToken)
        if (method == "POST") {
            connection.doOutput = true
            connection.outputStream.use { it.write("{}".toByteArray()) }
        }
        // inputStream throws for an error status, so a setup call that the server refuses fails
        // the test here.
        return connection.inputStream.bufferedReader().readText()
    }

    /**
     * Takes only the direct children of each RecyclerView, that is the rows now laid out; rows
     * scrolled out of view are left out.
     */
    private fun rows(parent: View): List<View> =
        views(parent).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Only shown TextViews count, so text in hidden views cannot satisfy a wait.
     */
    private fun texts(view: View): List<String> = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Depth-first with each parent before its children, so texts come in the order of the view
     * tree.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Saves the activity's window, and the dialog's drawn over it. */
    private fun screenshot(activity: Activity, name: String, dialog: Dialog? = null) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        // The dialog's window is drawn centred over the activity's. For example, a 1080×1920
        // screen and a 900×600 dialog give a translation of (90, 660) before drawing.
        dialog?.window?.decorView?.let { canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f); it.draw(canvas) }
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        /**
         * The seed's user that start signs in and whose wallet the tests read.
         */
        const val EMAIL = "ana.lopez@nortalia.example"
    }
}
