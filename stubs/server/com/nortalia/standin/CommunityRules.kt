/*
 * Stand-in server rules for the main app's community, profile and device screens (RestApiService): teams of a campaign
 * (create and edit, image, details, colleagues found by search, team invitations and their answers, remove, withdraw
 * and leave), leaderboards of people and of teams by campaign and week (or overall) with their filters and a person's score
 * breakdown, private challenge invitations (the configuration's pending ones, an invitation, its themes, accept and
 * decline), badges, the profile's fields and picture, events (their participants those who answered yes) and their RSVP,
 * a marketplace partner's details page from the categories document, and the Garmin and FitBit connections
 * (Garmin's sign-in page and its callback, FitBit's authorisation that answers the app's redirect with a token).
 *
 * The data comes from the seed: a company's "people" (colleagues: userId, name, email, department, pic), its
 * "campaigns" (campaign_id, campaign_name, identifier, maxTeamSize, scoreType, "themes" by week, "filters",
 * "participants" with their weekly "tasks" and "teams" with their admin and members) and "challengeInvites" (each for a
 * person's e-mail, with its challenge and themes), its "events"; a user's "badges" (the MyBadges answer) and "profile"
 * (its fieldDetails). What the calls change is kept in these objects.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

object CommunityRules : Rules {

    override fun register(server: StandInServer) {
        teams(server)
        leaderboards(server)
        challengeInvites(server)
        profile(server)
        articles(server)
        devices(server)
    }

    // ---- teams ----

    private fun teams(server: StandInServer) {
        server.route("GET", "/torvotec/api/v1/campaign/team/info/{campaign}") { call ->
            val campaign = campaign(call) ?: return@route Reply.message(404, "No such challenge")
            val team = teamOf(campaign, userId(call)) ?: return@route Reply.message(404, "You are not in a team of this challenge")
            Reply.json(teamInfo(call, campaign, team))
        }
        server.route("POST", "/torvotec/api/v1/campaign/team/create") { call ->
            val campaign = campaign(call, call.obj.get("campaignId")?.asInt) ?: return@route Reply.message(404, "No such challenge")
            val me = userId(call)
            val name = call.field("name")?.trim().orEmpty()
            if (name.isEmpty()) return@route Reply.message(400, "Please enter a team name")
            val image = call.obj.get("imageId")?.takeUnless { it.isJsonNull }?.asInt?.let { images[it] }
            val teamId = call.obj.get("teamId")?.asInt
            val team = if (teamId != null) {
                val team = teamOf(campaign, me)?.takeIf { it.get("teamId").asInt == teamId }
                    ?: return@route Reply.message(403, "Only the team's admin can change it")
                if (team.get("adminUserId")?.asInt != me) return@route Reply.message(403, "Only the team's admin can change it")
                team
            } else {
                if (teamOf(campaign, me) != null) return@route Reply.message(400, "You are already in a team of this challenge")
                val teams = campaign.array("teams")
                JsonObject().apply {
                    addProperty("teamId", (teams.maxOfOrNull { it.asJsonObject.get("teamId").asInt } ?: 0) + 1)
                    addProperty("adminUserId", me)
                    add("members", JsonArray().apply { add(me) })
                    teams.add(this)
                }
            }
            team.addProperty("name", name)
            team.addProperty("description", call.field("description"))
            if (image != null) team.addProperty("image", image)
            Reply.json(JsonObject().apply {
                add("teamId", team.get("teamId"))
                addProperty("image", team.text("image").orEmpty())
                addProperty("status_message", if (teamId == null) "Team $name created" else "Team $name updated")
            })
        }
        server.route("POST", "/torvotec/api/v1/campaign/team/image/upload") { call ->
            val file = call.parts.firstOrNull { it.fileName != null } ?: return@route Reply.message(400, "No image")
            val path = "/team/image/${UUID.randomUUID()}.jpg"
            call.store.files[path] = file.bytes
            images.add("${call.server.address}$path")
            Reply.json(JsonObject().apply {
                addProperty("imageId", images.size - 1)
                addProperty("image", images.last())
            })
        }
        server.route("GET", "/team/image/{file}", open = true) { call ->
            call.store.files["/team/image/${call.params["file"]}"]?.let { Reply(200, it, "image/jpeg") } ?: Reply.message(404, "Not found")
        }
        server.route("POST", "/torvotec/api/v1/campaign/team/remove") { call -> removeFromTeam(call) }
        server.route("GET", "/api/rewards/user/search") { call ->
            val me = userId(call)
            val q = call.query["q"].orEmpty().lowercase()
            val limit = call.query["limit"]?.toIntOrNull() ?: 20
            val found = people(call).filter { it.get("userId").asInt != me }
                .filter { q.isNotEmpty() && (it.text("name").orEmpty().lowercase().contains(q) || it.text("email").orEmpty().lowercase().contains(q)) }
                .take(limit)
            Reply.json(JsonObject().apply {
                addProperty("count", found.size)
                add("results", JsonArray().apply {
                    found.forEach { person ->
                        add(JsonObject().apply {
                            add("name", person.get("name"))
                            add("email", person.get("email"))
                            addProperty("hasJoined", false)
                        })
                    }
                })
            })
        }
        server.route("POST", "/torvotec/api/v1/campaign/team/invite") { call ->
            val teamId = call.obj.get("teamId")?.asInt
            val (campaign, team) = teamById(call, teamId) ?: return@route Reply.message(404, "No such team")
            val person = people(call).firstOrNull { it.text("email").equals(call.field("emailId"), ignoreCase = true) }
                ?: return@route Reply.message(404, "No colleague has this e-mail")
            val userId = person.get("userId").asInt
            if (teamOf(campaign, userId) != null) return@route Reply.message(400, "${person.text("name")} is already in a team")
            val invites = campaign.array("teamInvites")
            val pending = invites.map { it.asJsonObject }.filter { it.get("teamId").asInt == teamId && it.text("status") == "pending" }
            if (pending.any { it.get("userId").asInt == userId }) return@route Reply.message(400, "${person.text("name")} is invited already")
            if (team.array("members").size() + pending.size >= campaign.get("maxTeamSize").asInt) {
                return@route Reply.message(400, "The team is full")
            }
            invites.add(JsonObject().apply {
                addProperty("inviteId", nextInviteId++)
                addProperty("teamId", teamId)
                addProperty("userId", userId)
                addProperty("fromUserId", userId(call))
                addProperty("message", call.field("message"))
                addProperty("status", "pending")
            })
            Reply.message(200, "Invitation sent to ${person.text("name")}")
        }
        server.route("GET", "/vantagefit/api/v1/campaign/team/getMyInvites") { call ->
            val campaign = campaign(call, call.query["campaignId"]?.toIntOrNull()) ?: return@route Reply.message(404, "No such challenge")
            val me = userId(call)
            Reply.json(JsonObject().apply {
                add("myInvites", JsonArray().apply {
                    campaign.array("teamInvites").map { it.asJsonObject }
                        .filter { it.get("userId").asInt == me && it.text("status") == "pending" }
                        .forEach { invite ->
                            val team = campaign.array("teams").map { it.asJsonObject }.first { it.get("teamId") == invite.get("teamId") }
                            val from = person(call, invite.get("fromUserId").asInt)
                            add(JsonObject().apply {
                                add("inviteId", invite.get("inviteId"))
                                addProperty("inviteMessage", "${from?.text("name")} invites you to ${team.text("name")}")
                                add("inviteeProfilePic", from?.get("pic"))
                                add("userMessage", invite.get("message"))
                            })
                        }
                })
            })
        }
        server.route("POST", "/torvotec/api/v1/campaign/team/invite/action") { call ->
            val me = userId(call)
            val inviteId = call.obj.get("inviteId")?.asInt
            val (campaign, invite) = company(call).array("campaigns").map { it.asJsonObject }.firstNotNullOfOrNull { campaign ->
                campaign.array("teamInvites").map { it.asJsonObject }
                    .firstOrNull { it.get("inviteId").asInt == inviteId && it.get("userId").asInt == me && it.text("status") == "pending" }
                    ?.let { campaign to it }
            } ?: return@route Reply.message(404, "No such invitation")
            if (call.field("action") == "accept") {
                if (teamOf(campaign, me) != null) return@route Reply.message(400, "You are already in a team of this challenge")
                val team = campaign.array("teams").map { it.asJsonObject }.first { it.get("teamId") == invite.get("teamId") }
                if (team.array("members").size() >= campaign.get("maxTeamSize").asInt) return@route Reply.message(400, "The team is full")
                team.array("members").add(me)
                invite.addProperty("status", "accepted")
                Reply.message(200, "You joined ${team.text("name")}")
            } else {
                invite.addProperty("status", "declined")
                Reply.message(200, "Invitation declined")
            }
        }
    }

    /** Images uploaded for teams, by their imageId (the index). */
    private val images = ArrayList<String>()
    private var nextInviteId = 1000

    private fun removeFromTeam(call: Call): Reply {
        val me = userId(call)
        val (campaign, team) = teamById(call, call.obj.get("teamId")?.asInt) ?: return Reply.message(404, "No such team")
        val members = team.array("members")
        val isAdmin = team.get("adminUserId")?.asInt == me
        call.obj.get("inviteId")?.asInt?.let { inviteId ->
            if (!isAdmin) return Reply.message(403, "Only the team's admin can withdraw an invitation")
            val invite = campaign.array("teamInvites").map { it.asJsonObject }.firstOrNull { it.get("inviteId").asInt == inviteId }
                ?: return Reply.message(404, "No such invitation")
            invite.addProperty("status", "withdrawn")
            return Reply.message(200, "Invitation withdrawn")
        }
        val userId = call.obj.get("userId")?.asInt
        if (userId != null && userId != me) {
            if (!isAdmin) return Reply.message(403, "Only the team's admin can remove a member")
            members.remove(members.first { it.asInt == userId })
            return Reply.message(200, "Member removed")
        }
        if (members.none { it.asInt == me }) return Reply.message(400, "You are not in this team")
        members.remove(members.first { it.asInt == me })
        if (members.size() == 0) campaign.array("teams").remove(team)
        else if (isAdmin) team.addProperty("adminUserId", members[0].asInt)
        return Reply.message(200, "You left ${team.text("name")}")
    }

    private fun teamInfo(call: Call, campaign: JsonObject, team: JsonObject): JsonObject {
        val me = userId(call)
        val teamId = team.get("teamId").asInt
        val scores = teamScores(call, campaign, null)
        return JsonObject().apply {
            add("members", JsonArray().apply {
                team.array("members").forEach { member ->
                    val person = person(call, member.asInt)
                    add(JsonObject().apply {
                        add("userId", member)
                        add("name", person?.get("name"))
                        add("image", person?.get("pic"))
                        addProperty("progress", personScore(campaign, member.asInt, null))
                        addProperty("isAdmin", team.get("adminUserId")?.asInt == member.asInt)
                        addProperty("hasJoined", true)
                    })
                }
                campaign.array("teamInvites").map { it.asJsonObject }
                    .filter { it.get("teamId").asInt == teamId && it.text("status") == "pending" }
                    .forEach { invite ->
                        val person = person(call, invite.get("userId").asInt)
                        add(JsonObject().apply {
                            add("userId", invite.get("userId"))
                            add("name", person?.get("name"))
                            add("image", person?.get("pic"))
                            addProperty("hasJoined", false)
                            add("inviteId", invite.get("inviteId"))
                        })
                    }
            })
            add("currentCampaign", JsonObject().apply {
                add("campaign_id", campaign.get("campaign_id"))
                add("campaign_name", campaign.get("campaign_name"))
                add("identifier", campaign.get("identifier"))
                add("theme_data", JsonObject().apply {
                    add("name", campaign.get("campaign_name"))
                    add("team_data", JsonObject().apply {
                        addProperty("id", teamId)
                        addProperty("rank", scores.indexOfFirst { it.first.get("teamId").asInt == teamId } + 1)
                        add("name", team.get("name"))
                        addProperty("participants", team.array("members").size())
                        add("image", team.get("image"))
                        add("description", team.get("description"))
                        add("maxSize", campaign.get("maxTeamSize"))
                    })
                })
            })
            addProperty("inviteEnabled", team.get("adminUserId")?.asInt == me)
            addProperty("isUserAdmin", team.get("adminUserId")?.asInt == me)
            add("maxSize", campaign.get("maxTeamSize"))
        }
    }

    // ---- leaderboards ----

    private fun leaderboards(server: StandInServer) {
        server.route("GET", "/torvotec/api/v1/campaign/{campaign}/leaderBoard") { call ->
            val campaign = campaign(call) ?: return@route Reply.message(404, "No such challenge")
            val week = call.query["week"]?.toIntOrNull()?.takeIf { call.query["timePeriod"] != "overall" }
            val me = userId(call)
            val ranked = campaign.array("participants").map { it.asJsonObject }
                .filter { matchesFilter(call, it) }
                .map { it to personScore(campaign, it.get("userId").asInt, week) }
                .sortedByDescending { it.second }
            val leaders = ranked.mapIndexed { i, (person, score) -> leader(call, campaign, person, i + 1, score) }
            val you = leaders.firstOrNull { it.get("userId").asInt == me }
            Reply.json(page(call, campaign, leaders, "you", you))
        }
        server.route("GET", "/torvotec/api/v1/campaign/team/{campaign}/leaderBoard") { call ->
            val campaign = campaign(call) ?: return@route Reply.message(404, "No such challenge")
            val week = call.query["week"]?.toIntOrNull()?.takeIf { call.query["timePeriod"] != "overall" }
            val mine = teamOf(campaign, userId(call))?.get("teamId")?.asInt
            val leaders = teamScores(call, campaign, week).mapIndexed { i, (team, score) ->
                JsonObject().apply {
                    add("teamId", team.get("teamId"))
                    add("teamName", team.get("name"))
                    add("teamPic", team.get("image"))
                    addProperty("rank", i + 1)
                    addProperty("score", score)
                    addProperty("scoreString", "%,d".format(score))
                    addProperty("subtitle", "${team.array("members").size()} members")
                    progress(campaign, score)
                    add("members", JsonArray().apply {
                        team.array("members").map { it.asInt }.map { it to personScore(campaign, it, week) }.sortedByDescending { it.second }
                            .forEachIndexed { j, (member, memberScore) ->
                                person(call, member)?.let { add(leader(call, campaign, it, j + 1, memberScore)) }
                            }
                    })
                }
            }
            Reply.json(page(call, campaign, leaders, "your_team", leaders.firstOrNull { it.get("teamId").asInt == mine }))
        }
        server.route("GET", "/torvotec/api/v1/campaign/getUserScoreBreakdown/{campaign}/{user}") { call ->
            val campaign = campaign(call) ?: return@route Reply.message(404, "No such challenge")
            val userId = call.params["user"]?.toIntOrNull()
            val participant = campaign.array("participants").map { it.asJsonObject }.firstOrNull { it.get("userId").asInt == userId }
                ?: return@route Reply.message(404, "No such participant")
            val week = call.query["week"]?.toIntOrNull()?.takeIf { it > 0 }
            fun rank(week: Int?) = campaign.array("participants").map { it.asJsonObject.get("userId").asInt }
                .sortedByDescending { personScore(campaign, it, week) }.indexOf(userId) + 1
            Reply.json(JsonObject().apply {
                add("data", JsonObject().apply {
                    addProperty("overallRank", rank(null))
                    addProperty("overallScore", personScore(campaign, userId!!, null))
                    addProperty("weeklyRank", rank(week ?: 1))
                    add("weeklyBreakdown", JsonArray().apply {
                        participant.array("weeks").forEachIndexed { i, tasks ->
                            val theme = campaign.array("themes").getOrNull(i)?.asJsonObject ?: JsonObject()
                            add(JsonObject().apply {
                                add("themeName", theme.get("themeName"))
                                addProperty("weekNumber", i + 1)
                                add("themeLogo", theme.get("themeLogo"))
                                add("themeColor", theme.get("themeColor"))
                                addProperty("totalScore", tasks.asJsonArray.sumOf { it.asJsonObject.get("points").asInt })
                                add("breakdown", JsonArray().apply {
                                    tasks.asJsonArray.forEach { task ->
                                        add(task.asJsonObject.deepCopy().apply { add("leaderBoardScore", get("points")) })
                                    }
                                })
                            })
                        }
                    })
                })
            })
        }
    }

    private fun JsonArray.getOrNull(i: Int): JsonElement? = if (i in 0 until size()) get(i) else null

    /** The points of a participant in the campaign: of one week, or of all weeks. */
    private fun personScore(campaign: JsonObject, userId: Int, week: Int?): Int {
        val participant = campaign.array("participants").map { it.asJsonObject }.firstOrNull { it.get("userId").asInt == userId } ?: return 0
        return participant.array("weeks").filterIndexed { i, _ -> week == null || week == i + 1 }
            .sumOf { tasks -> tasks.asJsonArray.sumOf { it.asJsonObject.get("points").asInt } }
    }

    private fun teamScores(call: Call, campaign: JsonObject, week: Int?): List<Pair<JsonObject, Int>> =
        campaign.array("teams").map { it.asJsonObject }
            .filter { team -> team.array("members").any { member -> person(call, member.asInt)?.let { matchesFilter(call, it) } ?: false } }
            .map { team -> team to team.array("members").sumOf { personScore(campaign, it.asInt, week) } }
            .sortedByDescending { it.second }

    /** filterBy names a field of the person (department, ...); filterByValues the key it must hold. */
    private fun matchesFilter(call: Call, person: JsonObject): Boolean {
        val by = call.query["filterBy"]?.takeIf { it.isNotEmpty() } ?: return true
        val values = call.query["filterByValues"]?.split(',')?.filter { it.isNotEmpty() } ?: return true
        val full = person(call, person.get("userId").asInt) ?: person
        return full.text(by) in values
    }

    private fun leader(call: Call, campaign: JsonObject, person: JsonObject, rank: Int, score: Int): JsonObject {
        val full = person(call, person.get("userId").asInt) ?: person
        return JsonObject().apply {
            add("userId", full.get("userId"))
            add("userName", full.get("name"))
            add("cloudPic", full.get("pic"))
            addProperty("rank", rank)
            addProperty("score", score)
            addProperty("scoreString", "%,d".format(score))
            addProperty("subtitle", subtitle(campaign, full.get("userId").asInt, full))
            progress(campaign, score)
        }
    }

    /** A person's line under the name on a board: their team in the campaign, else what its filters call them (a department). */
    fun subtitle(campaign: JsonObject, userId: Int, person: JsonObject?): String = campaign.getAsJsonArray("teams")?.let { teamOf(campaign, userId) }?.text("name")
        ?: campaign.list("filters").firstNotNullOfOrNull { filter ->
            filter.list("values").firstOrNull { it.text("key") == person?.text(filter.text("filterBy").orEmpty()) }?.text("displayName")
        } ?: ""

    /** The score as the rows show it beside the name: the number and its unit. */
    private fun JsonObject.progress(campaign: JsonObject, score: Int) {
        addProperty("progressPrimaryText", "%,d".format(score))
        addProperty("progressSecondaryText", " " + (campaign.text("scoreType") ?: "points"))
    }

    /** One page (page from 0, perPage rows) of a ranked list, the links of the pages around it, and the caller's row. */
    private fun page(call: Call, campaign: JsonObject, leaders: List<JsonObject>, youKey: String, you: JsonObject?): JsonObject {
        val page = call.query["page"]?.toIntOrNull() ?: 0
        val perPage = call.query["perPage"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        fun link(p: Int) = "${call.path}?" + call.query.filterKeys { it != "page" }.entries
            .joinToString("") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}&" } + "page=$p"
        return JsonObject().apply {
            add("leaders", JsonArray().apply { leaders.drop(page * perPage).take(perPage).forEach { add(it) } })
            if (you != null) add(youKey, you)
            addProperty("totalCount", leaders.size)
            addProperty("next", if ((page + 1) * perPage < leaders.size) link(page + 1) else "")
            addProperty("prev", if (page > 0) link(page - 1) else "")
            add("scoreType", campaign.get("scoreType"))
            addProperty("showBreakdown", true)
            add("filters", campaign.get("filters") ?: JsonArray())
        }
    }

    // ---- private challenge invitations ----

    private fun challengeInvites(server: StandInServer) {
        server.route("GET", "/torvotec/api/v1/configuration") { call ->
            val config = (call.store.documents[call.path] as? JsonObject)?.deepCopy() ?: JsonObject()
            config.add("data", JsonArray().apply {
                myChallengeInvites(call).filter { it.text("status") == "pending" }.forEach { invite ->
                    add(JsonObject().apply {
                        add("inviteId", invite.get("inviteId"))
                        addProperty("plainText", "${invite.text("invitedBy")} invites you to ${invite.getAsJsonObject("challengeInfo").text("name")}")
                        add("description", invite.getAsJsonObject("challengeInfo").get("description"))
                        add("inviteType", invite.get("inviteType"))
                        add("icon", invite.getAsJsonObject("challengeInfo").get("logo"))
                    })
                }
            })
            Reply.json(config)
        }
        server.route("GET", "/torvotec/api/v1/campaign/invite/{invite}") { call ->
            val invite = myChallengeInvites(call).firstOrNull { it.text("inviteId") == call.params["invite"] }
                ?: return@route Reply.message(404, "No such invitation")
            Reply.json(JsonObject().apply {
                add("data", JsonObject().apply {
                    add("inviteId", invite.get("inviteId"))
                    add("inviteType", invite.get("inviteType"))
                    add("invitationDate", invite.get("invitationDate"))
                    add("challengeInfo", invite.get("challengeInfo"))
                })
            })
        }
        for (action in listOf("accept", "decline")) {
            server.route("GET", "/torvotec/api/v1/challenge/invite/$action/{invite}") { call ->
                val invite = myChallengeInvites(call).firstOrNull { it.text("inviteId") == call.params["invite"] && it.text("status") == "pending" }
                    ?: return@route Reply.message(404, "No such invitation")
                invite.addProperty("status", if (action == "accept") "accepted" else "declined")
                Reply.message(200, if (action == "accept") "Invitation accepted" else "Invitation declined")
            }
        }
        server.route("GET", "/torvotec/api/v1/campaign/theme/info/{theme}") { call ->
            val theme = company(call).array("challengeInvites").map { it.asJsonObject }
                .flatMap { it.getAsJsonObject("challengeInfo").array("themeData").map { t -> t.asJsonObject } }
                .firstOrNull { it.text("themeId") == call.params["theme"] } ?: return@route Reply.message(404, "No such theme")
            Reply.json(JsonObject().apply { add("data", theme) })
        }
    }

    private fun myChallengeInvites(call: Call): List<JsonObject> = company(call).array("challengeInvites").map { it.asJsonObject }
        .filter { it.text("email").equals(call.user!!.text("email"), ignoreCase = true) }

    // ---- badges, profile, events ----

    private fun profile(server: StandInServer) {
        server.route("GET", "/torvotec/api/v1/badges") { call -> Reply.json(call.user!!.getAsJsonObject("badges") ?: JsonObject()) }
        server.route("GET", "/torvotec/api/v1/badges/{user}") { call ->
            val user = call.store.users.firstOrNull { it.getAsJsonObject("login").text("userId") == call.params["user"] }
            Reply.json(user?.getAsJsonObject("badges") ?: JsonObject())
        }
        server.route("GET", "/torvotec/api/v1/badge/{badge}") { call ->
            val badge = (call.user!!.getAsJsonObject("badges") ?: JsonObject()).array("allBadges")
                .flatMap { it.asJsonObject.array("badges").map { b -> b.asJsonObject } }
                .firstOrNull { it.text("id") == call.params["badge"] } ?: return@route Reply.message(404, "No such badge")
            Reply.json(JsonObject().apply { add("badge", badge) })
        }
        server.route("GET", "/api/v1/userprofile/details") { call ->
            Reply.json(call.user!!.getAsJsonObject("profile") ?: JsonObject())
        }
        server.route("POST", "/api/v1/updateProfile") { call ->
            val fields = (call.user!!.getAsJsonObject("profile") ?: JsonObject()).array("fieldDetails").map { it.asJsonObject }
            for ((key, value) in call.obj.entrySet()) {
                val field = fields.firstOrNull { it.text("apiKey") == key } ?: continue
                val option = field.array("options").map { it.asJsonObject }.firstOrNull { it.text("id") == value.asString }
                field.addProperty("value", option?.text("value") ?: if (field.text("name") == "dob") display(value.asString) else value.asString)
            }
            Reply.message(200, "Profile updated")
        }
        server.route("POST", "/api/v1/creation/userdetail/profile/pic/upload") { call ->
            val file = call.parts.firstOrNull { it.fileName != null } ?: return@route Reply.message(400, "No image")
            // kept where the stand-in Cloudinary serves the account's images (UploadRules), as the backend's upload does
            val publicId = "profile/${UUID.randomUUID()}.jpg"
            call.store.files["/torvotec/image/upload/$publicId"] = file.bytes
            val url = "${call.server.address}/torvotec/image/upload/$publicId"
            call.user!!.getAsJsonObject("login").apply { addProperty("profile_pic", url); addProperty("cloud_profile_pic", publicId) }
            Reply.json(JsonObject().apply {
                addProperty("profile_pic", url)
                addProperty("cloud_profile_pic", publicId)
                addProperty("status_message", "Profile picture updated")
            })
        }
        server.route("GET", "/torvotec/api/v1/eventDetails/{event}") { call ->
            // a company's event, or a marketplace topic's partner from the categories document (the partner is its own link)
            val event = event(call) ?: (call.store.documents["/torvotec/api/v1/marketplace/categories"] as? JsonObject)?.list("categories").orEmpty()
                .flatMap { it.list("subCategories") }.flatMap { it.list("partners") }.firstOrNull { it.text("id") == call.params["event"] }
                ?.let { partner -> JsonObject().apply { add("info", partner); add("data", partner.get("data")) } }
                ?: return@route Reply.message(404, "No such event")
            Reply.json(JsonObject().apply {
                // the participants are those who answered yes to its RSVP
                add("data", (event.getAsJsonObject("data") ?: JsonObject()).deepCopy().apply {
                    addProperty("participants", event.getAsJsonObject("responses")?.entrySet()?.count { it.value.asInt == 1 } ?: 0)
                })
                add("info", event.get("info"))
                add("userResponse", event.getAsJsonObject("responses")?.get(call.user!!.text("email")))
            })
        }
        server.route("GET", "/torvotec/api/v1/event/rsvp/{action}/{event}") { call ->
            val event = event(call) ?: return@route Reply.message(404, "No such event")
            // userResponse as the event screen reads it: 1 yes, 2 no, 3 maybe
            val response = listOf("yes", "no", "maybe").indexOf(call.params["action"]) + 1
            if (response == 0) return@route Reply.message(400, "Unknown answer ${call.params["action"]}")
            (event.getAsJsonObject("responses") ?: JsonObject().also { event.add("responses", it) }).addProperty(call.user!!.text("email"), response)
            Reply.message(200, when (response) {
                1 -> "See you at ${event.getAsJsonObject("info")?.text("heading")}"
                2 -> "Thanks for letting us know"
                else -> "We noted your maybe"
            })
        }
    }

    /** yyyy-MM-dd as the profile shows a date (dd MMMM yyyy). */
    private fun display(date: String): String = runCatching {
        java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale.US).format(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(date)!!)
    }.getOrDefault(date)

    private fun event(call: Call): JsonObject? =
        company(call).array("events").map { it.asJsonObject }.firstOrNull { it.text("id") == call.params["event"] }

    // ---- health articles ----

    private fun articles(server: StandInServer) {
        server.route("GET", "/torvotec/api/v1/content/top") { call ->
            val items = articleItems(call)
            Reply.json(JsonObject().apply {
                add("data", JsonArray().apply { items.take(5).forEach { add(it) } })
                add("featured", JsonArray().apply { items.filter { it.get("featured")?.asBoolean == true }.forEach { add(it) } })
                add("textConfig", JsonObject().apply {
                    add("general", JsonObject().apply { addProperty("heading", "Top reads") })
                    add("featured", JsonObject().apply { addProperty("heading", "Featured") })
                })
            })
        }
        server.route("GET", "/torvotec/api/v1/content/types") { call ->
            Reply.json(JsonObject().apply {
                add("data", JsonArray().apply {
                    articleItems(call).mapNotNull { it.text("type") }.distinct().forEach { type ->
                        add(JsonObject().apply {
                            addProperty("type", type)
                            addProperty("category", type.replaceFirstChar { it.uppercase() } + "s")
                        })
                    }
                })
            })
        }
        server.route("GET", "/torvotec/api/v1/content/category/{category}") { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 0
            val perPage = call.query["perPage"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            val items = articleItems(call).filter { it.text("categoryId") == call.params["category"] }
            Reply.json(JsonObject().apply {
                add("data", JsonObject().apply {
                    add("data", JsonArray().apply { items.drop(page * perPage).take(perPage).forEach { add(it) } })
                    addProperty("next", if ((page + 1) * perPage < items.size) "${call.path}?page=${page + 1}&perPage=$perPage" else "")
                })
            })
        }
        server.route("GET", "/torvotec/api/v1/content/{type}") { call ->
            val items = articleItems(call).filter { it.text("type") == call.params["type"] }
            val categories = company(call).getAsJsonObject("articles")?.array("categories")?.map { it.asJsonObject } ?: emptyList()
            Reply.json(JsonObject().apply {
                add("data", JsonObject().apply {
                    add("content", JsonArray().apply {
                        items.groupBy { it.text("categoryId") }.forEach { (categoryId, inCategory) ->
                            add(JsonObject().apply {
                                add("sectionHeadline", categories.firstOrNull { it.text("categoryId") == categoryId }?.get("name"))
                                addProperty("categoryId", categoryId?.toInt())
                                add("items", JsonArray().apply { inCategory.forEach { add(it) } })
                            })
                        }
                    })
                })
            })
        }
    }

    private fun articleItems(call: Call): List<JsonObject> =
        company(call).getAsJsonObject("articles")?.array("items")?.map { it.asJsonObject } ?: emptyList()

    // ---- devices ----

    private val garminTokens = HashMap<String, String>()

    /** FitBit access tokens issued by the authorisation, with the e-mail of the person who gave them (FitBit's web API checks them). */
    val fitBitTokens = HashMap<String, String>()

    private fun devices(server: StandInServer) {
        server.route("GET", "/torvotec/api/v1/garmin/redirecturl") { call ->
            val token = UUID.randomUUID().toString()
            garminTokens[token] = ""
            Reply.json(JsonObject().apply {
                addProperty("redirect_url", "${call.server.address}/garmin/oauth/authorize?oauth_token=$token")
                addProperty("callback_url", "${call.server.address}/garmin/callback")
            })
        }
        // Garmin's sign-in page: the person's consent sends the browser on to the app's callback with a verifier.
        server.route("POST", "/garmin/oauth/authorize", open = true) { call ->
            val token = call.query["oauth_token"]
            if (token == null || token !in garminTokens) return@route Reply.message(400, "Unknown request token")
            val verifier = UUID.randomUUID().toString().take(8)
            garminTokens[token] = verifier
            Reply(302, ByteArray(0), headers = mapOf("Location" to listOf(
                "${call.server.address}/garmin/callback?oauth_token=$token&oauth_verifier=$verifier&user_id=garmin-${token.take(6)}")))
        }
        server.route("POST", "/torvotec/api/v1/garmin/authenticate") { call ->
            val token = call.field("oauth_token")
            if (token == null || garminTokens[token].isNullOrEmpty() || garminTokens[token] != call.field("oauth_verifier")) {
                return@route Reply.json(JsonObject().apply { addProperty("err", "Garmin did not confirm the connection") })
            }
            garminTokens.remove(token)
            call.user!!.addProperty("garminUserId", call.field("user_id"))
            Reply.message(200, "Garmin connected")
        }
        server.route("GET", "/torvotec/api/v1/garmin/disconnect") { call ->
            call.user!!.remove("garminUserId") ?: return@route Reply.message(400, "No Garmin device is connected")
            Reply.message(200, "Garmin disconnected")
        }
        // FitBit's authorisation (implicit grant): the person's consent answers the redirect with an access token.
        server.route("POST", "/oauth2/authorize", open = true) { call ->
            val email = call.field("email")
            val redirect = call.query["redirect_uri"] ?: return@route Reply.message(400, "Missing redirect_uri")
            call.store.user(email) ?: return@route Reply.message(401, "Wrong e-mail")
            val token = UUID.randomUUID().toString().replace("-", "")
            fitBitTokens[token] = email!!
            // The redirect drops the request's state, which an OAuth 2.0 authorisation server such
            // as FitBit's returns with the token. client_id and response_type are not checked.
            Reply(302, ByteArray(0), headers = mapOf("Location" to listOf(
                "$redirect#access_token=$token&user_id=FB${email.hashCode().toUInt()}&scope=${call.query["scope"]}&token_type=Bearer&expires_in=${call.query["expires_in"]}")))
        }
    }

    // ---- data ----

    private fun userId(call: Call): Int = call.user!!.getAsJsonObject("login").get("userId").asInt

    private fun company(call: Call): JsonObject {
        val id = call.user!!.getAsJsonObject("login").get("company_id").asInt
        return call.store.companies.firstOrNull { it.get("companyId").asInt == id } ?: JsonObject()
    }

    private fun people(call: Call): List<JsonObject> = company(call).array("people").map { it.asJsonObject }

    private fun person(call: Call, userId: Int): JsonObject? = people(call).firstOrNull { it.get("userId").asInt == userId }

    private fun campaign(call: Call, id: Int? = call.params["campaign"]?.toIntOrNull()): JsonObject? =
        company(call).array("campaigns").map { it.asJsonObject }.firstOrNull { it.get("campaign_id").asInt == id }

    private fun teamOf(campaign: JsonObject, userId: Int): JsonObject? =
        campaign.array("teams").map { it.asJsonObject }.firstOrNull { team -> team.array("members").any { it.asInt == userId } }

    private fun teamById(call: Call, teamId: Int?): Pair<JsonObject, JsonObject>? =
        company(call).array("campaigns").map { it.asJsonObject }.firstNotNullOfOrNull { campaign ->
            campaign.array("teams").map { it.asJsonObject }.firstOrNull { it.get("teamId").asInt == teamId }?.let { campaign to it }
        }

    /** The named array of the object, added empty when absent. */
    private fun JsonObject.array(name: String): JsonArray =
        getAsJsonArray(name) ?: JsonArray().also { add(name, it) }
}
