/*
 * One section of health content: a headline, a category id and its items. Items default to an
 * empty list when the key is missing.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HealthContent(
    @SerializedName(value = "sectionHeadline")
    @Expose
    var sectionHeadline: String? = null,
    @SerializedName(value = "categoryId")
    @Expose
    var categoryId: Int? = null,
    @SerializedName(value = "items")
    @Expose
    var items: ArrayList<HealthArticleItem> = ArrayList()
)
