/*
 * Gson model for a list of health articles. The data and featured lists start empty, the next and
 * last strings stay null unless set, and textConfig starts as a default TextConfig.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class HealthArticleModel(
    @SerializedName("next")
    @Expose
    var next: String? = null,

        @SerializedName("data")
    @Expose
    var data: ArrayList<HealthArticleItem> = arrayListOf(),

    @SerializedName("featured")
    @Expose
    var featured: ArrayList<HealthArticleItem> = arrayListOf(),

    @SerializedName("last")
    @Expose
    var last: String? = null,

    @SerializedName("textConfig")
    @Expose
    var textConfig: TextConfig? = TextConfig()
)
