/*
 * Stand-in server rules for the main app's home shell and its tabs (RestApiService): the calorie target that the
 * onboarding computes and saves, the challenges of the company's campaigns by state (ongoing, upcoming, past) and
 * each one's detail page (header, progress, tasks, leaderboard and team of the chosen week) and about page, and the
 * health risk assessment (the person's health record, saved values giving the wellness score and health status that
 * the profile and HRA screens show), the work-life page (the week's calendar of the company's events, the later ones,
 * the company's note) and the marketplace topics' partners page by page.
 *
 * The data comes from the seed: a company's "campaigns" (as CommunityRules reads them, with each campaign's
 * "startDate" and "endDate" (yyyy-MM-dd), "subtitle", "image", "about", "terms" and "leaderboardSegments", the tabs
 * of its full leaderboard), its "events" (as CommunityRules reads them, each with its "date", yyyy-MM-dd) and "note",
 * and a user's "hra" record. The home's other documents (configuration, marketplace categories with each topic's
 * "partners", tips) are seed documents of the store.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object HomeRules : Rules {

    private const val PAGE_SIZE = 10

    override fun register(server: StandInServer) {
        server.route("POST", "/torvotec/api/v1/calorie/calculate") { call -> Reply.json(calorie(call)) }
        for (state in listOf("ongoing", "upcoming", "past")) {
            server.route("GET", "/torvotec/api/v1/challenge/$state/all") { call ->
                val page = call.query["pageNumber"]?.toIntOrNull() ?: 1
                val items = campaigns(call).filter { stateOf(it) == state }.map { challengeItem(call, it) }
                Reply.json(JsonObject().apply {
                    add("data", JsonArray().apply { items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach { add(it) } })
                })
            }
        }
        server.route("GET", "/torvotec/api/v1/challenge/info") { call ->
            val campaign = campaigns(call).firstOrNull { it.text("campaign_id") == call.query["id"] }
                ?: return@route Reply.message(404, "No such challenge")
            Reply.json(JsonObject().apply { add("data", challengeInfo(call, campaign)) })
        }
        server.route("GET", "/torvotec/api/v1/campaign/aboutCampaign/{id}") { call ->
            val campaign = campaigns(call).firstOrNull { it.text("campaign_id") == call.params["id"] }
                ?: return@route Reply.message(404, "No such challenge")
            // at the top level, as the about page reads it (AboutChallenge)
            Reply.json(JsonObject().apply {
                add("id", campaign.get("campaign_id"))
                add("name", campaign.get("campaign_name"))
                add("description", campaign.get("subtitle"))
                add("about", campaign.get("about"))
                add("terms_condition", campaign.get("terms"))
            })
        }
        server.route("GET", "/torvotec/api/v1/hra/data") { call ->
            Reply.json(JsonObject().apply { add("data", hra(call.user!!)) })
        }
        server.route("POST", "/torvotec/api/v1/hra/data/save") { call ->
            val record = hra(call.user!!)
            for ((key, value) in call.obj.entrySet()) {
                if (key == "bloodPressure" && value.isJsonPrimitive && value.asString.contains('/')) {
                    val (systolic, diastolic) = value.asString.split('/')
                    record.addProperty("bloodPressure", systolic.trim().toIntOrNull() ?: 0)
                    record.addProperty("bloodPressureDSL", diastolic.trim().toIntOrNull() ?: 0)
                } else if (key != "prenatalStatus") record.add(key, value)
            }
            record.addProperty("updatedAt", SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date()))
            Reply.json(JsonObject().apply {
                addProperty("status_message", "Your health record is saved")
                addProperty("result", score(record).toString())
            })
        }
        server.route("GET", "/torvotec/api/v1/hra/result") { call ->
            Reply.json(JsonObject().apply { add("result", score(hra(call.user!!))) })
        }
        server.route("GET", "/torvotec/api/v1/dashboard/worklife") { call ->
            Reply.json(JsonObject().apply { add("data", workLife(call)) })
        }
        server.route("GET", "/torvotec/api/v1/marketplace/partners") { call ->
            val topic = (call.store.documents["/torvotec/api/v1/marketplace/categories"] as? JsonObject)?.list("categories").orEmpty()
                .flatMap { it.list("subCategories") }.firstOrNull { it.text("id") == call.query["categoryId"] }
                ?: return@route Reply.message(404, "No such topic")
            // pages count from 0, as the app asks for them; an empty page ends the list
            val page = call.query["pageNo"]?.toIntOrNull() ?: 0
            Reply.json(JsonObject().apply { add("data", JsonArray().apply { topic.list("partners").drop(page * PAGE_SIZE).take(PAGE_SIZE).forEach { add(it) } }) })
        }
        server.route("GET", "/vantagefit/api/v1/hra/myHealth") { call ->
            Reply.json(JsonObject().apply {
                add("hra", JsonObject().apply { add("data", hra(call.user!!)) })
                add("badges", call.user!!.getAsJsonObject("badges"))
                add("weightGraph", LoggingRules.weightGraph(call))
            })
        }
    }

    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * The work-life page: the calendar of the next seven days with the company's events of each day and the person's
     * answer to each (1 yes, 2 no, 3 maybe), the events after that week as upcoming links, and the company's note.
     */
    private fun workLife(call: Call): JsonObject {
        val events = company(call)?.list("events").orEmpty()
        val today = LocalDate.now()
        fun info(event: JsonObject) = event.getAsJsonObject("info") ?: JsonObject()
        val days = JsonArray()
        for (i in 0L until 7L) {
            val date = today.plusDays(i)
            days.add(JsonObject().apply {
                addProperty("displayTitle", when (i) {
                    0L -> "Today"
                    1L -> "Tomorrow"
                    else -> date.format(DateTimeFormatter.ofPattern("EEEE, d MMM", Locale.US))
                })
                add("events", JsonArray().apply {
                    events.filter { it.text("date") == date.toString() }.forEach { event ->
                        add(JsonObject().apply {
                            add("id", event.get("id"))
                            add("title", info(event).get("heading"))
                            add("description", event.getAsJsonObject("data")?.get("venue"))
                            add("userResponse", event.getAsJsonObject("responses")?.get(call.user!!.text("email")))
                        })
                    }
                })
            })
        }
        val later = events.filter { it.text("date").orEmpty() > today.plusDays(6).toString() }.sortedBy { it.text("date") }
        return JsonObject().apply {
            add("calendar", JsonObject().apply {
                addProperty("title", "This week")
                add("calendarData", days)
                add("upcomingEvents", JsonObject().apply {
                    addProperty("heading", "Upcoming events")
                    add("links", JsonArray().apply {
                        later.forEach { event ->
                            add(JsonObject().apply {
                                add("id", event.get("id"))
                                add("heading", info(event).get("heading"))
                                add("small", info(event).get("appImage"))
                                addProperty("bannerType", "event")
                                addProperty("showDetailPage", true)
                            })
                        }
                    })
                })
            })
            add("note", company(call)?.get("note"))
        }
    }

    /**
     * The daily calories to keep the weight (Mifflin-St Jeor's resting need times the activity level), to reach the
     * goal, the healthy weight range (BMI 18.5 to 24.9) and the macro targets; the entered values are kept in the
     * person's login, which a later sign-in returns.
     */
    private fun calorie(call: Call): JsonObject {
        val body = call.obj
        val weight = body.get("weight")?.asDouble ?: 65.0
        val height = body.get("height")?.asDouble ?: 170.0
        val age = body.get("age")?.asInt ?: 30
        val gender = body.text("gender").orEmpty()
        val resting = 10 * weight + 6.25 * height - 5 * age + when (gender.lowercase(Locale.US)) {
            "male" -> 5.0
            "female" -> -161.0
            else -> -78.0
        }
        val activity = body.text("activity").orEmpty().lowercase(Locale.US)
        val factor = when {
            activity.contains("heavy") || activity.contains("very") -> 1.725
            activity.contains("moderate") || activity == "medium" -> 1.55
            activity.contains("light") -> 1.375
            else -> 1.2
        }
        val maintain = (resting * factor).roundToInt()
        val goal = body.text("goal").orEmpty()
        val toGoal = maintain + when {
            goal.startsWith("loose") -> -500
            goal == "gain" -> 300
            else -> 0
        }
        val metres = height / 100
        val result = JsonObject().apply {
            addProperty("weight", weight)
            addProperty("ideal", round(22 * metres * metres))
            addProperty("idealMin", round(18.5 * metres * metres))
            addProperty("idealMax", round(24.9 * metres * metres))
            addProperty("cal_to_maintain", maintain)
            addProperty("cal_to_ideal", toGoal)
            addProperty("target_protein", round(toGoal * 0.3 / 4))
            addProperty("target_carbohydrates", round(toGoal * 0.45 / 4))
            addProperty("target_fats", round(toGoal * 0.25 / 9))
            addProperty("target_green_score", 80)
            addProperty("message", "$toGoal cal a day for your goal")
            call.user!!.getAsJsonObject("login")?.let { login ->
                add("profile_pic", login.get("profile_pic"))
                val data = login.getAsJsonObject("torvotec_data") ?: JsonObject().also { login.add("torvotec_data", it) }
                for (key in listOf("age", "dateOfBirth", "gender", "height", "weight", "goal", "activity")) {
                    body.get(key)?.let { data.add(if (key == "dateOfBirth") "dob" else key, it) }
                }
            }
        }
        call.user!!.add("calorie", result)
        return result
    }

    private fun round(value: Double) = (value * 10).roundToInt() / 10.0

    private fun company(call: Call): JsonObject? {
        val id = call.user!!.getAsJsonObject("login")?.get("company_id")?.asInt
        return call.store.companies.firstOrNull { it.get("companyId")?.asInt == id }
    }

    private fun campaigns(call: Call): List<JsonObject> =
        company(call)?.getAsJsonArray("campaigns")?.map { it.asJsonObject } ?: emptyList()

    private fun stateOf(campaign: JsonObject): String {
        val today = day.format(Date())
        return when {
            campaign.text("startDate").orEmpty() > today -> "upcoming"
            campaign.text("endDate").orEmpty() < today -> "past"
            else -> "ongoing"
        }
    }

    /** The weeks that have begun, counted from the start (at least one, at most all themes). */
    private fun currentWeek(campaign: JsonObject): Int {
        val weeks = campaign.getAsJsonArray("themes")?.size() ?: 1
        val start = campaign.text("startDate")?.let { day.parse(it) } ?: return 1
        val begun = ((Date().time - start.time) / (7L * 24 * 60 * 60 * 1000)).toInt() + 1
        return begun.coerceIn(1, weeks.coerceAtLeast(1))
    }

    /** Each participant's points in the week (1-based), highest first. */
    private fun standings(campaign: JsonObject, week: Int): List<Pair<Int, Int>> =
        campaign.getAsJsonArray("participants")?.map { it.asJsonObject }?.map { person ->
            val tasks = person.getAsJsonArray("weeks")?.takeIf { it.size() >= week }?.get(week - 1)?.asJsonArray
            person.get("userId").asInt to (tasks?.sumOf { it.asJsonObject.get("points")?.asInt ?: 0 } ?: 0)
        }?.sortedByDescending { it.second } ?: emptyList()

    private fun challengeItem(call: Call, campaign: JsonObject): JsonObject {
        val week = currentWeek(campaign)
        val standings = standings(campaign, week)
        val mine = standings.indexOfFirst { it.first == userId(call) }
        val best = standings.firstOrNull()?.second?.takeIf { it > 0 } ?: 1
        return JsonObject().apply {
            add("id", campaign.get("campaign_id"))
            add("title", campaign.get("campaign_name"))
            add("subtitle", campaign.get("subtitle"))
            add("image", campaign.get("image"))
            addProperty("challengeState", stateOf(campaign).uppercase(Locale.US))
            if (mine >= 0) {
                addProperty("progress", standings[mine].second * 100 / best)
                addProperty("progressTitle", "${standings[mine].second} points this week")
                addProperty("rank", mine + 1)
                addProperty("rankTitle", "Your rank")
            }
            add("color", themeColor(campaign, week))
            addProperty("showProgressBar", mine >= 0)
        }
    }

    private fun themeColor(campaign: JsonObject, week: Int) = JsonObject().apply {
        val color = campaign.getAsJsonArray("themes")?.takeIf { it.size() >= week }?.get(week - 1)?.asJsonObject
            ?.getAsJsonObject("themeColor")
        add("first", color?.get("top"))
        add("second", color?.get("bottom"))
    }

    private fun userId(call: Call) = call.user!!.getAsJsonObject("login")?.get("userId")?.asInt ?: -1

    /** The detail page of the chosen week: header, progress, tasks, leaderboard and, in a team campaign, the team. */
    private fun challengeInfo(call: Call, campaign: JsonObject): JsonObject {
        val weeks = campaign.getAsJsonArray("themes")?.size() ?: 1
        val current = currentWeek(campaign)
        val week = call.query["week"]?.toIntOrNull()?.takeIf { it in 1..weeks } ?: current
        val standings = standings(campaign, week)
        val mine = standings.indexOfFirst { it.first == userId(call) }
        val theme = campaign.getAsJsonArray("themes")?.takeIf { it.size() >= week }?.get(week - 1)?.asJsonObject
        val people = company(call)?.getAsJsonArray("people")?.map { it.asJsonObject } ?: emptyList()
        val tasks = campaign.getAsJsonArray("participants")?.map { it.asJsonObject }
            ?.firstOrNull { it.get("userId").asInt == userId(call) }
            ?.getAsJsonArray("weeks")?.takeIf { it.size() >= week }?.get(week - 1)?.asJsonArray ?: JsonArray()
        val layout = JsonArray()
        fun section(type: String, info: JsonObject) = layout.add(JsonObject().apply {
            addProperty("layoutType", type)
            add("info", info)
        })
        section("header", JsonObject().apply {
            add("title", campaign.get("campaign_name"))
            add("subtitle", theme?.get("themeName"))
            add("image", campaign.get("image"))
            if (mine >= 0) {
                addProperty("rank", mine + 1)
                addProperty("rankTitle", "Your rank")
            }
            add("colors", themeColor(campaign, week))
        })
        val best = standings.firstOrNull()?.second?.takeIf { it > 0 } ?: 1
        if (mine >= 0) section("progressView", JsonObject().apply {
            addProperty("title", "Week $week progress")
            addProperty("subtitle", "${standings[mine].second} points")
            addProperty("caption", "${standings[mine].second * 100 / best}% of the leader's points")
            addProperty("value", standings[mine].second * 100 / best)
            addProperty("color", theme?.getAsJsonObject("themeColor")?.text("top") ?: "#4CAF50")
        })
        section("taskList", JsonObject().apply {
            add("data", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("title", theme?.text("themeName") ?: "Tasks")
                    add("tasks", JsonArray().apply {
                        tasks.forEach { task ->
                            val t = task.asJsonObject
                            add(JsonObject().apply {
                                add("task_title", t.get("titleText"))
                                add("reward_string", t.get("conversionText"))
                                add("task_type", t.get("taskType"))
                                add("image", t.get("taskImage"))
                                add("totalActivityDone", t.get("totalActivityDone"))
                                add("totalActivityDoneDisplayString", t.get("titleTextValue"))
                                addProperty("progress", ((t.get("points")?.asInt ?: 0) * 100 / best).coerceAtMost(100))
                            })
                        }
                    })
                })
            })
        })
        section("leaderboard", JsonObject().apply {
            addProperty("title", "Leaderboard")
            addProperty("color", theme?.getAsJsonObject("themeColor")?.text("top") ?: "#4CAF50")
            add("value", JsonObject().apply {
                add("leaders", JsonArray().apply {
                    standings.take(3).forEachIndexed { i, (id, points) -> add(leader(campaign, people, id, points, i + 1, best)) }
                })
                if (mine >= 0) add("you", leader(campaign, people, standings[mine].first, standings[mine].second, mine + 1, best))
                addProperty("totalCount", standings.size)
            })
            add("leaderboardConfig", JsonObject().apply {
                addProperty("timePeriod", "week")
                addProperty("isTeam", false)
                campaign.get("leaderboardSegments")?.let { add("enabledSegments", it) }
            })
        })
        campaign.getAsJsonArray("teams")?.map { it.asJsonObject }
            ?.firstOrNull { team -> team.getAsJsonArray("members")?.any { it.asInt == userId(call) } == true }
            ?.let { team ->
                section("teamInfo", JsonObject().apply {
                    add("id", team.get("teamId"))
                    add("name", team.get("name"))
                    fun score(t: JsonObject) = t.getAsJsonArray("members").sumOf { m -> standings.firstOrNull { it.first == m.asInt }?.second ?: 0 }
                    addProperty("rank", campaign.getAsJsonArray("teams").count { score(it.asJsonObject) > score(team) } + 1)
                    addProperty("color", theme?.getAsJsonObject("themeColor")?.text("top") ?: "#4CAF50")
                    add("image", team.get("image"))
                    add("description", team.get("description"))
                    addProperty("participants", team.getAsJsonArray("members")?.size() ?: 0)
                    add("maxSize", campaign.get("maxTeamSize"))
                })
            }
        // a person in no team of a team campaign: id -1 offers to create one (the create route takes any such person)
        // and the person's invitations pending in the campaign (CommunityRules' teamInvites)
        val teams = campaign.getAsJsonArray("teams")
        if (teams != null && teams.none { team -> team.asJsonObject.getAsJsonArray("members")?.any { it.asInt == userId(call) } == true }) {
            section("teamInfo", JsonObject().apply {
                addProperty("id", -1)
                addProperty("canCreateTeam", true)
                addProperty("pendingInvites", campaign.getAsJsonArray("teamInvites")?.map { it.asJsonObject }
                    ?.count { it.get("userId").asInt == userId(call) && it.text("status") == "pending" } ?: 0)
                addProperty("color", theme?.getAsJsonObject("themeColor")?.text("top") ?: "#4CAF50")
                add("maxSize", campaign.get("maxTeamSize"))
            })
        }
        return JsonObject().apply {
            addProperty("challengeState", stateOf(campaign).uppercase(Locale.US))
            add("challengeType", campaign.get("identifier"))
            add("weekInfo", JsonObject().apply {
                addProperty("title", "Week $week")
                addProperty("totalWeeks", weeks)
                addProperty("currentWeek", current)
                addProperty("selectedWeek", week)
                addProperty("isSelectedWeekInFuture", week > current)
                addProperty("isSelectedWeekInPast", week < current)
            })
            add("layout", layout)
            add("uiConfiguration", JsonObject().apply {
                addProperty("showActionButtons", week == current)
                addProperty("showProgressBars", true)
                addProperty("showTodayProgressIfApplicable", week == current)
            })
        }
    }

    /** A row of the page's leaderboard: under the name its subtitle and points, beside it the share of the leader's points. */
    private fun leader(campaign: JsonObject, people: List<JsonObject>, id: Int, points: Int, rank: Int, best: Int) = JsonObject().apply {
        val person = people.firstOrNull { it.get("userId")?.asInt == id }
        addProperty("userId", id)
        addProperty("rank", rank)
        add("userName", person?.get("name"))
        add("profilePic", person?.get("pic"))
        addProperty("score", points)
        addProperty("scoreString", "$points points")
        addProperty("subtitle", CommunityRules.subtitle(campaign, id, person))
        addProperty("progressPercentage", points * 100 / best)
        addProperty("progressPrimaryText", "${points * 100 / best}%")
        addProperty("progressSecondaryText", "")
    }

    /** The person's health record (an empty one for a person that has none). */
    private fun hra(user: JsonObject): JsonObject =
        user.getAsJsonObject("hra") ?: JsonObject().apply { addProperty("id", 1) }.also { user.add("hra", it) }

    /**
     * The wellness score: 100 less a share for each risk that the record shows (BMI outside 18.5 to 24.9, high blood
     * pressure or cholesterol, diabetes, smoking, alcohol, no exercise, a large waist); 80 and above is healthy.
     */
    private fun score(record: JsonObject): JsonObject {
        var score = 100
        val height = (record.get("height")?.asDouble ?: 0.0) / 100
        val weight = record.get("weight")?.asDouble ?: 0.0
        if (height > 0 && weight > 0) {
            val bmi = weight / (height * height)
            if (bmi < 18.5 || bmi >= 25) score -= 10
        }
        val systolic = record.get("bloodPressure")?.asInt ?: 0
        val diastolic = record.get("bloodPressureDSL")?.asInt ?: 0
        score -= when {
            systolic >= 140 || diastolic >= 90 -> 15
            systolic >= 130 || diastolic >= 85 -> 5
            else -> 0
        }
        val cholesterol = record.get("cholesterolLevel")?.asInt ?: 0
        score -= when {
            cholesterol >= 240 -> 15
            cholesterol >= 200 -> 5
            else -> 0
        }
        if (record.get("diabetes")?.asBoolean == true) score -= 15
        // The HRA dialogs answer "Frequently", "Occasionally" or "Never"
        if (record.text("smoking") in listOf("Frequently", "Occasionally")) score -= 15
        if (record.text("consumeAlcohol") == "Frequently") score -= 10
        if (record.text("exercise") == "Never") score -= 10
        if ((record.get("waistSize")?.asDouble ?: 0.0) > 102) score -= 5
        return JsonObject().apply {
            addProperty("fitnessPercentage", score)
            addProperty("healthStatus", when {
                score >= 80 -> "Healthy"
                score >= 60 -> "Fair"
                else -> "At risk"
            })
        }
    }
}
