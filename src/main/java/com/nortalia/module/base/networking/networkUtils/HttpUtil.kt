/*
 * Holds process-wide backend settings and builds request metadata from them. isProduction and
 * environment select the URL prefix, host name and certificate pin. A prefix stored by
 * updateBaseUrl overrides the built-in host, and the system property is read only when no prefix
 * is stored. The headers property feeds OkHttp interceptors, while getHttpUrlConnection sets
 * similar fields on a plain HttpURLConnection. Both read the login token and locale from
 * BaseApplication at call time. Call initHttpUtil before updateBaseUrl, because the prefix lands
 * in the slot for whichever mode is current at that moment.
 */
package com.nortalia.module.base.networking.networkUtils

import android.os.Build

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.manager.LocalManager
import com.nortalia.module.base.model.LoginModel

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.HashMap

import okhttp3.Headers

object HttpUtil {

    /**
     * The system property that, for runs and tests, names the address of the stand-in server that
     * replaces the built-in host (stubs/server; a prefix from the login still wins).
     */
    const val STAND_IN_PROPERTY = "torvotec.server"

    /**
     * Defaults to production. No getter caches its result, so changing this takes effect on the
     * next read.
     */
    var isProduction = true
    var environment = Environment.PROD

    val baseUrl: String
        get() = if (isProduction) productionUrlPrefix else testUrlPrefix
    /**
     * An empty string means no override; updateBaseUrl fills only the one of these that matches
     * isProduction.
     */
    private var productionPrefix = ""
    private var testPrefix = ""
    /**
     * Depends only on isProduction, not on environment.
     */
    val hostName: String
        get() = if (isProduction) "api.service.example" else "api-org.service.example"

    val certificate: String
        get() {
            if (isProduction)
                //Live Cert
                return "sha256/y7ZmsbbN5QGLLdRTjnKJbU1dMqaUiaVk2eqWUZgQqLY="
            else {
                //test
                var cert = "sha256/y7ZmsbbN5QGLLdRTjnKJbU1dMqaUiaVk2eqWUZgQqLY="
                // In test mode, environment picks the pin; PROD, or any value not matched below,
                // keeps the default assigned above.
                if (environment === Environment.UAT)
                    cert = "sha256/v2nlrQIVANmHJbLxCsEUJUw0SfPbWakhXRha651WroQ="
                else if (environment === Environment.TEST_IN)
                    cert = "sha256/LIbbaAiBWLUCkzfmAoVFdgIAVXld6IaPJ7cPWDpIPIs="
                else if (environment === Environment.TEST_ORG)
                    cert = "sha256/XosT673uSA8XntfoDbOyRrG9RO5sQtVYzirUZ0dKu3A="
                return cert
            }
        }

    fun initiateBaseUrl() {
        // An empty string is stored as the prefix and the getters treat it as unset, so this
        // resets the current mode's override back to the built-in host.
        updateBaseUrl("")
    }

    private val testUrlPrefix: String
        get() = if (testPrefix.length > 0) {
            testPrefix
        } else {
            // Lookup order is stored prefix, then system property, then environment. For example,
            // with neither prefix nor property set and UAT chosen, the uat host is returned.
            System.getProperty(STAND_IN_PROPERTY) ?: if (environment === Environment.UAT) {
                "https://api-uat.service.example"
            } else if (environment === Environment.TEST_IN) {
                "https://api-in.service.example"
            } else if (environment === Environment.TEST_ORG) {
                "https://api-org.service.example"
            } else {
                "https://api.service.example"
            }
        }

    private val productionUrlPrefix: String
        get() = if (productionPrefix.length == 0) {
            // Same order as the test getter, but without an environment step.
            System.getProperty(STAND_IN_PROPERTY) ?: "https://api.service.example"
        } else {
            productionPrefix
        }

    val headers: Headers
        get() {
            // Rebuilt on every read, so a new token or locale applies to the very next request.
            return Headers.of(setHeaderAuth())
        }


