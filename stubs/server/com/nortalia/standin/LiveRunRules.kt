/*
 * Stand-in server rules for the live-run leaderboard (the main app's CentralApiServiceVFit, which
 * LiveRunImplementation posts to while a workout is tracked): POST /trackLiveActivity takes the runner's name, photo,
 * user and company ids and current run (distance, pace, start time, steps, type). The runs of one company and activity
 * type race together: the server keeps each runner's latest post, writes the race's leaderboard (runners by distance,
 * farthest first) to the Firestore document liveActivities/<company>_<type>, which the app listens to, and answers that
 * document's id as status_message.
 */
package com.nortalia.standin

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonArray
import com.google.gson.JsonObject

object LiveRunRules : Rules {

    override fun register(server: StandInServer) {
        server.route("POST", "/trackLiveActivity") { call ->
            val post = call.json.asJsonObject
            val run = post.getAsJsonObject("activityData") ?: JsonObject()
            val race = "${post.get("companyId")?.asInt ?: 0}_${run.text("type") ?: "walking"}"
            val runners = call.store.documents.getOrPut("/liveActivities/$race") { JsonArray() }.asJsonArray
            runners.firstOrNull { it.asJsonObject.get("userId") == post.get("userId") }?.let { runners.remove(it) }
            runners.add(JsonObject().apply {
                add("userId", post.get("userId"))
                add("name", post.get("name"))
                add("photo", post.get("photo"))
                addProperty("distance", run.get("currentDistance")?.asInt ?: 0)
                addProperty("steps", run.get("steps")?.asInt ?: 0)
                add("pace", run.get("pace"))
                addProperty("updatedAt", System.currentTimeMillis() / 1000)
            })
            val leaders = runners.map { it.asJsonObject }.sortedByDescending { it.get("distance").asInt }
            FirebaseFirestore.getInstance().collection("liveActivities").document(race)
                .set(mapOf("leaders" to leaders.map { leader -> leader.entrySet().associate { (key, value) -> key to plain(value) } }))
            Reply.message(200, race)
        }
    }

    /** A JSON value as Firestore's SDK gives fields: numbers as Long or Double, text as String. */
    private fun plain(value: com.google.gson.JsonElement): Any? = when {
        value.isJsonNull -> null
        value.asJsonPrimitive.isNumber -> value.asNumber.toDouble().let { if (it % 1 == 0.0) it.toLong() else it }
        else -> value.asString
    }
}
