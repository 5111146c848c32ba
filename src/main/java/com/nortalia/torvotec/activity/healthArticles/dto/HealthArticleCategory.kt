/*
 * Gson model with one nullable category field, filled from the JSON "data" key with a
 * HealthArticleModel.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class HealthArticleCategory(
    @SerializedName("data")
    @Expose
    var category: HealthArticleModel? = null
)
