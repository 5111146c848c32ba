/*
 * Runs the Garmin OAuth handshake for GarminAuthActivity through the backend API and a WebView
 * client. connectGarmin asks for the login page address and a callback prefix; apiCallSuccess
 * stores the prefix and passes the page address to the view. The WebView client checks every
 * navigation. When a URL starts with the stored prefix, it parses the query and either sends the
 * verifier, token and user id to the backend through verifyAuth or reports a denial. The verify
 * response then selects onAuthSuccess or onAuthFailure, and a failure of either API call also goes
 * to onAuthFailure.
 */
package com.nortalia.torvotec.activity.deviceSelection.garmin

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.google.gson.JsonElement

import org.json.JSONException
import org.json.JSONObject

class GarminAuthPresenterImpl(private val mGarminAuthView: GarminAuthView) : BasePresenterImpl(),
    ApiContract.ApiListener {
    /**
     * These tags tell apiCallSuccess which of the two requests a response belongs to.
     */
    private val TAG_GARMIN_AUTH = "GARMIN_AUTH"
    private val TAG_GARMIN_AUTH_VERIFY = "GARMIN_AUTH_VERIFY"

    private val OAUTH_VERIFIER = "oauth_verifier"
    private val OAUTH_TOKEN = "oauth_token"
    private val USER_ID = "user_id"
    private val REDIRECT_URL = "redirect_url"
    private val CALLBACK_URL = "callback_url"

    /**
     * Empty until the first API response sets it; the WebView client compares each navigation
     * against it as a prefix.
     */
    private var callbackUrl: String = ""

    // Splits the query string of the redirect URL into key/value pairs
    private fun parseRedirectURI(redirectUrl: String): HashMap<String, String> {
        val parsedValue = HashMap<String, String>()
        val split = redirectUrl.split("?")
        // The URL must contain '?', otherwise split[1] is out of range; the values are stored as
        // they appear in the URL, without decoding.
        val params: List<String> = split[1].split("&")
        for (param in params) {
            if (param.contains("=")) {
                // Only the first two pieces are kept, so "a=b=c" stores a -> b, and a parameter
                // with no '=' maps to an empty string.
                val split1 = param.split("=")
                val key = split1[0]
                val value = param.split("=")[1]
                parsedValue[key] = value
            } else {
                parsedValue[param] = ""
            }
        }
        return parsedValue
    }

    override fun apiCallSuccess(responseJsonString: String, tag: String) {
        // Stores the callback prefix before the page is shown, so the client can recognise the
        // redirect when the page sends the browser back.
        if (tag == TAG_GARMIN_AUTH) {
            try {
                val getTokenObject = JSONObject(responseJsonString)
                callbackUrl = getTokenObject.getString(CALLBACK_URL)
                mGarminAuthView.onUrlReceived(getTokenObject.getString(REDIRECT_URL))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (tag == TAG_GARMIN_AUTH_VERIFY) {
            val verifier = JSONObject(responseJsonString)
            // The backend signals success by including status_message; otherwise the err field
            // holds the message shown to the user.
            if (verifier.has("status_message")) {
                mGarminAuthView.onAuthSuccess()
            } else {
                mGarminAuthView.onAuthFailure(verifier.getString("err"))
            }
        }
    }

    fun connectGarmin() {
        // Without a logged-in token no request is sent, and the view gets no callback at all.
        val token = BaseApplication.getLoginModel()?.authToken
        if (token != null) {
            enqueueCall(
                restApiService.getGarminRedirectUrl(token), TAG_GARMIN_AUTH, this
            )
        }
    }

    fun verifyAuth(oauth_verifier: String?, oauth_token: String?, user_id: String?) {
        val jsonObject = JSONObject()
        try {
            // Putting a null value removes the key, so a missing token or user id is left out of
            // the body.
            jsonObject.put(OAUTH_VERIFIER, oauth_verifier)
            jsonObject.put(OAUTH_TOKEN, oauth_token)
            jsonObject.put(USER_ID, user_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Converted to a Gson JsonElement because the verify endpoint takes that type.
        val jsonElement = Gson().fromJson(jsonObject.toString(), JsonElement::class.java)

        enqueueCall(
            restApiService.validateGarminAuth(jsonElement),
            TAG_GARMIN_AUTH_VERIFY,
            this
        )
    }

    /**
     * Covers both requests, so a failed login page fetch also brings up the retry dialog.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse, tag: String) {
        mGarminAuthView.onAuthFailure(errorResponse.errorMessage)
    }

    fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Page start and finish events drive the activity's progress bar.
             */
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mGarminAuthView.onLoaded()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mGarminAuthView.onLoading()

            }

            /**
             * Every URL is loaded here and true is returned, so the WebView never navigates on its
             * own; a null request falls through to the default handling.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.let {
                    if (it.startsWith(callbackUrl)) {
                        val processedUrl = parseRedirectURI(it)
                        // A verifier that is missing, empty or the literal text "null" counts as
                        // the user declining access.
                        if (processedUrl.containsKey(OAUTH_VERIFIER) && (!processedUrl[OAUTH_VERIFIER].isNullOrEmpty()
                                    && processedUrl[OAUTH_VERIFIER] != "null")
                        ) {
                            verifyAuth(
                                processedUrl[OAUTH_VERIFIER],
                                processedUrl[OAUTH_TOKEN],
                                processedUrl[USER_ID]
                            )
                        } else {
                            mGarminAuthView.onAuthFailure(GlobalAppData.getInstance().getString(R.string.android_main_permission_denied))
                        }
                    }
                    // This also runs for callback URLs, so the callback page loads while the
                    // verify request is in flight.
                    view?.loadUrl(it)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

        }

    }
}
