/*
 * Stand-in server rules for the logging screens of the main app (com.nortalia.torvotec.activity: the stats timeline,
 * the food diary and the food suggestion). Activities, water, weight and sleep are saved through ActivityRules' save.
 *
 * - GET /torvotec/api/v1/activity/stats?activity=steps|distance|calorie&timePeriod=weekly|monthly|yearly&minus=N: the
 *   calendar week (Monday first), month or year N periods back from today, worked out from what the user saved: the
 *   activity saves (distance: tracked walks, runs and rides, in metres; calorie: the burned calories of every save) and
 *   the step counts posted to /torvotec/api/v1/stepscount/save. It answers {"stats": {"name", "aggregation": one value
 *   a day (a month for a year), newest first, "activities": the saves of each day, newest first}}.
 * - POST /torvotec/api/v1/foods/history/save: each day of {"foods": [{"date", "breakfast", "lunch", "snacks",
 *   "dinner"}]} replaces that day of the user's diary, kept at /torvotec/api/v1/foods/history/<userId>/<date>.
 * - POST /torvotec/api/v1/foods/suggestion/save: a suggested food (its name is needed) joins the list at that path.
 * - weightGraph: the "weightGraph" of the profile's health answer (HomeRules' myHealth): the user's weight saves, oldest
 *   first, as {"stats": {"name", "aggregation": [{"date", "value"}]}}.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

object LoggingRules : Rules {

    const val STATS = "/torvotec/api/v1/activity/stats"
    const val STEPS = "/torvotec/api/v1/stepscount/save"
    const val FOOD_HISTORY = "/torvotec/api/v1/foods/history"
    const val SUGGESTIONS = "/torvotec/api/v1/foods/suggestion/save"

    private val dateTime = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
    private val dayFormats = listOf("dd-MM-yyyy", "yyyy-MM-dd").map { DateTimeFormatter.ofPattern(it, Locale.ENGLISH) }
    private val dayLabel = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)
    private val fullDay = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
    private val clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
    private val twoDecimals = DecimalFormat("0.00")

    /** One saved activity or step count of the user: its day, time and the values that the stats add up. */
    private class Record(val at: LocalDateTime, val kind: String, val steps: Long, val metres: Double,
                         val calories: Double, val minutes: Long)

    override fun register(server: StandInServer) {
        server.route("GET", STATS) { call ->
            val activity = call.query["activity"]
            val period = call.query["timePeriod"]
            val minus = call.query["minus"]?.toLongOrNull()
            when {
                activity !in listOf("steps", "distance", "calorie") -> Reply.message(400, "Unknown activity $activity")
                period !in listOf("weekly", "monthly", "yearly") -> Reply.message(400, "Unknown time period $period")
                minus == null || minus < 0 -> Reply.message(400, "minus must be a whole number of periods back")
                else -> Reply.json(JsonObject().apply { add("stats", stats(records(call), activity!!, period!!, minus)) })
            }
        }
        server.route("POST", "$FOOD_HISTORY/save") { call ->
            val days = call.obj.getAsJsonArray("foods")?.mapNotNull { it as? JsonObject }.orEmpty()
            if (days.isEmpty() || days.any { it.text("date").isNullOrBlank() }) {
                Reply.message(400, "Each day of foods needs its date")
            } else {
                val userId = call.user?.getAsJsonObject("login")?.get("userId")?.asString
                days.forEach { call.store.documents["$FOOD_HISTORY/$userId/${it.text("date")}"] = it }
                Reply.message(200, "Food diary saved")
            }
        }
        server.route("POST", SUGGESTIONS) { call ->
            if (call.field("foodName").isNullOrBlank()) {
                Reply.message(400, "The food's name is missing")
            } else {
                val suggestion = call.obj.deepCopy()
                suggestion.add("userId", call.user?.getAsJsonObject("login")?.get("userId"))
                (call.store.documents.getOrPut(SUGGESTIONS) { JsonArray() } as JsonArray).add(suggestion)
                Reply.message(200, "Thank you! We will add ${call.field("foodName")} soon.")
            }
        }
    }

    fun weightGraph(call: Call): JsonObject {
        val userId = call.user?.getAsJsonObject("login")?.get("userId")
        val weights = (call.store.documents[ActivityRules.SAVE] as? JsonArray).objects()
            .filter { it.text("activity_type") == "weight" && it.get("userId").let { id -> id == null || id.isJsonNull || id == userId } }
            .mapNotNull { save -> save.text("start_time")?.let { runCatching { LocalDateTime.parse(it, dateTime) }.getOrNull() }?.let { it to save } }
            .sortedBy { it.first }
        return JsonObject().apply {
            add("stats", JsonObject().apply {
                addProperty("name", "Weight")
                add("aggregation", JsonArray().apply { weights.forEach { (at, save) -> add(point(at.format(dayLabel), save.get("value").asDouble)) } })
            })
        }
    }

    /** The caller's activity saves and step counts (entries that name no user count as the caller's). */
    private fun records(call: Call): List<Record> {
        val userId = call.user?.getAsJsonObject("login")?.get("userId")
        fun mine(doc: JsonObject) = doc.get("userId").let { it == null || it.isJsonNull || it == userId }
        val saves = (call.store.documents[ActivityRules.SAVE] as? JsonArray).objects().filter(::mine).mapNotNull { save ->
            val start = save.text("start_time")?.let { runCatching { LocalDateTime.parse(it, dateTime) }.getOrNull() }
                ?: return@mapNotNull null
            val end = save.text("end_time")?.let { runCatching { LocalDateTime.parse(it, dateTime) }.getOrNull() } ?: start
            val tracked = save.text("activity_type") == "distance"
            Record(start, save.text("activity_name") ?: "activity", 0,
                if (tracked) save.get("value")?.asDouble ?: 0.0 else 0.0,
                save.get("burned_calories")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0,
                Duration.between(start, end).toMinutes())
        }
        val steps = when (val posted = call.store.documents[STEPS]) {
            is JsonArray -> posted.objects()
            is JsonObject -> listOf(posted)
            else -> emptyList()
        }.filter(::mine).mapNotNull { count ->
            val day = count.text("date")?.take(10)?.let { d -> dayFormats.firstNotNullOfOrNull { runCatching { LocalDate.parse(d, it) }.getOrNull() } }
                ?: return@mapNotNull null
            Record(day.atStartOfDay(), "walking", count.get("steps")?.asLong ?: 0,
                0.0, count.get("calorie")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0, 0)
        }
        return saves + steps
    }

    private fun JsonArray?.objects(): List<JsonObject> = this?.mapNotNull { it as? JsonObject }.orEmpty()

    private fun value(record: Record, activity: String): Double = when (activity) {
        "steps" -> record.steps.toDouble()
        "distance" -> record.metres
        else -> record.calories
    }

    private fun stats(records: List<Record>, activity: String, period: String, minus: Long): JsonObject {
        val today = LocalDate.now()
        val (first, last, name) = when (period) {
            "weekly" -> {
                val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(minus)
                Triple(monday, monday.plusDays(6), "${monday.format(dayLabel)} - ${monday.plusDays(6).format(fullDay)}")
            }
            "monthly" -> {
                val start = today.withDayOfMonth(1).minusMonths(minus)
                Triple(start, start.plusMonths(1).minusDays(1), start.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)))
            }
            else -> {
                val start = today.withDayOfYear(1).minusYears(minus)
                Triple(start, start.plusYears(1).minusDays(1), start.year.toString())
            }
        }
        val inPeriod = records.filter { !it.at.toLocalDate().isBefore(first) && !it.at.toLocalDate().isAfter(last) }
            .filter { value(it, activity) > 0 }
        val aggregation = JsonArray()
        if (period == "yearly") {
            for (month in 11 downTo 0) {
                val start = first.plusMonths(month.toLong())
                aggregation.add(point(start.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)),
                    inPeriod.filter { it.at.monthValue == start.monthValue }.sumOf { value(it, activity) }))
            }
        } else {
            var day = last
            while (!day.isBefore(first)) {
                val current = day
                aggregation.add(point(day.format(dayLabel), inPeriod.filter { it.at.toLocalDate() == current }.sumOf { value(it, activity) }))
                day = day.minusDays(1)
            }
        }
        val activities = JsonArray()
        inPeriod.groupBy { it.at.toLocalDate() }.toSortedMap(reverseOrder()).forEach { (day, saved) ->
            activities.add(JsonObject().apply {
                addProperty("date", day.format(fullDay))
                add("breakdownObj", JsonArray().apply { saved.sortedBy { it.at }.forEach { add(breakdown(it)) } })
            })
        }
        return JsonObject().apply {
            addProperty("name", name)
            add("aggregation", aggregation)
            add("activities", activities)
        }
    }

    private fun point(date: String, value: Double): JsonElement = JsonObject().apply {
        addProperty("date", date)
        addProperty("value", value)
    }

    private fun breakdown(record: Record): JsonObject = JsonObject().apply {
        addProperty("kind", record.kind)
        addProperty("time", record.at.format(clock))
        addProperty("duration", "${record.minutes} min")
        val km = record.metres / 1000
        addProperty("distance", "${twoDecimals.format(km)} km")
        addProperty("avgPace", if (km > 0) "${twoDecimals.format(record.minutes / km)} min/km" else "-")
        addProperty("stepsTaken", record.steps)
        addProperty("calorieBurnt", record.calories.toInt())
    }
}
