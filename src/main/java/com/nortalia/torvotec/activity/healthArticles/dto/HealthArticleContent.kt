/*
 * Gson wrapper that reads the JSON "data" key into a HealthContentData, which is a default
 * HealthContentData() instance rather than null when built in code.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class HealthArticleContent(
    @SerializedName("data")
    @Expose
    var data: HealthContentData? = HealthContentData()
)
