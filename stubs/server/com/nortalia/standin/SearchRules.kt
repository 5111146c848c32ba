/*
 * Stand-in server rules for Algolia search (the com.algolia.search.saas client of the base, wallet and main modules;
 * indexes such as torvotec_food_data, company_cities and giftvouchers-<lang>): queries, multiple queries and records by
 * objectID, answered from the seed's "indexes". A query's words must all occur in a record's values; filters
 * (attr:value, attr:"a value", attr:1 TO 5, attr >= 2, AND, OR, NOT, parentheses) and facetFilters narrow the hits;
 * facets are counted over the hits; aroundLatLng sorts by distance from each record's _geoloc; page and hitsPerPage
 * cut the page.
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object SearchRules : Rules {

    override fun register(server: StandInServer) {
        server.route("POST", "/1/indexes/{index}/queries", open = true) { call ->
            Reply.json(JsonObject().apply {
                add("results", JsonArray().apply {
                    call.obj.getAsJsonArray("requests").forEach {
                        val request = it.asJsonObject
                        add(search(call.store, request.text("indexName")!!, Call.decodeForm(request.text("params"))))
                    }
                })
            })
        }
        server.route("POST", "/1/indexes/{index}/query", open = true) { call ->
            Reply.json(search(call.store, call.params.getValue("index"), Call.decodeForm(call.field("params"))))
        }
        server.route("GET", "/1/indexes/{index}", open = true) { call ->
            Reply.json(search(call.store, call.params.getValue("index"), call.query))
        }
        server.route("GET", "/1/indexes/{index}/{objectID}", open = true) { call ->
            call.store.indexes[call.params["index"]]?.firstOrNull { it.text("objectID") == call.params["objectID"] }
                ?.let { Reply.json(it) }
                ?: Reply.json(JsonObject().apply { addProperty("message", "ObjectID does not exist"); addProperty("status", 404) }, 404)
        }
    }

    fun search(store: Store, index: String, params: Map<String, String>): JsonObject {
        val words = params["query"].orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        var hits = store.indexes[index].orEmpty().filter { record ->
            val text = values(record).joinToString(" ").lowercase()
            // Each query word need only occur somewhere inside the text of any value, objectID and
            // nested values included, with case ignored; Algolia matches whole words, and a prefix
            // for the last one, with typo tolerance, over the index's searchable attributes.
            words.all { text.contains(it) } &&
                (params["filters"].isNullOrBlank() || Filter(params.getValue("filters")).matches(record)) &&
                facetFiltersMatch(record, params["facetFilters"])
        }
        // Hits are only reordered here, those without _geoloc last, and none is dropped; given
        // aroundLatLng without aroundRadius, Algolia also keeps only hits within a radius that it
        // works out from the density of records around the point.
        params["aroundLatLng"]?.split(',')?.map { it.trim().toDouble() }?.let { (lat, lng) ->
            hits = hits.sortedBy { record -> record.getAsJsonObject("_geoloc")?.let { distance(lat, lng, it) } ?: Double.MAX_VALUE }
        }
        val perPage = params["hitsPerPage"]?.toIntOrNull() ?: 20
        val page = params["page"]?.toIntOrNull() ?: 0
        return JsonObject().apply {
            add("hits", JsonArray().apply { hits.drop(page * perPage).take(perPage).forEach { add(it) } })
            addProperty("nbHits", hits.size)
            addProperty("page", page)
            addProperty("nbPages", (hits.size + perPage - 1) / perPage)
            addProperty("hitsPerPage", perPage)
            addProperty("query", params["query"].orEmpty())
            addProperty("params", params.entries.joinToString("&") { "${it.key}=${it.value}" })
            addProperty("index", index)
            // Both values are fixed here, where Algolia reports the time the query took and
            // whether the hit count is exact.
            addProperty("processingTimeMS", 1)
            addProperty("exhaustiveNbHits", true)
            params["facets"]?.let { facets(hits, it) }?.let { add("facets", it) }
        }
    }

    /** The record's values, nested ones included, as text. */
    private fun values(element: JsonElement): List<String> = when {
        element.isJsonObject -> element.asJsonObject.entrySet().flatMap { values(it.value) }
        element.isJsonArray -> element.asJsonArray.flatMap { values(it) }
        element.isJsonPrimitive -> listOf(element.asString)
        else -> emptyList()
    }

    /** The values of an attribute (a.b for nested ones; an array gives each of its elements). */
    private fun attribute(record: JsonObject, name: String): List<JsonPrimitive> {
        var elements = listOf<JsonElement>(record)
        for (key in name.split('.')) elements = elements.flatMap { e -> if (e.isJsonArray) e.asJsonArray.toList() else listOf(e) }
            .mapNotNull { (it as? JsonObject)?.get(key) }
        return elements.flatMap { e -> if (e.isJsonArray) e.asJsonArray.toList() else listOf(e) }.filterIsInstance<JsonPrimitive>()
    }

    private fun equal(value: JsonPrimitive, text: String) =
        value.asString.equals(text, ignoreCase = true) || value.asString.toDoubleOrNull()?.let { it == text.toDoubleOrNull() } == true

    private fun facetFiltersMatch(record: JsonObject, text: String?): Boolean {
        if (text.isNullOrBlank()) return true
        val filters = JsonParser.parseString(if (text.trimStart().startsWith("[")) text else "[\"$text\"]").asJsonArray
        fun one(filter: String): Boolean {
            val negated = filter.substringAfter(':').startsWith("-")
            val found = attribute(record, filter.substringBefore(':')).any { equal(it, filter.substringAfter(':').removePrefix("-")) }
            return found != negated
        }
        return filters.all { f -> if (f.isJsonArray) f.asJsonArray.any { one(it.asString) } else one(f.asString) }
    }

    private fun facets(hits: List<JsonObject>, text: String): JsonObject {
        val names = if (text.trimStart().startsWith("[")) JsonParser.parseString(text).asJsonArray.map { it.asString } else text.split(',')
        return JsonObject().apply {
            // A facet named * is skipped here, where Algolia answers with every facet of the
            // index; values are counted in the order they are first met, not sorted by count as
            // Algolia sorts them.
            for (name in names.filter { it != "*" }) {
                val counts = LinkedHashMap<String, Int>()
                hits.forEach { hit -> attribute(hit, name).forEach { counts.merge(it.asString, 1, Int::plus) } }
                add(name, JsonObject().apply { counts.forEach { (value, count) -> addProperty(value, count) } })
            }
        }
    }

    private fun distance(lat: Double, lng: Double, geoloc: JsonObject): Double {
        val rad = Math.PI / 180
        val a = sin((geoloc["lat"].asDouble - lat) * rad / 2).pow(2) +
            cos(lat * rad) * cos(geoloc["lat"].asDouble * rad) * sin((geoloc["lng"].asDouble - lng) * rad / 2).pow(2)
        return 2 * 6371000 * Math.asin(sqrt(a))
    }

    /** An Algolia filters expression, read by recursive descent: or := and (OR and)*, and := not (AND not)*. */
    private class Filter(text: String) {
        private val tokens = Regex("""\(|\)|[^\s()"]+:"[^"]*"|[<>!]?=|[<>]|[^\s()<>=!]+""").findAll(text).map { it.value }.toList()
        private var at = 0
        private lateinit var record: JsonObject

        fun matches(record: JsonObject): Boolean {
            this.record = record
            at = 0
            return or()
        }

        private fun next() = tokens.getOrNull(at++) ?: ""
        private fun peek() = tokens.getOrNull(at) ?: ""

        private fun or(): Boolean {
            var value = and()
            while (peek() == "OR") { at++; value = and() or value }
            return value
        }

        private fun and(): Boolean {
            var value = not()
            while (peek() == "AND") { at++; value = not() and value }
            return value
        }

        private fun not(): Boolean = when (peek()) {
            "NOT" -> { at++; !not() }
            "(" -> { at++; or().also { next() } }
            else -> term()
        }

        private fun term(): Boolean {
            val token = next()
            if (':' !in token) {
                val op = next()
                val number = next().toDouble()
                return attribute(record, token).any { v ->
                    val x = v.asString.toDoubleOrNull() ?: return@any false
                    when (op) { "<" -> x < number; "<=" -> x <= number; "=" -> x == number; "!=" -> x != number; ">=" -> x >= number; else -> x > number }
                }
            }
            val name = token.substringBefore(':')
            val value = token.substringAfter(':').trim('"')
            if (peek() == "TO") {
                at++
                val upper = next().toDouble()
                return attribute(record, name).any { v -> v.asString.toDoubleOrNull()?.let { it >= value.toDouble() && it <= upper } == true }
            }
            return attribute(record, name).any { equal(it, value) }
        }
    }
}
