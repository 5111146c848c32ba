/*
 * Stand-in server rules for the social feed (com.nortalia.module.feed). Its GraphQL endpoint, POST
 * /api/feed/graphql, answers the MyFeeds and GetAllComments queries and the CreateLike, CreateComment, EditComment,
 * DeleteComment, HideFeed and EditCaptionText mutations (told apart by their operation name) from the posts that the
 * seed holds under the document "/api/feed/posts" and from what the calls have changed since. A post there names its
 * people by user id (sender, fitnessSender, receivers, nominees, likes, a comment's user); they are answered with the
 * seed users' login names and pictures. Of the feed's REST calls, the mention search, the comment image upload and the
 * report take a rule here; the top badges, the stickers and the report reasons are plain documents of the seed.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FeedRules : Rules {

    const val POSTS = "/api/feed/posts"
    const val REPORTS = "/api/v1/feed/report"
    private const val REASONS = "/api/v1/feed/report/reasons"

    override fun register(server: StandInServer) {
        server.route("POST", "/api/feed/graphql") { call ->
            val variables = call.obj.getAsJsonObject("variables") ?: JsonObject()
            try {
                // The query text of the call is never read: each answer's shape is fixed by the
                // operation name alone and carries all of its fields, __typename included, whereas
                // a GraphQL server returns just the fields that the query selects.
                Reply.json(JsonObject().apply { add("data", Feed(call).answer(call.field("operationName"), variables)) })
            } catch (e: IllegalArgumentException) {
                Reply.json(JsonObject().apply {
                    add("data", JsonNull.INSTANCE)
                    add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", e.message) }) })
                })
            }
        }
        server.route("GET", "/api/v1/feed/mention/users") { call ->
            val me = call.user?.let { userId(it) }
            val q = call.query["q"].orEmpty()
            val results = call.store.users.map { it.getAsJsonObject("login") }
                .filter { it.int("userId") != me && it.text("name").orEmpty().contains(q, ignoreCase = true) }
                .drop(call.query["offset"]?.toIntOrNull() ?: 0).take(call.query["limit"]?.toIntOrNull() ?: 10)
                .map { person(call.store, it.int("userId")!!) }
            Reply.json(JsonObject().apply { add("results", JsonArray().apply { results.forEach { add(it) } }) })
        }
        server.route("POST", "/api/v1/feed/comment/image/upload") { call ->
            val file = call.parts.firstOrNull { it.name == "file" }
            if (file == null) {
                Reply.message(400, "Missing the image")
            } else {
                val extension = file.fileName.orEmpty().substringAfterLast('.', "jpg").lowercase()
                val path = "/torvotec/image/upload/feed/comment_${call.store.files.size + 1}.$extension"
                call.store.files[path] = file.bytes
                Reply.json(JsonObject().apply { addProperty("cloud_attachment", call.server.address + path) })
            }
        }
        server.route("POST", REPORTS) { call ->
            val report = call.obj
            val type = report.text("type")
            val reason = (call.store.documents[REASONS] as? JsonArray)?.firstOrNull { it.asJsonObject.int("id") == report.int("reasonId") }
            when {
                type !in listOf("Feed", "Comment", "User", "User_Report") -> Reply.message(400, "Unknown report type")
                type != "User" && reason == null -> Reply.message(400, "Please choose a reason")
                else -> {
                    report.addProperty("reporterId", userId(call.user!!))
                    (call.store.documents.getOrPut(REPORTS) { JsonArray() } as JsonArray).add(report)
                    val name = call.store.users.firstOrNull { userId(it) == report.int("id") }?.getAsJsonObject("login")?.text("name")
                    Reply.message(200, if (type == "User") "$name is blocked" else "Thank you for the report; we will look into it")
                }
            }
        }
    }

    private fun userId(user: JsonObject) = user.getAsJsonObject("login").int("userId")

    /** A user as the feed shows them: id, name, picture and e-mail from their login. */
    private fun person(store: Store, id: Int): JsonObject {
        val login = store.users.map { it.getAsJsonObject("login") }.firstOrNull { it.int("userId") == id }
        return JsonObject().apply {
            addProperty("__typename", "User")
            addProperty("id", id)
            addProperty("name", login?.text("name"))
            addProperty("profilePic", login?.text("cloud_profile_pic"))
            addProperty("email", login?.text("email_id"))
        }
    }

    /** The GraphQL operations of one call, answered for the signed-in user. */
    private class Feed(private val call: Call) {
        private val store = call.store
        private val me = userId(call.user!!)
        private val posts = store.documents.getOrPut(POSTS) { JsonArray() } as JsonArray

        /**
         * A call without an operation name falls to the unknown-operation error and gets no data,
         * while GraphQL lets a document that holds a single operation leave the name out.
         */
        fun answer(operation: String?, v: JsonObject): JsonElement = when (operation) {
            "MyFeeds" -> JsonObject().apply { add("feedsV2", feeds(v, v.int("commentCount"))) }
            "GetAllComments" -> JsonObject().apply { add("feedsV2", feeds(v, null)) }
            "CreateLike" -> JsonObject().apply { add("createLike", like(v.int("feedId"), v.text("feedType"))) }
            "CreateComment" -> JsonObject().apply { add("comment", comment(v)) }
            "EditComment" -> JsonObject().apply { add("updateComment", editComment(v)) }
            "DeleteComment" -> JsonObject().apply { addProperty("deleteComment", deleteComment(v.int("commentId"))) }
            "HideFeed" -> JsonObject().apply {
                own(post(v.int("feedId"))).addProperty("hidden", true)
                addProperty("hideFeed", true)
            }
            "EditCaptionText" -> JsonObject().apply {
                own(post(v.int("feedId"))).apply {
                    addProperty("description", v.text("text"))
                    addProperty("descriptionRichText", v.text("richText"))
                }
                addProperty("editCaptionText", true)
            }
            else -> throw IllegalArgumentException("Unknown operation $operation")
        }

        /** The posts that the variables ask for, newest or most liked first, a page of them, each with its last comments. */
        private fun feeds(v: JsonObject, commentCount: Int?): JsonArray {
            val types = v.strings("feedTypes") + v.strings("reqdTypes")
            val tags = v.strings("reqdHashTags").map { it.lowercase() }
            val blocked = (store.documents[REPORTS] as? JsonArray).orEmpty().map { it.asJsonObject }
                .filter { it.text("type") == "User" && it.int("reporterId") == me }.map { it.int("id") }
            var list = posts.map { it.asJsonObject }.filter { post ->
                post.get("hidden")?.asBoolean != true && post.int("sender") !in blocked &&
                    (types.isEmpty() || post.text("feedType") in types) &&
                    (v.int("feedId") == null || post.int("feedId") == v.int("feedId")) &&
                    (v.int("userId") == null || post.int("sender") == v.int("userId") || v.int("userId") in post.ints("receivers")) &&
                    (v.int("departmentId") == null || post.int("departmentId") == v.int("departmentId")) &&
                    (v.int("countryId") == null || post.int("countryId") == v.int("countryId")) &&
                    (tags.isEmpty() || post.getAsJsonObject("extraObject")?.strings("tags").orEmpty().any { it.lowercase() in tags })
            }.sortedByDescending { it.int("feedId") }
            if (v.text("sortBy") == "popular") list = list.sortedByDescending { it.ints("likes").size }
            val offset = v.int("offset")?.coerceAtLeast(0) ?: 0
            return JsonArray().apply { list.drop(offset).take(v.int("limit") ?: 10).forEach { add(feed(it, commentCount)) } }
        }

        private fun feed(post: JsonObject, commentCount: Int?) = JsonObject().apply {
            addProperty("__typename", "FeedDetailsV2")
            for (field in listOf("feedId", "feedType", "name", "description", "descriptionRichText", "image", "createdAt")) {
                add(field, post.get(field) ?: JsonNull.INSTANCE)
            }
            addProperty("isEditable", post.int("sender") == me)
            addProperty("isRemovable", post.int("sender") == me)
            add("sender", post.int("sender")?.let { person(store, it) })
            add("fitnessSender", post.int("fitnessSender")?.let { person(store, it) })
            add("receivers", people(post.ints("receivers")))
            add("nominees", people(post.ints("nominees")))
            add("media", JsonArray().apply { post.getAsJsonArray("media")?.forEach { add(it.asJsonObject.deepCopy().apply { addProperty("__typename", "Media") }) } })
            add("extraObject", post.getAsJsonObject("extraObject")?.deepCopy()?.apply {
                addProperty("__typename", "FeedExtras")
                getAsJsonObject("externalLink")?.addProperty("__typename", "ExternalLink")
            })
            add("likes", likes(post.ints("likes")))
            val comments = post.getAsJsonArray("comments").orEmpty().map { it.asJsonObject }
            add("comments", JsonObject().apply {
                addProperty("__typename", "CommentDetailsV2")
                addProperty("count", comments.size)
                add("info", JsonObject().apply {
                    addProperty("__typename", "commentsConnectionConnection")
                    val shown = if (commentCount == null) comments else comments.takeLast(commentCount)
                    add("pageInfo", JsonObject().apply {
                        addProperty("__typename", "PageInfo")
                        addProperty("hasNextPage", shown.size < comments.size)
                    })
                    add("edges", JsonArray().apply {
                        shown.forEach {
                            add(JsonObject().apply {
                                addProperty("__typename", "commentsConnectionEdge")
                                addProperty("cursor", it.int("commentId").toString())
                                add("node", commentInfo(it, "CommentInfo").apply {
                                    val replies = it.getAsJsonArray("replies").orEmpty().map { reply -> reply.asJsonObject }
                                    add("replies", JsonObject().apply {
                                        addProperty("__typename", "ReplyCommentDetails")
                                        addProperty("count", replies.size)
                                        add("info", JsonArray().apply { replies.forEach { reply -> add(commentInfo(reply, "ReplyCommentInfo")) } })
                                    })
                                })
                            })
                        }
                    })
                })
            })
        }

        private fun commentInfo(comment: JsonObject, typename: String) = JsonObject().apply {
            addProperty("__typename", typename)
            for (field in listOf("commentId", "createdAt", "text", "richText", "image")) add(field, comment.get(field) ?: JsonNull.INSTANCE)
            addProperty("isEdited", comment.get("isEdited")?.asBoolean ?: false)
            add("user", comment.int("user")?.let { person(store, it) })
            add("likes", likes(comment.ints("likes")))
        }

        private fun people(ids: List<Int>) = JsonArray().apply { ids.forEach { add(person(store, it)) } }

        private fun likes(ids: List<Int>) = JsonObject().apply {
            addProperty("__typename", "LikeDetails")
            addProperty("count", ids.size)
            add("users", people(ids))
            addProperty("isLiked", me in ids)
        }

        private fun post(feedId: Int?) = posts.map { it.asJsonObject }.firstOrNull { it.int("feedId") == feedId && it.get("hidden")?.asBoolean != true }
            ?: throw IllegalArgumentException("This post is no longer there")

        private fun own(post: JsonObject) = post.takeIf { it.int("sender") == me } ?: throw IllegalArgumentException("Only its author can change this post")

        /** Every comment and reply, with the list that holds it. */
        private fun allComments(): List<Pair<JsonObject, JsonArray>> {
            val all = ArrayList<Pair<JsonObject, JsonArray>>()
            for (post in posts) {
                val comments = post.asJsonObject.getAsJsonArray("comments") ?: continue
                for (comment in comments) {
                    all.add(comment.asJsonObject to comments)
                    val replies = comment.asJsonObject.getAsJsonArray("replies") ?: continue
                    replies.forEach { all.add(it.asJsonObject to replies) }
                }
            }
            return all
        }

        private fun findComment(commentId: Int?) = allComments().firstOrNull { it.first.int("commentId") == commentId }
            ?: throw IllegalArgumentException("This comment is no longer there")

        /** Likes or unlikes a post ("feed") or a comment ("comment") for the user. */
        private fun like(id: Int?, type: String?): JsonObject {
            val target = if (type == "comment") findComment(id).first else post(id)
            val likes = target.getAsJsonArray("likes") ?: JsonArray().also { target.add("likes", it) }
            val mine = likes.firstOrNull { it.asInt == me }
            if (mine != null) likes.remove(mine) else likes.add(me)
            return JsonObject().apply {
                addProperty("__typename", "LikeDetails")
                addProperty("count", likes.size())
                addProperty("isLiked", mine == null)
            }
        }

        /** A new comment on the post commentId, or a reply to the comment parentId; a text or an image it must have. */
        private fun comment(v: JsonObject): JsonObject {
            val answer = JsonObject().apply { addProperty("__typename", "Comment") }
            if (v.text("text").isNullOrBlank() && v.text("image").isNullOrBlank()) {
                return answer.apply {
                    addProperty("commentId", 0)
                    addProperty("text", "A comment needs a text or an image")
                }
            }
            val post = post(v.int("commentId"))
            val id = (allComments().mapNotNull { it.first.int("commentId") }.maxOrNull() ?: 0) + 1
            val created = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH).format(Date())
            val comment = JsonObject().apply {
                addProperty("commentId", id)
                addProperty("user", me)
                addProperty("text", v.text("text") ?: "")
                addProperty("richText", v.text("richText"))
                addProperty("image", v.text("image"))
                addProperty("createdAt", created)
                add("likes", JsonArray())
            }
            val parentId = v.int("parentId")
            if (parentId != null) {
                val parent = findComment(parentId).first
                (parent.getAsJsonArray("replies") ?: JsonArray().also { parent.add("replies", it) }).add(comment)
            } else {
                (post.getAsJsonArray("comments") ?: JsonArray().also { post.add("comments", it) }).add(comment.apply { add("replies", JsonArray()) })
            }
            return answer.apply {
                addProperty("commentId", id)
                addProperty("createdAt", created)
                addProperty("text", v.text("text"))
            }
        }

        private fun editComment(v: JsonObject): JsonObject {
            val comment = findComment(v.int("commentId")).first
            val answer = JsonObject().apply { addProperty("__typename", "Comment") }
            if (comment.int("user") != me) {
                return answer.apply {
                    addProperty("commentId", 0)
                    addProperty("text", "Only its author can change this comment")
                }
            }
            comment.addProperty("text", v.text("text"))
            comment.addProperty("richText", v.text("richText"))
            comment.addProperty("image", v.text("image"))
            comment.addProperty("isEdited", true)
            return answer.apply {
                addProperty("commentId", comment.int("commentId"))
                addProperty("text", comment.text("text"))
                addProperty("richText", comment.text("richText"))
            }
        }

        private fun deleteComment(commentId: Int?): Boolean {
            val (comment, list) = findComment(commentId)
            if (comment.int("user") != me) throw IllegalArgumentException("Only its author can delete this comment")
            return list.remove(comment)
        }
    }

    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt

    private fun JsonObject.ints(name: String): List<Int> = getAsJsonArray(name).orEmpty().map { it.asInt }

    private fun JsonObject.strings(name: String): List<String> =
        get(name)?.takeIf { it.isJsonArray }?.asJsonArray.orEmpty().map { it.asString }

    private fun JsonArray?.orEmpty(): List<JsonElement> = this?.toList() ?: emptyList()
}