    private fun setHeaderAuth(): Map<String, String> {
        val baseClient = HashMap<String, String>()
        val application = BaseApplication
        // The token header is sent only once a login model with a token exists.
        if (application.loginModel?.authToken != null)
            baseClient["X-XSRF-TOKEN"] = application.loginModel!!.authToken!!
        baseClient["device"] = "android"
        baseClient["device_name"] = Build.MANUFACTURER + " " + Build.MODEL
        baseClient["os_version"] = "" + Build.VERSION.SDK_INT
        baseClient["appVersion"] = application.buildVersionName
        // appType is set only for the fitness build; appName is set in both branches.
        if (application.isFitApp) {
            baseClient["appType"] = "Fitness"
            baseClient["appName"] = "WellnessApp"
        } else {

            baseClient["appName"] = "PerksApp"
        }
        if (application.mApplication != null) {
            val locale = LocalManager().currentLocal(application.mApplication!!)
            // Accept-Language is left out when there is no application context or no locale
            // language.
            if (locale?.language != null) baseClient["Accept-Language"] = locale.language
        }
        return baseClient
    }


    @Throws(IOException::class)
    fun getHttpUrlConnection(api: String?): HttpURLConnection? {
        // The URL is baseUrl followed by api, so api must be the path that comes after the prefix,
        // for example "/v1/items".
        val str = setCorrectbaseUrl(api)
        // openConnection only configures the connection; the caller writes any body and reads the
        // reply.
        val conn = URL(str).openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.useCaches = false
        val application = BaseApplication
        if (application.loginModel != null && application.loginModel!!.authToken != null)
            conn.setRequestProperty("X-XSRF-TOKEN", application.loginModel!!.authToken)
        // Unlike the headers map, this adds Connection: Keep-Alive and sends no appType.
        conn.setRequestProperty("Connection", "Keep-Alive")
        conn.setRequestProperty("device", "android")
        conn.setRequestProperty("device_name", Build.MANUFACTURER + " " + Build.MODEL)
        conn.setRequestProperty("os_version", "" + Build.VERSION.SDK_INT)
        conn.setRequestProperty("appVersion", application.buildVersionName)
        if (application.isFitApp) {
            conn.setRequestProperty("appName", "WellnessApp")
        } else {
            conn.setRequestProperty("appName", "PerksApp")
        }
        if (application.mApplication != null) {
            val currentLocal = LocalManager().currentLocal(application.mApplication!!)
            conn.setRequestProperty("Accept-Language", currentLocal?.language)
        }

        return conn
    }

    /**
     * Joins pairs as key=value with "&" between them. Values are UTF-8 form-encoded and keys are
     * left as they are, so {q: "a b"} gives "q=a+b". Pair order follows HashMap iteration, and an
     * empty map gives an empty string.
     */
    fun getEncodedParams(params: HashMap<String, String>?): String? {
        // Check if params is null
        if (params == null) {
            return null
        }

        val sb = StringBuilder()

        for ((key, value) in params) {


            // We will process each value individually
            var `val`: String? = null

            try {

                `val` = URLEncoder.encode(value, "UTF-8")

            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            if (sb.length > 0) {
                sb.append("&")
            }

            sb.append(key).append("=").append(`val`)
        }


        return sb.toString()
    }

    fun setCorrectUrlPrefix(urlPrefix: String): String? {
        // Equivalent to baseUrl + urlPrefix.
        return if (isProduction) productionUrlPrefix + urlPrefix else testUrlPrefix + urlPrefix
    }

    private fun setCorrectbaseUrl(url: String?): String {
        return baseUrl + url
    }

    fun updateBaseUrl(loginModel: LoginModel?) {
        // A null login model or a null baseUrl leaves the stored prefix unchanged.
        updateBaseUrl(loginModel?.baseUrl);
    }

    fun updateBaseUrl(baseUrl: String?) {
        if (baseUrl != null) {
            if (isProduction) {
                productionPrefix = baseUrl
            } else {
                testPrefix = baseUrl
            }

        }
    }

    fun initHttpUtil(isProduction: Boolean) {
        // Only switches the mode; prefixes already stored for either mode are kept.
        this.isProduction = isProduction
    }


}
