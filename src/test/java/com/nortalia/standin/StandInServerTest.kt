package com.nortalia.standin

import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stand-in server, started inside Robolectric's sandbox as the app's tests start it, with a seed of the test's own:
 * a sign-in as the app sends it, then authorised calls answered from the seed and from what was posted before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandInServerTest {

    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"companies": [{"companyId": 7, "company": "Acme"}],
            "users": [{"email": "kim@acme.example", "password": "pw-1", "login": {"userId": 5, "company_id": 7, "name": "Kim"}}],
            "documents": {"/torvotec/api/v1/badges": [{"id": 1, "name": "First steps"}]}}""")
    }
    private val server = StandInServer.start(seed)

    @After
    fun stop() = server.stop()

    @Test
    fun signInThenAuthorisedCallsAnswerFromTheSeedAndFromWhatWasPosted() {
        assertEquals(server.address, System.getProperty(StandInServer.PROPERTY))
        val (refused, _) = call("POST", "/api/login?loginAs=TorvoTec", null, """{"email": "kim@acme.example", "password": "pw-2"}""")
        assertEquals(400, refused)

        val (status, login) = call("POST", "/api/login?loginAs=TorvoTec", null,
            """{"email": "kim@acme.example", "password": "pw-1", "device": "android", "password_type": "password", "company_id": 7}""")
        assertEquals(200, status)
        assertEquals("Kim", login.asJsonObject["name"].asString)
        val token = login.asJsonObject["authToken"].asString

        assertEquals(401, call("GET", "/torvotec/api/v1/badges", null).first)
        assertEquals("First steps", call("GET", "/torvotec/api/v1/badges", token).second.asJsonArray[0].asJsonObject["name"].asString)
        assertEquals(200, call("POST", "/torvotec/api/v1/badges", token, """{"name": "Early bird"}""").first)
        assertEquals("Early bird", call("GET", "/torvotec/api/v1/badges/2", token).second.asJsonObject["name"].asString)
        assertEquals(200, call("DELETE", "/torvotec/api/v1/badges/1", token).first)
        assertEquals(1, call("GET", "/torvotec/api/v1/badges", token).second.asJsonArray.size())

        call("POST", "/api/logout", token, """{"device": "android"}""")
        assertEquals(401, call("GET", "/torvotec/api/v1/badges", token).first)
    }

    private fun call(method: String, path: String, token: String?, body: String? = null): Pair<Int, com.google.gson.JsonElement> {
        val connection = URL(server.address + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("device", "android")
        token?.let { connection.setRequestProperty("X-XSRF-TOKEN", it) }
        body?.let {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        val text = stream?.use { it.readBytes().decodeToString() }.orEmpty()
        assertTrue(text.isNotEmpty())
        return connection.responseCode to JsonParser.parseString(text)
    }
}
