/*
 * The stand-in server's store (see StandInServer.kt): what the seed file holds and what calls have posted since, the
 * signed-in sessions, the codes held for verification, and the mail the backend would have sent.
 *
 * The seed is one JSON object: "users" (each with its "email", "password", optional "employeeId" and the "login"
 * model that sign-in answers), "companies", "indexes" (search index name -> its records), "documents" (path ->
 * what a GET of that path finds) and "defaultProfilePic" (the picture of a new account). A part adds the data its jobs
 * need under these keys.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.UUID

class Store(seed: JsonObject) {

    val users: MutableList<JsonObject> = seed.list("users").toMutableList()
    val companies: List<JsonObject> = seed.list("companies")
    val indexes: Map<String, List<JsonObject>> =
        seed.getAsJsonObject("indexes")?.entrySet()?.associate { (name, records) -> name to records.asJsonArray.map { it.asJsonObject } }
            ?: emptyMap()
    val documents: MutableMap<String, JsonElement> =
        seed.getAsJsonObject("documents")?.entrySet()?.associate { it.key to it.value }?.toMutableMap() ?: HashMap()

    /** The Cloudinary public id of the picture that a new account gets: the plain placeholder that UploadRules serves. */
    val defaultProfilePic: String? = seed.get("defaultProfilePic")?.asString

    /** Token -> signed-in user. */
    val sessions = HashMap<String, JsonObject>()

    /** Codes held until a call checks them, by purpose and e-mail (e.g. "otp:ana@example.org"). */
    val codes = HashMap<String, String>()

    /** The mail the backend would have sent (e-mail, text); runs print it too. */
    val outbox = ArrayList<Pair<String, String>>()

    /** Uploaded files, by the path that serves them. */
    val files = HashMap<String, ByteArray>()

    private val random = SecureRandom()

    fun user(email: String?): JsonObject? = users.firstOrNull { it.text("email").equals(email, ignoreCase = true) }

    /** Starts a session for the user: their login model with a new token, which later calls carry as X-XSRF-TOKEN. */
    fun signIn(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        return user.getAsJsonObject("login").deepCopy().apply { addProperty("authToken", token) }
    }

    /** Holds a new code of the given number of digits for the purpose and e-mail, and mails it. */
    fun holdCode(purpose: String, email: String, digits: Int, text: (String) -> String): String {
        val code = (1..digits).joinToString("") { random.nextInt(10).toString() }
        codes["$purpose:${email.lowercase()}"] = code
        mail(email, text(code))
        return code
    }

    /** True, and the code is used up, when it is the one held for the purpose and e-mail. */
    fun takeCode(purpose: String, email: String?, code: String?): Boolean {
        val key = "$purpose:${email?.lowercase()}"
        if (code == null || codes[key] != code) return false
        codes.remove(key)
        return true
    }

    fun mail(to: String, text: String) {
        outbox.add(to to text)
        println("STAND-IN: mail to $to: $text")
    }

    /**
     * The document store, for calls that no rule takes: GET answers what was seeded, posted or put at the path (or the
     * item of the list at the parent path whose id is the last segment); POST appends to a list or stores a document;
     * PUT stores; DELETE removes.
     */
    fun documents(call: Call): Reply {
        val path = call.path
        val parent = path.substringBeforeLast('/')
        val id = path.substringAfterLast('/')
        val item = (documents[parent] as? JsonArray)?.firstOrNull { (it as? JsonObject)?.text("id") == id }
        // A GET with a query first looks for a document seeded under the path and the raw query
        // exactly as sent, so parameter order and encoding must match the seeded key; failing
        // that, the path's own document or the list item is answered.
        return when (call.method) {
            "GET" -> (call.rawQuery?.let { documents["$path?$it"] } ?: documents[path] ?: item)?.let { Reply.json(it) }
                ?: Reply.message(404, "Not found")
            "PUT" -> {
                documents[path] = call.json
                saved(call.json)
            }
            "POST" -> {
                val list = documents[path] as? JsonArray
                if (list == null) {
                    documents[path] = call.json
                } else {
                    val doc = call.json
                    if (doc is JsonObject && !doc.has("id")) {
                        doc.addProperty("id", (list.mapNotNull { (it as? JsonObject)?.get("id")?.asString?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
                    }
                    list.add(doc)
                }
                saved(call.json)
            }
            "DELETE" -> when {
                documents.remove(path) != null -> Reply.message(200, "Deleted")
                item != null -> (documents[parent] as JsonArray).remove(item).let { Reply.message(200, "Deleted") }
                else -> Reply.message(404, "Not found")
            }
            else -> Reply.message(405, "Method not allowed")
        }
    }

    /** The saved document, with the status message that callers read. */
    private fun saved(doc: JsonElement) = if (doc is JsonObject) {
        Reply.json(doc.deepCopy().apply { if (!has("status_message")) addProperty("status_message", "Saved") })
    } else {
        Reply.message(200, "Saved")
    }
}

fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.list(name: String): List<JsonObject> = getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
