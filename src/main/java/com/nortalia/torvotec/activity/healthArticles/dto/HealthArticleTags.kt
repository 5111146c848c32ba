/*
 * Gson-mapped tag record for a health article. Every field is nullable and defaults to null, so
 * any key missing from the JSON stays null after parsing.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HealthArticleTags(
    @SerializedName(value = "id")
    @Expose
    var id: Int? = null,
    @SerializedName(value = "contentId")
    @Expose
    var contentId: Int? = null,
    @SerializedName(value = "gender")
    @Expose
    var gender: Int? = null,
    @SerializedName(value = "countryIds")
    @Expose
    var countryIds: String? = null,
    @SerializedName(value = "languages")
    @Expose
    var languages: String? = null
)
