/*
 * Stand-in server rules for the mindfulness and seven-minute modules (com.torvotec.mindfulness and .sevenminute
 * RestApiService): the mindfulness catalogue, a session's audio and its play and stop callbacks, and the save of an
 * activity. The catalogue is the document seeded at /torvotec/api/v1/mindfulness/content (sections of sessions, each
 * with its playback id, seconds and the paths of its audio and callbacks); it is answered with those paths made URLs
 * of this server, as the app takes them from the catalogue. A session's audio is a quiet tone of its seconds (WAV).
 * The callbacks and the saves are kept in the document store under their paths, with the user who sent them.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ActivityRules : Rules {

    const val CONTENT = "/torvotec/api/v1/mindfulness/content"
    const val SESSIONS = "/torvotec/api/v1/mindfulness/sessions"
    const val SAVE = "/torvotec/api/v1/activity/save"

    override fun register(server: StandInServer) {
        server.route("GET", CONTENT) { call ->
            call.store.documents[CONTENT]?.let { Reply.json(absolute(it.deepCopy(), call.server.address)) }
                ?: Reply.message(404, "No mindfulness content")
        }
        server.route("GET", "/torvotec/api/v1/mindfulness/audio/{id}", open = true) { call ->
            session(call, call.params.getValue("id").substringBefore('.'))
                ?.let { Reply(200, tone(it.get("seconds")?.asInt ?: 60), "audio/wav") }
                ?: Reply.message(404, "No such session")
        }
        server.route("GET", "/torvotec/api/v1/mindfulness/session/{event}") { call ->
            val event = call.params.getValue("event")
            val seconds = call.query["seconds"]
            when {
                event != "play" && event != "stop" -> Reply.message(404, "Not found")
                session(call, call.query["sessionId"]) == null -> Reply.message(404, "No such session")
                event == "stop" && seconds?.toIntOrNull() == null -> Reply.message(400, "The seconds listened are missing")
                else -> {
                    keep(call, SESSIONS, JsonObject().apply {
                        addProperty("sessionId", call.query["sessionId"])
                        addProperty("event", event)
                        seconds?.let { addProperty("seconds", it.toInt()) }
                    })
                    Reply.message(200, if (event == "play") "Session started" else "Session saved")
                }
            }
        }
        server.route("POST", SAVE) { call ->
            // A night's sleep is saved as its minutes from a start alone
            val needed = if (call.field("activity_type") == "track_sleep") listOf("activity_id", "start_time") else listOf("activity_id", "start_time", "end_time")
            val missing = needed.filter { call.field(it).isNullOrEmpty() }
            if (missing.isNotEmpty()) {
                Reply.message(400, "Missing ${missing.joinToString()}")
            } else {
                keep(call, SAVE, call.obj)
                Reply.message(200, "${call.field("activity_name") ?: "Activity"} saved")
            }
        }
    }

    /** The catalogue's session whose playback id is the given one, or null. */
    private fun session(call: Call, id: String?): JsonObject? = (call.store.documents[CONTENT] as? JsonObject)
        ?.getAsJsonArray("data")?.flatMap { it.asJsonObject.getAsJsonArray("items") ?: JsonArray() }
        ?.map { it.asJsonObject.getAsJsonObject("playback") }
        ?.firstOrNull { it?.text("id") == id }

    /** Appends the document, with the sender's user id, to the list kept at the path. */
    private fun keep(call: Call, path: String, doc: JsonObject) {
        doc.add("userId", call.user?.getAsJsonObject("login")?.get("userId"))
        (call.store.documents.getOrPut(path) { JsonArray() } as JsonArray).add(doc)
    }

    /** Every string that is a path of this server ("/...") made a URL of it. */
    private fun absolute(element: JsonElement, address: String): JsonElement = when {
        element is JsonObject -> element.apply { entrySet().forEach { it.setValue(absolute(it.value, address)) } }
        element is JsonArray -> JsonArray().apply { element.forEach { add(absolute(it, address)) } }
        element is JsonPrimitive && element.isString && element.asString.startsWith("/") -> JsonPrimitive(address + element.asString)
        else -> element
    }

    /** A quiet 220 Hz tone of the given seconds, 8 kHz 16-bit mono PCM in a WAV file. */
    private fun tone(seconds: Int): ByteArray {
        val samples = 8000 * seconds
        val wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 2 * samples).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(2 * samples)
        for (i in 0 until samples) wav.putShort((2000 * Math.sin(2 * Math.PI * 220 * i / 8000)).toInt().toShort())
        return wav.array()
    }
}
