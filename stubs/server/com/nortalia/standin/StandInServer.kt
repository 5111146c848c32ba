/*
 * Stand-in server for the app's backends, which can't be reached from this machine: its REST backend, the Cloud
 * Functions hosts, the feed's GraphQL endpoint, Algolia search and Cloudinary uploads. It runs in-process on a loopback
 * port (plain http, and https for the search client, which only speaks https), answers from a seed file of JSON and from
 * what it was sent, and sets the system property torvotec.server (and torvotec.search) that points the app's clients at
 * it. A module's rules stand in a file of their own (AuthRules.kt, ...) and are listed in RULES below; a call that no
 * rule takes is served by the document store: what is posted or put to a path is what a GET of that path returns.
 */
package com.nortalia.standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/** A module's rules: the routes that it adds to the server. */
fun interface Rules {
    fun register(server: StandInServer)
}

class StandInServer private constructor(val store: Store) {

    private class Route(val method: String, val pattern: List<String>, val open: Boolean, val rule: (Call) -> Reply)

    private val routes = ArrayList<Route>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The address of the REST backend, the Cloud Functions hosts, the GraphQL endpoint and the uploads. */
    val address = "http://127.0.0.1:${http.address.port}"

    /** The search host as Algolia's client takes it (host:port; that client always speaks https). */
    val searchHost = "127.0.0.1:${https.address.port}"

    /**
     * Adds a route. A segment {name} of the path takes any one segment (Call.params["name"]) and a last segment *
     * takes the rest of the path (Call.params["*"]). Unless open, a call must carry the X-XSRF-TOKEN of a signed-in
     * user (Call.user).
     */
    fun route(method: String, path: String, open: Boolean = false, rule: (Call) -> Reply) {
        routes.add(Route(method, segments(path), open, rule))
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            // Every call is answered under the store's lock, so calls are served one at a time
            // even though the executor has several threads.
            synchronized(store) { answer(exchange) }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.message(500, e.toString())
        }
        println("STAND-IN: ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        exchange.responseHeaders.set("Content-Type", reply.type)
        reply.headers.forEach { (name, values) -> values.forEach { exchange.responseHeaders.add(name, it) } }
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    private fun answer(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.replace(Regex("/+"), "/").trimEnd('/').ifEmpty { "/" }
        val call = Call(exchange.requestMethod, path, exchange.requestURI.rawQuery, exchange.requestHeaders,
            exchange.requestBody.readBytes(), store, this)
        val parts = segments(path)
        for (route in routes) {
            if (route.method != call.method) continue
            val params = match(route.pattern, parts) ?: continue
            call.params = params
            if (!route.open && call.user == null) return Reply.message(401, "Please sign in again")
            return route.rule(call)
        }
        if (call.user == null) return Reply.message(401, "Please sign in again")
        return store.documents(call)
    }

    private fun match(pattern: List<String>, parts: List<String>): Map<String, String>? {
        val params = HashMap<String, String>()
        for ((i, p) in pattern.withIndex()) {
            if (p == "*") return params.apply { put("*", parts.drop(i).joinToString("/")) }
            val part = parts.getOrNull(i) ?: return null
            if (p.startsWith("{")) params[p.trim('{', '}')] = part else if (p != part) return null
        }
        return if (pattern.size == parts.size) params else null
    }

    private fun start(): StandInServer {
        RULES.forEach { it.register(this) }
        val tls = tlsContext()
        https.httpsConfigurator = HttpsConfigurator(tls)
        // Only the search client connects over https; it trusts this server's own certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        val executor = Executors.newCachedThreadPool { Thread(it, "stand-in").apply { isDaemon = true } }
        for (server in listOf(http, https)) {
            server.createContext("/") { handle(it) }
            server.executor = executor
            server.start()
        }
        System.setProperty(PROPERTY, address)
        System.setProperty(SEARCH_PROPERTY, searchHost)
        return this
    }

    fun stop() {
        http.stop(0)
        https.stop(0)
        System.clearProperty(PROPERTY)
        System.clearProperty(SEARCH_PROPERTY)
    }

    companion object {
        /** The system property that points the app's clients at this server (its address, http://127.0.0.1:port). */
        const val PROPERTY = "torvotec.server"

        /** The system property that points the search client at this server (127.0.0.1:port, https). */
        const val SEARCH_PROPERTY = "torvotec.search"

        /** The system property naming the seed file that the start command loads. */
        const val SEED_PROPERTY = "torvotec.seed"

        /** Each module's rules; a part adds its own file's object here. */
        val RULES: List<Rules> = listOf(AuthRules, SearchRules, UploadRules, WalletRules, FeedRules, ActivityRules, LiveRunRules, CommunityRules,
            LoggingRules, AppRules, HomeRules, TrackerRules)

        /** Starts a server on free loopback ports with the seed file's data, and points the app's clients at it. */
        @JvmStatic
        fun start(seed: File = File(System.getProperty(SEED_PROPERTY, "stubs/server/seed.json"))): StandInServer =
            StandInServer(Store(JsonParser.parseString(seed.readText()).asJsonObject)).start()

        internal fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

        private fun tlsContext(): SSLContext {
            val password = "stand-in".toCharArray()
            val file = File(Files.createTempDirectory("stand-in").toFile(), "stand-in.p12")
            val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair",
                "-alias", "stand-in", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1", "-validity", "30", "-storetype", "PKCS12", "-keystore", file.path,
                "-storepass", String(password), "-keypass", String(password)).redirectErrorStream(true).start()
            val output = keytool.inputStream.readBytes().decodeToString()
            check(keytool.waitFor() == 0) { "keytool failed: $output" }
            val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
            file.delete()
            val keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, password) }
            // The trust store holds only this server's self-signed certificate, so once its
            // factory becomes the default, an HttpsURLConnection that keeps that default trusts no
            // other host, unlike the JDK's default, which trusts the public certificate
            // authorities.
            val trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(keys) }
            // The first provider's TLS: the JDK's, or inside Robolectric's sandbox the Conscrypt that it puts first
            // (the JDK's TLS fails there, as it takes Conscrypt's EC parameters).
            return SSLContext.getInstance("TLS").apply {
                init(keyManagers.keyManagers, trustManagers.trustManagers, null)
            }
        }
    }
}

