/*
 * Top-level wrapper whose property healthContent reads the JSON key content, not its own name.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HealthContentData(
    @SerializedName(value = "content")
    @Expose
    var healthContent: ArrayList<HealthContent> = ArrayList()
)
