/*
 * Stand-ins for the sign-in services that the app's sign-in screens hand a person to, which can't be reached here:
 * Google's account chooser, Facebook's login page and its Graph API, and a company's own sign-in page as the app's
 * WebView shows it. They are plain: a person's consent is given by the run or test that calls them, and the stand-in
 * server (AuthRules: /oauth/{provider}/token, /graph/me, /sso/login) issues the token for the person's e-mail, which
 * the app's own code then posts to its backend.
 */
package com.nortalia.standin

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.WebView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookRequestError
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

object SignInServices {

    /** The person picks their Google account in the chooser that [activity] started: it answers with their account. */
    fun pickGoogleAccount(activity: Activity, email: String) {
        val started = shadowOf(activity).nextStartedActivityForResult
        val person = consent("google", email)
        val account = GoogleSignInAccount.zaa(person.text("id")!!, person.text("token"), email, person.text("name"), null, null,
            null, System.currentTimeMillis() / 1000 + 3600, person.text("id")!!, HashSet<Scope>())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account))
    }

    /** The person signs in on the Facebook page that [activity] started and grants the permissions it asked for. */
    fun logInToFacebook(activity: Activity, email: String) {
        val started = shadowOf(activity).nextStartedActivityForResult
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val person = consent("facebook", email)
        val hour = Date(System.currentTimeMillis() + 3_600_000)
        // The token always lists email and public_profile as granted and expires in an hour,
        // whatever permissions the login request asked for.
        val token = AccessToken(person.text("token")!!, FacebookSdk.getApplicationId(), person.text("id")!!,
            listOf("email", "public_profile"), null, null, AccessTokenSource.WEB_VIEW, hour, Date(), hour)
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    /**
     * The person signs in on the company page that the app's [webView] loaded (Robolectric's WebView loads nothing):
     * the page's form is sent, its cookies are kept as the WebView would keep them, and the WebView's client is told
     * that the page it was sent on to has finished.
     */
    fun signInOnCompanyPage(webView: WebView, email: String, password: String) {
        val page = URL(shadowOf(webView).lastLoadedUrl)
        val connection = URL(page, "/sso/login").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        val company = page.query.split('&').first { it.startsWith("company=") }.substringAfter('=')
        connection.outputStream.use { it.write("company=$company&email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
        val next = connection.getHeaderField("Location") ?: page.toString()
        connection.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten()
            .forEach { CookieManager.getInstance().setCookie(next, it) }
        // Only onPageFinished is called, for the answer's Location or the page itself, and nothing
        // is loaded there; a real WebView would call onPageStarted first and follow the redirect.
        shadowOf(webView).webViewClient.onPageFinished(webView, next)
    }

    private fun consent(provider: String, email: String): JsonObject {
        val connection = URL("${System.getProperty(StandInServer.PROPERTY)}/oauth/$provider/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"email": "$email"}""".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
    }
}

/**
 * Facebook's Graph API under Robolectric (src/test/resources/robolectric.properties installs it): a request goes to
 * the stand-in server's /graph with its access token, and its callback gets the answer.
 */
@Implements(GraphRequest::class)
class FacebookGraphStandIn {
    @RealObject
    private lateinit var request: GraphRequest

    @Implementation
    fun executeAsync(): GraphRequestAsyncTask? {
        val query = request.parameters.keySet().joinToString("") { "&$it=" + URLEncoder.encode(request.parameters.get(it).toString(), "UTF-8") }
        val connection = URL("${System.getProperty(StandInServer.PROPERTY)}/graph/${request.graphPath}?access_token=" +
            URLEncoder.encode(request.accessToken?.token.orEmpty(), "UTF-8") + query).openConnection() as HttpURLConnection
        val response = if (connection.responseCode == 200) {
            val body = connection.inputStream.use { it.readBytes().decodeToString() }
            GraphResponse(request, connection, body, JSONObject(body))
        } else {
            GraphResponse(request, connection, FacebookRequestError(connection.responseCode, "OAuthException", connection.responseMessage))
        }
        // The callback runs at once on the calling thread and null is returned, where the Facebook
        // SDK returns a GraphRequestAsyncTask and calls back later, once the request has finished.
        request.callback?.onCompleted(response)
        return null
    }
}