/** One request as a rule sees it. */
class Call(
    val method: String,
    val path: String,
    rawQuery: String?,
    val headers: Headers,
    val body: ByteArray,
    val store: Store,
    val server: StandInServer,
) {
    /** The values of the route's {name} segments. */
    var params: Map<String, String> = emptyMap()

    /** The query parameters. */
    val query: Map<String, String> = decodeForm(rawQuery)

    val rawQuery: String? = rawQuery

    /** The signed-in user whose token the call carries, or null. */
    val user: JsonObject? get() = headers.getFirst("X-XSRF-TOKEN")?.let { store.sessions[it] }

    /** The body as JSON (JsonNull when empty). */
    val json: JsonElement by lazy {
        if (body.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(body.decodeToString())
    }

    /** The body's object, or an empty object. */
    val obj: JsonObject get() = json as? JsonObject ?: JsonObject()

    /** A string field of the body's object, or null. */
    fun field(name: String): String? = obj.get(name)?.takeUnless { it.isJsonNull }?.asString

    /** The parts of a multipart/form-data body. */
    val parts: List<Part> by lazy {
        val type = headers.getFirst("Content-Type") ?: ""
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) emptyList() else Part.parse(body, boundary)
    }

    companion object {
        fun decodeForm(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    }
}

/** A part of a multipart body: its field name, its file name if it is a file, and its bytes. */
class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text: String get() = bytes.decodeToString()

    companion object {
        fun parse(body: ByteArray, boundary: String): List<Part> {
            val text = String(body, Charsets.ISO_8859_1) // one char a byte, so offsets are byte offsets
            return text.split("--$boundary").mapNotNull { chunk ->
                val head = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
                val disposition = chunk.substring(0, head).lines().firstOrNull { it.startsWith("Content-Disposition", true) }
                    ?: return@mapNotNull null
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
                val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                Part(name, fileName, chunk.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }
        }
    }
}

/** An answer: status, body, its content type and any other headers (name -> values). */
class Reply(
    val status: Int,
    val bytes: ByteArray,
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, List<String>> = emptyMap(),
) {
    companion object {
        private val gson = GsonBuilder().serializeNulls().create()

        fun json(body: JsonElement, status: Int = 200) = Reply(status, gson.toJson(body).toByteArray())

        /** {"status_message": text}, the shape in which the backend reports a result or an error. */
        fun message(status: Int, text: String) = json(JsonObject().apply { addProperty("status_message", text) }, status)

        fun list(items: Iterable<JsonElement>) = json(JsonArray().apply { items.forEach { add(it) } })
    }
}
