/*
 * Reads an asset file whole as text, closing the reader through use, then parses it; bad JSON
 * throws JSONException.
 */
package com.nortalia.torvotec.util

import android.content.Context
import org.json.JSONObject

/**
 * JSON files shipped in the app's assets.
 */
object JsonUtils {
    fun loadAssetsJsonObject(context: Context, fileName: String): JSONObject =
        JSONObject(context.assets.open(fileName).bufferedReader().use { it.readText() })
}
