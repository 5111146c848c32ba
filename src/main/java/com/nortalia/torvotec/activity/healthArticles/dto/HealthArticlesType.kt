/*
 * One category and type pair of the types list. Either string stays null when its key is absent.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HealthArticlesType(
    @SerializedName(value = "category")
    @Expose
    var category: String? = null,
    @SerializedName(value = "type")
    @Expose
    var type: String? = null
)
