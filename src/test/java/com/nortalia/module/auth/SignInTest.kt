package com.nortalia.module.auth

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.auth.changePassword.ChangePasswordActivity
import com.nortalia.module.auth.forgotPassword.ForgotPasswordActivity
import com.nortalia.module.auth.interfaces.AuthApplicationInterfaceCircle
import com.nortalia.module.auth.sso.companySelection.SamlCompanySelectionActivity
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.auth.vfit.employeeLogin.EmployeeLoginFitActivity
import com.nortalia.module.auth.vfit.loginOptions.LoginOptionsActivity
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginFormActivity
import com.nortalia.torvotec.activity.AgreementActivity
import com.nortalia.torvotec.libraryImpl.AuthLibraryImplementer
import com.nortalia.torvotec.startProviders
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.standin.SignInServices
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.waitForCalls
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in module's jobs against the stand-in server (stubs/server, seed.json), with the app's side of the
 * module joined to the app as the splash joins it (AuthLibraryImplementer).
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * There is one server per test, since JUnit creates a new SignInTest instance for every test
     * method; stop shuts it down afterwards.
     */
    private val server = StandInServer.start()
    /**
     * Records whether the module handed control to the other flavour's home screen; only the perks
     * test reads it.
     */
    private val circle = CircleHost()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // BaseApplication keeps static state that outlives a test, so the id, application, login
        // and base URL are set again before each test.
        BaseApplication.initApplicationId("com.nortalia.torvotec.v_fit")
        BaseApplication.initBaseApplication(app, true)
        BaseApplication.loginModel = null
        HttpUtil.initiateBaseUrl()
        startProviders()
        // Sets AuthApplication's private appComponent to null through reflection, so no component
        // left over from an earlier test carries into this one.
        AuthApplication::class.java.getDeclaredField("appComponent").apply { isAccessible = true }.set(AuthApplication, null)
        // The app's host of the module, as the splash hands it in; the other flavour's host is its own program's
        AuthLibraryImplementer.initAuthLibrary()
        AuthApplication.initAuthInterfaces(AuthLibraryImplementer, circle)
    }

    @After
    fun stop() {
        // Outstanding calls are awaited first so that none is cut off when the server stops.
        waitForCalls()
        server.stop()
    }

    @Test
    fun workEmailThenPasswordSignsIn() {
        val activity = open<EmployeeLoginFitActivity>()
        val email = activity.view<EditText>(R.id.txtEmail)
        activity.view<View>(R.id.btn_next).performClick()
        assertEquals(activity.getString(R.string.common_login_error_no_email), email.error)

        email.setText("ana.lopez@nortalia.example")
        activity.view<View>(R.id.btn_next).performClick()
        // The password card appears only after the e-mail step's reply, so the test polls for it
        // instead of asserting at once.
        waitFor { activity.view<View>(R.id.includeCardPassword).visibility == View.VISIBLE }
        assertEquals("Welcome, Ana", activity.view<TextView>(R.id.tvHeader).text.toString())

        // A wrong password is tried first: the screen must report it in a dialog and stay usable
        // for the correct attempt.
        enter(activity, R.id.txtPassword, "Walk-2023", R.id.btnNextPassword)
        waitFor { dialogMessage() != null }
        assertEquals("The e-mail or the password is not correct", dialogMessage())

        enter(activity, R.id.txtPassword, "Walk-2024", R.id.btnNextPassword)
        assertSignedIn("Ana Lopez")
    }

    @Test
    fun publicEmailSignInAndSignUpWithOtp() {
        val options = open<LoginOptionsActivity>()
        options.view<View>(R.id.email_login).performClick()
        // next takes the intent the options screen started; Robolectric does not start activities
        // on its own, so open builds that screen.
        val login = open(next(options))
        login.view<EditText>(R.id.userEmailEditText).setText("ben.okafor@nortalia.example")
        enter(login, R.id.userPasswordEditText, "Run-4321", R.id.loginButton)
        assertSignedIn("Ben Okafor")

        login.view<View>(R.id.tv_signUp).performClick()
        val form = open(next(login))
        waitFor { form.view<View>(R.id.btnCreateAccount).visibility == View.VISIBLE }
        form.view<EditText>(R.id.userNameEditText).setText("Dana Silva")
        form.view<EditText>(R.id.userEmailEditText).setText("dana.silva@nortalia.example")
        form.view<EditText>(R.id.userPasswordEditText).setText("Swim-1357")
        form.view<EditText>(R.id.userConfirmPasswordEditText).setText("Swim-1357")
        form.view<View>(R.id.btnCreateAccount).performClick()
        // Creating an account before a country is chosen is refused with a dialog.
        assertEquals(app.getString(R.string.common_global_select_country), dialogMessage())

        form.view<View>(R.id.clCountry).performClick()
        // Kept so that receiveResult below can pair the picker's result with this request.
        val picker = shadowOf(form).nextStartedActivityForResult
        val countries = open(next(form))
        // The list has to be measured and laid out by hand before findViewHolderForAdapterPosition
        // can return a row; 480 by 800 pixels leaves room for the rows clicked.
        countries.view<RecyclerView>(R.id.recycler_view).run { measure(0, 0); layout(0, 0, 480, 800) }
        countries.view<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        countries.view<View>(R.id.btn_continue).performClick()
        // The two activities were built separately, so the picker's result intent is delivered to
        // the form by hand.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(countries).resultIntent)
        assertEquals("Kenya", form.view<TextView>(R.id.clCountry).text.toString())

        form.view<View>(R.id.btnCreateAccount).performClick()
        val verify = sendAndEnterCode(open(next(form)))
        assertSignedIn("Dana Silva")
        assertEquals("avatars/default.png", BaseApplication.loginModel?.profilePic) // the seed's picture of a new account
        // Logging in directly against the server confirms that the new account exists with the
        // chosen password; 200 means it was accepted.
        assertEquals(200, post("/api/login", """{"email": "dana.silva@nortalia.example", "password": "Swim-1357"}"""))
        verify.finish()
    }

    @Test
    fun emptyPasswordIsAskedForUnderItsTitle() {
        val options = open<LoginOptionsActivity>()
        options.view<View>(R.id.email_login).performClick()
        // The password is left empty, so the screen asks for it in a dialog with its own title and
        // message.
        enter(open(next(options)), R.id.userEmailEditText, "ben.okafor@nortalia.example", R.id.loginButton)
        assertEquals(app.getString(R.string.android_main_empty_password), dialogTitle())
        assertEquals(app.getString(R.string.common_login_enter_password), dialogMessage())
    }

    @Test
    fun otpSignIn() {
        val activity = open<EmployeeLoginFitActivity>()
        enter(activity, R.id.txtEmail, "ana.lopez@nortalia.example", R.id.btn_next)
        waitFor { activity.view<View>(R.id.btnOtp).visibility == View.VISIBLE }
        activity.view<View>(R.id.btnOtp).performClick()
        sendAndEnterCode(open(next(activity)))
        assertSignedIn("Ana Lopez")
    }

    @Test
    fun forgottenPasswordIsResetByTheMailedLink() {
        val activity = open<EmployeeLoginFitActivity>()
        enter(activity, R.id.txtEmail, "ben.okafor@nortalia.example", R.id.btn_next)
        waitFor { activity.view<View>(R.id.includeCardPassword).visibility == View.VISIBLE }
        activity.view<View>(R.id.tvForgotPassword).performClick()
        val forgot = open(next(activity))
        assertEquals("ben.okafor@nortalia.example", forgot.view<EditText>(R.id.txtEmail).text.toString())
        forgot.view<View>(R.id.btnForgot).performClick()
        waitFor { dialogMessage() != null }
        assertEquals(app.getString(R.string.common_login_password_reset_success_message), dialogMessage())

        // followed on the phone, the mailed link opens the screen whose filter takes it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Regex("http\\S+").find(server.store.outbox.last().second)!!.value))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving the link against the manifest's intent filters proves the mailed link itself
        // opens ForgotPasswordActivity, not only a start by class name.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(ForgotPasswordActivity::class.java.name, target.name)
        // Setting the resolved package and class makes the intent explicit, so Robolectric can
        // build the activity with the link's data.
        val reset = open(link.setClassName(target.packageName, target.name))
        reset.view<EditText>(R.id.forgotPasswordEnterText).setText("Jog-8642")
        enter(reset, R.id.forgotPasswordConfirmPasswordText, "Jog-8643", R.id.resetButton)
        assertEquals(app.getString(R.string.common_login_forgot_password_button_title), dialogTitle())
        assertEquals(app.getString(R.string.android_main_password_confirm_password_donot_match), dialogMessage())
        enter(reset, R.id.forgotPasswordConfirmPasswordText, "Jog-8642", R.id.resetButton)
        assertSignedIn("Ben Okafor")
        // The old password now returns 400, which shows that the reset changed it on the server
        // and not only in the app.
        assertEquals(400, post("/api/login", """{"email": "ben.okafor@nortalia.example", "password": "Run-4321"}"""))
    }

    @Test
    fun spentResetLinkIsRefusedAndTheScreenFreed() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.service.example/reset?id=spent"), app, ForgotPasswordActivity::class.java)
        val reset = open<ForgotPasswordActivity>(link)
        reset.view<EditText>(R.id.forgotPasswordEnterText).setText("Jog-8642")
        enter(reset, R.id.forgotPasswordConfirmPasswordText, "Jog-8642", R.id.resetButton)
        waitFor { dialogMessage() != null }
        assertEquals(app.getString(R.string.android_main_request_is_invalid), dialogMessage())
        // No ProgressDialog may still be showing after the failure, so the screen is usable again.
        assertEquals(listOf<ProgressDialog>(), ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().filter { it.isShowing })
    }

    @Test
    fun signUpFormComesBackWhenTheCountriesFailToLoad() {
        // Without the countries document the server cannot answer that request, yet the form must
        // still show its button and scroll view.
        server.store.documents.remove("/api/v1/countries/minimal")
        val form = open<PublicLoginFormActivity>()
        waitFor { form.view<View>(R.id.btnCreateAccount).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, form.view<View>(R.id.scrollView).visibility)
    }

    @Test
    fun signedInUserChangesPassword() {
        val activity = open<EmployeeLoginFitActivity>()
        enter(activity, R.id.txtEmail, "ana.lopez@nortalia.example", R.id.btn_next)
        waitFor { activity.view<View>(R.id.includeCardPassword).visibility == View.VISIBLE }
        enter(activity, R.id.txtPassword, "Walk-2024", R.id.btnNextPassword)
        assertSignedIn("Ana Lopez")
        // Saved to prove that changing the password issues a new token.
        val token = BaseApplication.loginModel?.authToken

        val change = open<ChangePasswordActivity>()
        change.view<EditText>(R.id.curTextPassword).setText("Walk-2024")
        change.view<EditText>(R.id.newTextPassword).setText("Hike-9753")
        enter(change, R.id.reTextPassword, "Hike-9751", R.id.btnChange)
        assertEquals(app.getString(R.string.android_main_password_mismatching_msg), dialogMessage())
        enter(change, R.id.reTextPassword, "Hike-9753", R.id.btnChange)
        waitFor { dialogMessage() == "Your password is changed" }
        assertNotEquals(token, BaseApplication.loginModel?.authToken)
        assertEquals(200, post("/api/login", """{"email": "ana.lopez@nortalia.example", "password": "Hike-9753"}"""))
    }

    @Test
    fun ssoCompanyPageHandsTheTokenThatSignsIn() {
        val companies = open<SamlCompanySelectionActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The query is set again on every poll, because the company list may not have loaded when
        // it was first typed.
        waitFor {
            companies.view<SearchView>(R.id.searchEditView).setQuery("acm", false)
            companies.view<View>(R.id.recycleView).visibility == View.VISIBLE
        }
        companies.view<RecyclerView>(R.id.recycleView).run { measure(0, 0); layout(0, 0, 480, 800) }
        companies.view<RecyclerView>(R.id.recycleView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = open(next(companies))
        val webView = page.view<WebView>(R.id.webViewId)
        // The page must be the server's SSO login for the chosen company, with the program's name
        // as loginAs.
        assertEquals("${server.address}/sso/login?company=362&loginAs=${app.getString(com.nortalia.torvotec.R.string.program_name)}", shadowOf(webView).lastLoadedUrl)

        SignInServices.signInOnCompanyPage(webView, "chen.wu@acme.example", "Ship-2468")
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        open(next(page))
        assertSignedIn("Chen Wu")
    }

    @Test
    fun googleAndFacebookAccountsSignIn() {
        val options = open<LoginOptionsActivity>()
        options.view<View>(R.id.google_login).performClick()
        SignInServices.pickGoogleAccount(options, "ana.lopez@nortalia.example")
        assertSignedIn("Ana Lopez")

        BaseApplication.loginModel = null
        options.view<View>(R.id.fb_login).performClick()
        SignInServices.logInToFacebook(options, "ben.okafor@nortalia.example")
        assertSignedIn("Ben Okafor")
    }

    @Test
    fun perksAppSignsInOnItsOwnScreen() {
        BaseApplication.isFitApp = false
        IntentUtils.startLogin(app)
        val activity = open(shadowOf(app).nextStartedActivity)
        enter(activity, R.id.txtEmail, "NT-1002", R.id.btn_next)
        waitFor { activity.view<View>(R.id.includeCardPassword).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.view<View>(R.id.btnOtp).visibility)
        enter(activity, R.id.txtPassword, "Run-4321", R.id.btnNextPassword)
        // In this flavour, success means the module called the host's
        // navigateToNavigationActivity, instead of starting the agreement screen that
        // assertSignedIn waits for.
        waitFor { circle.signedIn }
        assertEquals("Ben Okafor", BaseApplication.loginModel?.name)
    }

    /** On the OTP screen: asks for the code, then enters the mailed code on the screen it opens. */
    private fun sendAndEnterCode(sent: Activity): Activity {
        sent.view<View>(R.id.btnOtpGenerate).performClick()
        waitFor { shadowOf(sent).peekNextStartedActivity() != null }
        val verify = open(next(sent))
        // The code is the first run of four digits in the body of the newest outbox entry, and
        // each digit goes into its own box, in order.
        val code = Regex("\\d{4}").find(server.store.outbox.last().second)!!.value
        listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4).forEachIndexed { i, id ->
            verify.view<EditText>(id).setText(code[i].toString())
        }
        verify.view<View>(R.id.btnOtpVerify).performClick()
        return verify
    }

    /** The app took the login of [name], whose token the server knows, and went on to the terms. */
    private fun assertSignedIn(name: String) {
        // On each poll, takes started intents in turn until one targets AgreementActivity or none
        // are left; every intent taken before the match is discarded.
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == AgreementActivity::class.java.name } }
        assertEquals(name, BaseApplication.loginModel?.name)
        // The server's session for the app's token must hold the same name, which proves the token
        // is real and not only local state.
        assertEquals(name, server.store.sessions[BaseApplication.loginModel?.authToken]?.getAsJsonObject("login")?.get("name")?.asString)
    }

    /**
     * Talks to the server directly, bypassing the app, and returns only the status. responseCode
     * returns an error status such as 400 instead of throwing.
     */
    private fun post(path: String, body: String) = (URL(server.address + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        responseCode
    }

    private fun enter(activity: Activity, field: Int, text: String, button: Int) {
        activity.view<EditText>(field).setText(text)
        activity.view<View>(button).performClick()
    }

    /**
     * Takes the intent out of Robolectric's queue of started activities, so each started screen is
     * opened only once.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /**
     * Opens whichever class the started intent names. The separate JVM name keeps this overload
     * from clashing with the reified one.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("openStarted")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Fails at once with a NullPointerException when the id is not in the activity's layout.
     */
    private inline fun <reified T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun dialogMessage(): String? = dialogText(android.R.id.message)

    private fun dialogTitle(): String? = dialogText(androidx.appcompat.R.id.alertTitle)

    /**
     * Reads only the newest shown AlertDialog, so once a later dialog appears an earlier one's
     * text is never returned; null means no such dialog or no such view.
     */
    private fun dialogText(id: Int): String? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        ?.findViewById<TextView>(id)?.text?.toString()

    /**
     * Polls for up to ten seconds. Each round runs the main looper's tasks due within 10 ms of
     * simulated time, then sleeps 5 ms of real time so that background work such as server replies
     * can progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** The other flavour's side of the sign-in module (that program hands it in): it records that it was sent home. */
    class CircleHost : AuthApplicationInterfaceCircle {
        /**
         * Set once the module sends the user home and never cleared, since each test gets a new
         * host.
         */
        var signedIn = false
        override fun navigateToNavigationActivity(activity: Activity) {
            signedIn = true
        }
    }
}
