/*
 * Stand-ins for the pages of the device services that the app's device screens hand a person to, which can't be
 * reached here: Google's consent to the Google Fit scopes, Garmin's sign-in page in the app's WebView and FitBit's
 * authorisation page in a browser tab. They are plain: the person's consent is given by the run or test that calls
 * them; the stand-in server (CommunityRules: /oauth/google/token, /garmin/oauth/authorize, /oauth2/authorize) issues
 * what the service would, and the app's own code takes it from there.
 */
package com.nortalia.standin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf

object DeviceServices {

    /** Google's signed-in account forgotten on this device (Play services keeps it for the process, beyond one test). */
    fun forgetGoogleAccount(context: Context) = zbn.zbc(context).zbd()

    /**
     * The person grants, on the Google page that [activity] started (GoogleSignIn.requestPermissions), the scopes that
     * the app asked for: their account comes back with those scopes and stays the last signed-in account.
     */
    fun consentToGoogleFit(activity: Activity, email: String) {
        val started = shadowOf(activity).nextStartedActivityForResult
        val options = started.intent.getBundleExtra("config")!!.getParcelable<SignInConfiguration>("config")!!.zba()
        val person = JsonParser.parseString(post("/oauth/google/token", """{"email": "$email"}""").second).asJsonObject
        val account = GoogleSignInAccount.zaa(person.text("id")!!, person.text("token"), email, person.text("name"), null, null,
            null, System.currentTimeMillis() / 1000 + 3600, person.text("id")!!, HashSet(options.scopes))
        // kept as Google's consent page keeps it: stored, and the last signed-in account
        zbn.zbc(activity).zbe(options, account)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    }

    /**
     * The person signs in on Garmin's page that the app's [webView] loaded (Robolectric's WebView loads nothing): the
     * page sends the browser on to the app's callback, which the WebView's client is asked whether to load.
     */
    fun signInOnGarminPage(webView: WebView) {
        val (location, _) = post(shadowOf(webView).lastLoadedUrl.substringAfter(System.getProperty(StandInServer.PROPERTY)!!), "")
        val uri = Uri.parse(location)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = uri
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * The person signs in with [email] on FitBit's authorisation page that [activity] opened in a browser tab and
     * allows the app: the page redirects to the app's redirect URI with the token, as the intent that the browser
     * would start.
     */
    fun authorizeFitBit(activity: Activity, email: String): Intent {
        val page = shadowOf(activity).nextStartedActivity.data!!
        // Only the e-mail is posted, with no password, unlike FitBit's real authorisation page,
        // where the person signs in with their password before allowing the app.
        val (location, _) = post("/oauth2/authorize?${page.encodedQuery}", """{"email": "$email"}""")
        return Intent(Intent.ACTION_VIEW, Uri.parse(location))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(activity.packageName)
    }

    /** POSTs to the stand-in server without following a redirect: (Location or "", body). */
    private fun post(path: String, body: String): Pair<String, String> {
        val connection = URL(System.getProperty(StandInServer.PROPERTY) + path).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        val text = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        check(connection.responseCode < 400) { "${connection.responseCode} $text" }
        return (connection.getHeaderField("Location") ?: "") to text
    }
}
