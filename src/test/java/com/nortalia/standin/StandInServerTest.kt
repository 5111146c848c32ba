package com.nortalia.standin

import android.app.Application
import com.google.gson.Gson
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.model.LoginModel
import com.nortalia.module.base.networking.di.dependencies.NetworkModule
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideApiHeadersInterceptorFactory
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideCachingControlFactory
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideGsonFactory
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideHttpCacheFactory
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideOkHttpClientFactory
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvideRetrofitFactory
import com.nortalia.module.base.networking.di.dependencies.NetworkModule_ProvidesLogginInterceptorFactory
import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.torvotec.waitForCalls
import com.torvotec.mindfulness.di.modules.HttpModule
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stand-in server, started inside Robolectric's sandbox with a seed of the test's own: the setting points the
 * base module's HttpUtil at it, a sign-in sent through HttpUtil's connection answers the seeded user's login model,
 * and a call through the base Retrofit carries its token and is answered from the seed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServerTest {

    /**
     * Written afresh for each test instance: one user with the password pw-1 and a login record,
     * and one document stored under the mindfulness content path.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"users": [{"email": "kim@acme.example", "password": "pw-1", "login": {"userId": 5, "company_id": 7, "name": "Kim"}}],
            "documents": {"/torvotec/api/v1/mindfulness/content": {"data": [{"heading": "Breathe", "items": []}]}}}""")
    }
    /**
     * Started when the test instance is made, so each test method gets its own server with this
     * seed.
     */
    private val server = StandInServer.start(seed)

    @After
    fun stop() {
        waitForCalls()
        server.stop()
    }

    @Test
    fun appSignsInAndItsAuthorisedCallsAreAnsweredFromTheSeed() {
        BaseApplication.initBaseApplication(RuntimeEnvironment.getApplication(), true)
        // Cleared so that the first call goes out without a token and must be refused.
        BaseApplication.loginModel = null
        HttpUtil.initiateBaseUrl()
        assertEquals(server.address, HttpUtil.baseUrl)

        val module = NetworkModule(RuntimeEnvironment.getApplication())
        // The client is put together from the same provider methods that the dependency graph
        // uses. The cache, caching control, headers interceptor and logging are therefore the
        // app's own.
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(module,
            NetworkModule_ProvideHttpCacheFactory.provideHttpCache(module), NetworkModule_ProvideCachingControlFactory.provideCachingControl(module),
            NetworkModule_ProvideApiHeadersInterceptorFactory.provideApiHeadersInterceptor(module),
            NetworkModule_ProvidesLogginInterceptorFactory.providesLogginInterceptor(module))
        val service = HttpModule().provideRestApiService(
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(module, NetworkModule_ProvideGsonFactory.provideGson(module), client))
        // With no signed-in user the answer is 401. After the sign-in, the same service gets 200.
        assertEquals(401, service.mindfulnessContent().execute().code())

        // A wrong password is answered with 400, not 401.
        assertEquals(400, signIn("pw-2").first)
        val (status, login) = signIn("pw-1")
        assertEquals(200, status)
        BaseApplication.loginModel = Gson().fromJson(login, LoginModel::class.java)
        assertEquals("Kim", BaseApplication.loginModel!!.name)

        val content = service.mindfulnessContent().execute()
        assertEquals(200, content.code())
        assertEquals("{data=[{heading=Breathe, items=[]}]}", content.body().toString())
    }

    /** POST /api/login as the app sends it, through the base module's connection helper. */
    private fun signIn(password: String): Pair<Int, String> {
        // The connection is built on the base URL set above. The !! fails if no connection is
        // returned.
        val connection = HttpUtil.getHttpUrlConnection("/api/login?loginAs=TorvoTec")!!
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        connection.outputStream.use {
            it.write("""{"email": "kim@acme.example", "password": "$password", "device": "android", "password_type": "password"}""".toByteArray())
        }
        // For an answer of 400 or above, the body is read from errorStream, because inputStream
        // would throw.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to stream.use { it.readBytes().decodeToString() }
    }
}
