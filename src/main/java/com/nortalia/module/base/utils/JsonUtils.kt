/*
 * Converts org.json trees into plain Kotlin maps and lists by recursing through toValue, and loads
 * a JSON object from an asset file.
 */
package com.nortalia.module.base.utils

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {

    /**
     * Nested objects become maps and arrays lists; a null object gives an empty map.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToMap(json: JSONObject?): Map<String, Any> {
        val map = HashMap<String, Any>()
        json?.keys()?.forEach { key -> map[key] = toValue(json.get(key)) }
        return map
    }

    /**
     * JSONObject.NULL and primitives pass through unchanged. For example, {"a":[1,{"b":2}]}
     * becomes a map with a = [1, {b=2}].
     */
    private fun toValue(value: Any): Any = when (value) {
        is JSONObject -> jsonToMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        else -> value
    }

    fun loadAssetsJsonObject(context: Context, fileName: String): JSONObject =
        JSONObject(context.assets.open(fileName).bufferedReader().use { it.readText() })
}
