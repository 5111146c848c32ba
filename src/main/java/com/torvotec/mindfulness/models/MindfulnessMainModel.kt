/*
 * Top-level response wrapper: the JSON data array maps to list, which is null by default.
 */
package com.torvotec.mindfulness.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MindfulnessMainModel(
    @Expose
    @SerializedName("data")
    val list : ArrayList<MindfulnessModel>? = null
)
