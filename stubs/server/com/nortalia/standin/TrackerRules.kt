/*
 * Stand-in server rules for the main app's trackers, syncs and shares (com.nortalia.torvotec fitTracker, sleepTracker,
 * stepsDetector, backgroundSync, feedShare), and for FitBit's web API, which the app reaches at this server's address.
 *
 * - POST /torvotec/api/v1/stepscount/save ({steps, date, calorie, connectedBundles, hourlyBreakdown}) and
 *   .../stepscount/history/save ({steps: [{date, step, calorie, hourlyBreakdown}], connectedBundles}): each day's count
 *   replaces the user's count of that day in the list at /torvotec/api/v1/stepscount/save (which the stats read).
 *   GET /torvotec/api/v1/stepscount?from&to answers the user's counts of those days (Garmin's, which its servers hand
 *   the backend, are kept there too) as {"totalSteps", "totalCalorieBurned", "history"}; GET .../garmin/sync needs a
 *   connected Garmin. POST .../stepscount/temp/save keeps the phone's step counter readings.
 * - POST /vantagefit/api/v1/activeCalories/save: each day's active calories replace the user's of that day.
 * - POST /vantagefit/api/v1/userActivity/share (a workout or a badge with its uploaded image) and
 *   /torvotec/api/v1/fitness/update/share (an activity with its caption, tags and images) add a post to the feed.
 * - POST /api/v2/gcm/register ({device, regId, ver, appType}): the user's push registration, one a user, kept at that
 *   path. POST /vantagefit/api/v1/foods/getDiaryData ({dateFrom, dateTo, filter}, dd-MM-yyyy): the user's diary of
 *   those days as {"data": [{date, diet: {waterCount}}]}, the glasses of water that the user's activity saves hold.
 * - FitBit: GET /1/user/-/activities/tracker/steps/date/{day|today}/{1d|7d}.json and /1.2/user/-/sleep/date/{day}.json
 *   answer, for the bearer of a token that FitBit's authorisation issued (CommunityRules), what the person's FitBit
 *   account recorded: the document /fitbit/<e-mail> {"steps": {"yyyy-MM-dd": count}, "sleep": [logs as FitBit keeps
 *   them: dateOfSleep, startTime, endTime, minutesAsleep, timeInBed, levels.summary.{deep,light,rem,wake}.minutes]}.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object TrackerRules : Rules {

    const val TEMP_STEPS = "/torvotec/api/v1/stepscount/temp/save"
    const val ACTIVE_CALORIES = "/vantagefit/api/v1/activeCalories/save"
    const val PUSH_REGISTRATION = "/api/v2/gcm/register"

    private val dayFormats = listOf("dd-MM-yyyy", "yyyy-MM-dd").map { DateTimeFormatter.ofPattern(it, Locale.ENGLISH) }
    private val iso = DateTimeFormatter.ISO_LOCAL_DATE
    private val posted = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.ENGLISH)

    override fun register(server: StandInServer) {
        server.route("POST", LoggingRules.STEPS) { call ->
            val day = day(call.field("date")) ?: return@route Reply.message(400, "A date is needed")
            val steps = call.obj.get("steps")?.takeUnless { it.isJsonNull } ?: return@route Reply.message(400, "Steps are needed")
            saveDay(call, day, call.obj.deepCopy().apply { add("steps", steps) })
            Reply.message(200, "Steps saved")
        }
        server.route("POST", "/torvotec/api/v1/stepscount/history/save") { call ->
            val days = call.obj.getAsJsonArray("steps")?.mapNotNull { it as? JsonObject }.orEmpty()
            if (days.isEmpty() || days.any { day(it.text("date")) == null }) return@route Reply.message(400, "Each day needs a date")
            days.forEach { saveDay(call, day(it.text("date"))!!, it.deepCopy().apply { add("steps", remove("step")) }) }
            Reply.message(200, "${days.size} days saved")
        }
        server.route("GET", "/torvotec/api/v1/stepscount") { call ->
            val from = day(call.query["from"]) ?: return@route Reply.message(400, "from is needed")
            val to = day(call.query["to"]) ?: from
            val history = counts(call).filter { day(it.text("date"))!! in from..to }
            Reply.json(JsonObject().apply {
                addProperty("totalSteps", history.sumOf { it.get("steps").asLong }.toString())
                addProperty("totalCalorieBurned", history.sumOf { it.get("calorie")?.takeUnless { c -> c.isJsonNull }?.asDouble ?: 0.0 }.toString())
                add("history", JsonArray().apply { history.forEach { add(it) } })
            })
        }
        server.route("GET", "/torvotec/api/v1/garmin/sync") { call ->
            if (call.user!!.text("garminUserId") == null) Reply.message(400, "No Garmin device is connected")
            else Reply.message(200, "Garmin synced")
        }
        server.route("POST", TEMP_STEPS) { call ->
            if (call.field("date") == null) return@route Reply.message(400, "A date is needed")
            list(call, TEMP_STEPS).add(call.obj.deepCopy().apply { add("userId", userId(call)) })
            Reply.message(200, "Reading saved")
        }
        server.route("POST", ACTIVE_CALORIES) { call ->
            val days = call.obj.getAsJsonArray("totalActiveCalories")?.mapNotNull { it as? JsonObject }.orEmpty()
            if (days.any { day(it.text("date")) == null }) return@route Reply.message(400, "Each day needs a date")
            val list = list(call, ACTIVE_CALORIES)
            days.forEach { calories ->
                list.removeAll { mine(call, it) && day(it.asJsonObject.text("date")) == day(calories.text("date")) }
                list.add(calories.deepCopy().apply { add("userId", userId(call)) })
            }
            Reply.message(200, "Active calories saved")
        }
        server.route("POST", "/vantagefit/api/v1/userActivity/share") { call ->
            val activity = call.field("activity") ?: return@route Reply.message(400, "The activity is needed")
            post(call, if (activity == "badge") "badge" else "fitness", "shared a $activity", call.field("cloudinaryImageUrl"),
                JsonArray(), JsonObject().apply { call.field("itemId")?.let { addProperty("itemId", it) } })
            Reply.message(200, "Shared to the feed")
        }
        server.route("POST", "/torvotec/api/v1/fitness/update/share") { call ->
            val images = call.obj.getAsJsonArray("images")?.map { it.asString }?.filter { it.isNotEmpty() }.orEmpty()
            val media = JsonArray().apply {
                images.drop(1).forEach { add(JsonObject().apply { addProperty("mediaType", 0); addProperty("link", it) }) }
            }
            post(call, "fitnessUpdate", call.field("richCaption") ?: "", images.firstOrNull(), media,
                JsonObject().apply { add("tags", call.obj.getAsJsonArray("tags") ?: JsonArray()) })
            Reply.message(200, "Posted to the feed")
        }
        server.route("POST", PUSH_REGISTRATION) { call ->
            if (call.field("regId").isNullOrBlank()) return@route Reply.message(400, "The registration id is needed")
            list(call, PUSH_REGISTRATION).apply { removeAll { mine(call, it) } }.add(call.obj.deepCopy().apply { add("userId", userId(call)) })
            Reply.message(200, "Registered")
        }
        server.route("POST", "/vantagefit/api/v1/foods/getDiaryData") { call ->
            val from = day(call.field("dateFrom")) ?: return@route Reply.message(400, "dateFrom is needed")
            val to = day(call.field("dateTo")) ?: return@route Reply.message(400, "dateTo is needed")
            val water = (call.store.documents[ActivityRules.SAVE] as? JsonArray ?: JsonArray()).filter { mine(call, it) }
                .map { it.asJsonObject }.filter { it.text("activity_type") == "water" }
            Reply.json(JsonObject().apply {
                add("data", JsonArray().apply {
                    generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.forEach { date ->
                        add(JsonObject().apply {
                            addProperty("date", date.format(dayFormats[0]))
                            add("diet", JsonObject().apply {
                                addProperty("waterCount", water.filter { day(it.text("start_time")) == date }.sumOf { it.get("value").asDouble }.toInt())
                            })
                        })
                    }
                })
            })
        }

        server.route("GET", "/1/user/-/activities/tracker/steps/date/{day}/{period}", open = true) { call ->
            val account = fitBit(call) ?: return@route fitBitRefusal()
            // The day may be written dd-MM-yyyy as well as yyyy-MM-dd here, while FitBit's web API
            // takes only yyyy-MM-dd; "today" is the server's own date, not the date in the FitBit
            // account's time zone as FitBit reckons it.
            val last = call.params.getValue("day").let { if (it == "today") LocalDate.now() else day(it) }
                ?: return@route Reply.message(400, "Invalid date")
            // Any period other than 7d.json answers a single day here, whereas FitBit's web API
            // also takes longer periods such as 30d and answers every day of them.
            val days = if (call.params["period"] == "7d.json") 7L else 1L
            val recorded = account.getAsJsonObject("steps") ?: JsonObject()
            Reply.json(JsonObject().apply {
                add("activities-tracker-steps", JsonArray().apply {
                    for (i in days - 1 downTo 0) {
                        val date = last.minusDays(i).format(iso)
                        add(JsonObject().apply { addProperty("dateTime", date); addProperty("value", (recorded.get(date)?.asLong ?: 0).toString()) })
                    }
                })
            })
        }
        server.route("GET", "/1.2/user/-/sleep/date/{day}", open = true) { call ->
            val account = fitBit(call) ?: return@route fitBitRefusal()
            // Like the steps route, this one also accepts a dd-MM-yyyy day, which FitBit's web API
            // refuses.
            val date = day(call.params.getValue("day").removeSuffix(".json"))?.format(iso) ?: return@route Reply.message(400, "Invalid date")
            val logs = account.getAsJsonArray("sleep")?.mapNotNull { it as? JsonObject }.orEmpty().filter { it.text("dateOfSleep") == date }
            fun stage(name: String) = logs.sumOf {
                it.getAsJsonObject("levels")?.getAsJsonObject("summary")?.getAsJsonObject(name)?.get("minutes")?.asInt ?: 0
            }
            Reply.json(JsonObject().apply {
                add("sleep", JsonArray().apply { logs.forEach { add(it) } })
                add("summary", JsonObject().apply {
                    addProperty("totalMinutesAsleep", logs.sumOf { it.get("minutesAsleep")?.asInt ?: 0 })
                    addProperty("totalSleepRecords", logs.size)
                    addProperty("totalTimeInBed", logs.sumOf { it.get("timeInBed")?.asInt ?: 0 })
                    add("stages", JsonObject().apply { listOf("deep", "light", "rem", "wake").forEach { addProperty(it, stage(it)) } })
                })
            })
        }
    }

    /** The day of a date as the app sends it (dd-MM-yyyy or yyyy-MM-dd, with or without a time), or null. */
    private fun day(text: String?): LocalDate? = text?.take(10)?.let { d ->
        dayFormats.firstNotNullOfOrNull { runCatching { LocalDate.parse(d, it) }.getOrNull() }
    }

    private fun userId(call: Call) = call.user!!.getAsJsonObject("login").get("userId")

    private fun mine(call: Call, doc: com.google.gson.JsonElement) = (doc as? JsonObject)?.get("userId") == userId(call)

    private fun list(call: Call, path: String) = call.store.documents.getOrPut(path) { JsonArray() } as JsonArray

    /** The user's step counts, one a day. */
    private fun counts(call: Call) = list(call, LoggingRules.STEPS).filter { mine(call, it) }.map { it.asJsonObject }

    private fun saveDay(call: Call, day: LocalDate, count: JsonObject) {
        val list = list(call, LoggingRules.STEPS)
        list.removeAll { mine(call, it) && day(it.asJsonObject.text("date")) == day }
        list.add(count.apply { add("userId", userId(call)) })
    }

    /** A new post of the user on the feed, newest first there. */
    private fun post(call: Call, type: String, description: String, image: String?, media: JsonArray, extra: JsonObject) {
        val posts = list(call, FeedRules.POSTS)
        val id = userId(call)
        posts.add(JsonObject().apply {
            addProperty("feedId", (posts.mapNotNull { (it as? JsonObject)?.get("feedId")?.asInt }.maxOrNull() ?: 0) + 1)
            addProperty("feedType", type)
            addProperty("description", description)
            addProperty("descriptionRichText", description)
            addProperty("image", image)
            addProperty("createdAt", LocalDateTime.now().format(posted))
            add("sender", id)
            add("fitnessSender", id)
            add("receivers", JsonArray().apply { add(id) })
            add("nominees", JsonArray())
            add("media", media)
            add("extraObject", extra)
            add("likes", JsonArray())
            add("comments", JsonArray())
        })
    }

    /** The FitBit account of the bearer of the request's token, or null when FitBit issued no such token. */
    private fun fitBit(call: Call): JsonObject? {
        val token = call.headers.getFirst("Authorization")?.substringAfter(' ') ?: return null
        val email = CommunityRules.fitBitTokens[token] ?: return null
        return call.store.documents["/fitbit/$email"] as? JsonObject ?: JsonObject()
    }

    /**
     * FitBit's own error entries carry a message beside errorType; only the type is given here,
     * and an expired token is never told apart from an unknown one.
     */
    private fun fitBitRefusal() = Reply.json(JsonObject().apply {
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("errorType", "invalid_token") }) })
        addProperty("success", false)
    }, 401)
}
