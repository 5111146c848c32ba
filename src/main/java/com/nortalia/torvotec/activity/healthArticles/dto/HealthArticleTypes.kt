/*
 * Wraps the list under the JSON key data. An absent key leaves an empty list.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HealthArticleTypes(
    @SerializedName(value = "data")
    @Expose
    var data: ArrayList<HealthArticlesType> = ArrayList()
)
