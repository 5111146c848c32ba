/*
 * Tests the base module's shared services under Robolectric: encrypting the stored login, the
 * headers the API interceptor adds, how the base URL follows the environment and the login,
 * turning HTTP error bodies into error responses, and building image URLs. BaseApplication and
 * HttpUtil keep their state in static members for the whole process. start() therefore resets that
 * state before every test: it clears the system property, initialises the application, drops the
 * login and recomputes the base URL. Without this, one test's login or environment would leak into
 * the next.
 */
package com.nortalia.module.base

import android.app.Application
import android.os.Build
import com.google.gson.Gson
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.base.networking.interceptor.ApiHeadersInterceptor
import com.nortalia.module.base.networking.networkUtils.Environment
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.module.base.utils.decryptLoginModel
import com.nortalia.module.base.utils.encryptLoginModel
import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseModuleTest {

    /**
     * The fixture login has a null baseUrl, so making it the current login leaves the base URL at
     * the environment's default.
     */
    private val login = LoginModel().apply {
        authToken = "token-42"
        userId = 42
        name = "Kim Lee"
        emailId = "kim@acme.example"
        baseUrl = null
    }

    @Before
    fun start() {
        // Cleared before initiateBaseUrl runs, so the URL isn't computed with a property left set
        // by an earlier test.
        System.clearProperty(HttpUtil.STAND_IN_PROPERTY)
        BaseApplication.initBaseApplication(RuntimeEnvironment.getApplication(), true)
        // Tests that need a login set it themselves; nulling it here keeps a previous test's login
        // out of the headers and the base URL.
        BaseApplication.loginModel = null
        HttpUtil.initiateBaseUrl()
    }

    @Test
    fun storedLoginIsEncryptedAndReadBack() {
        val stored = Gson().toJson(encryptLoginModel(login))
        // Only the quoted forms are checked, so the test fails if any of these values appears as a
        // plain JSON string in the stored record.
        listOf("token-42", "Kim Lee", "kim@acme.example", "42").forEach { assertEquals(false, stored.contains("\"$it\"")) }

        // Decrypting must restore every field, with userId back as an Int.
        val read = decryptLoginModel(stored)!!
        assertEquals("token-42", read.authToken)
        assertEquals(42, read.userId)
        assertEquals("Kim Lee", read.name)
        assertEquals("kim@acme.example", read.emailId)
        // A record whose userIdString doesn't decrypt gives null rather than a login with some
        // fields filled.
        assertNull(decryptLoginModel("""{"userIdString": "bm90IG91cnM=", "authToken": "x"}"""))
    }

    @Test
    fun apiHeadersCarryTheUsersTokenAndDevice() {
        BaseApplication.loginModel = login
        var sent: Request? = null
        val original = Request.Builder().url("https://api.service.example/api/v1/me").header("stale", "1").build()
        // Interceptor.Chain is an interface, so a dynamic proxy serves it. request() returns the
        // original request, and proceed() records what was sent and answers with a bare 200. Every
        // other method returns null.
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, args ->
            when (method.name) {
                "request" -> original
                "proceed" -> (args[0] as Request).let {
                    sent = it
                    Response.Builder().request(it).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                }
                else -> null
            }
        } as Interceptor.Chain
        ApiHeadersInterceptor().intercept(chain)

        // The token header carries the current login's authToken. Because "stale" is missing from
        // the sent request, the request is rebuilt rather than passed on with its old headers.
        assertEquals("token-42", sent!!.header("X-XSRF-TOKEN"))
        assertEquals("android", sent!!.header("device"))
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, sent!!.header("device_name"))
        assertEquals("PerksApp", sent!!.header("appName"))
        assertNull(sent!!.header("stale"))
    }

    @Test
    fun baseUrlFollowsTheEnvironmentAndTheLogin() {
        // With no login and the property cleared, the default environment gives the production
        // host.
        assertEquals("https://api.service.example", HttpUtil.baseUrl)
        // After initHttpUtil(false), each environment the test sets is expected to select its own
        // host.
        HttpUtil.initHttpUtil(false)
        HttpUtil.environment = Environment.UAT
        assertEquals("https://api-uat.service.example", HttpUtil.baseUrl)
        HttpUtil.environment = Environment.TEST_IN
        assertEquals("https://api-in.service.example", HttpUtil.baseUrl)

        // A login whose base_url is set takes precedence over the environment's host.
        BaseApplication.convertLoginModel("""{"base_url": "https://acme.service.example"}""")
        assertEquals("https://acme.service.example", HttpUtil.baseUrl)
        // initHttpUtil(true) is expected to bring back the production host, even with the login
        // above still set.
        HttpUtil.initHttpUtil(true)
        assertEquals("https://api.service.example", HttpUtil.baseUrl)
        // The environment is static, so it is put back to PROD for the tests that follow.
        HttpUtil.environment = Environment.PROD
    }

    @Test
    fun httpErrorBodyBecomesAnErrorResponse() {
        val json = MediaType.parse("application/json")
        // With a response body, status_message becomes the error message, and code 401 maps to
        // AUTHORIZATION.
        val expired = ErrorHandler.getInstance().getErrorMessage(ResponseBody.create(json, """{"status_message": "Session expired"}"""), 401)
        assertEquals("Session expired", expired.errorMessage)
        assertEquals(401, expired.responseCode)
        assertEquals(ErrorEnum.AUTHORIZATION, expired.errorEnumType)

        // With a plain string and code 426, the type is FORCE_UPDATE and the string is kept as the
        // message.
        assertEquals(ErrorEnum.FORCE_UPDATE, ErrorHandler.getInstance().getErrorMessage("Please update", 426).errorEnumType)
        assertEquals("Please update", ErrorHandler.getInstance().getErrorMessage("Please update", 426).errorMessage)
        // A body without status_message falls back to the generic string resource, and code 500
        // maps to OTHER.
        val unreadable = ErrorHandler.getInstance().getErrorMessage("""{"error": 1}""", 500)
        assertEquals(ErrorEnum.OTHER, unreadable.errorEnumType)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_global_error_message_generic), unreadable.errorMessage)
    }

    @Test
    fun cloudinaryUrlIsBuiltFromPublicIdAndSize() {
        // The singleton's private mInstance is reset through reflection, so getInstance builds a
        // fresh manager instead of reusing one made by another test.
        CloudinaryManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val manager = CloudinaryManager.getInstance()
        // A thumbnail URL is c_fit with height 123 and width 217, then version v1, then the public
        // id. A profile URL is a plain 200 by 200 with no version segment.
        assertEquals("https://res.cloudinary.com/torvotec/image/upload/c_fit,h_123,w_217/v1/team/photo", manager.getThumbImage("team/photo"))
        assertEquals("https://res.cloudinary.com/torvotec/image/upload/h_200,w_200/me", manager.getProfileImage("me"))
        // Given the same public id, the big image must not come out as the thumbnail URL.
        assertNotEquals(manager.getThumbImage("a"), manager.getBigImage("a"))
    }
}
