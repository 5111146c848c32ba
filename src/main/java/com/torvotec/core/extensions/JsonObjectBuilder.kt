/*
 * Builds org.json objects through a small DSL: json pushes a fresh JSONObject onto a stack, runs
 * the block, then pops it, while each to call writes into whichever object is on top.
 */
package com.torvotec.core.extensions

import java.util.ArrayDeque
import java.util.Deque
import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class JsonObjectBuilder {

    private val deque: Deque<JSONObject> = ArrayDeque()

    fun json(build: JsonObjectBuilder.() -> Unit): JSONObject {
        deque.push(JSONObject())
        build()
        return deque.pop()
    }

    infix fun <T> String.to(value: T) {
        // Nested builders become JSON objects, arrays become JSON arrays
        val wrapped = when (value) {
            is Function0<*> -> json { value() }
            is Array<*> -> {
                val jsonArray = JSONArray()
                value.forEach {
                    jsonArray.put(it)
                }
                jsonArray
            }
            else -> value
        }
        // peek returns null when no json block is running, so calling to outside json fails here;
        // inside nested blocks it writes to the innermost object.
        deque.peek().put(this, wrapped)
    }
}
