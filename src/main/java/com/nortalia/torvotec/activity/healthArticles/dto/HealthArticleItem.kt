/*
 * Gson model for one health article entry in which each field maps to the JSON key of the same
 * name. Two lambda properties derive UI icon choices from the type string.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.torvotec.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class HealthArticleItem(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("image")
    @Expose
    var image: String? = null,

    @SerializedName("link")
    @Expose
    var link: String? = null,

    @SerializedName("categoryId")
    @Expose
    var categoryId: Int? = null,

    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null,

    @SerializedName("isAvailable")
    @Expose
    var isAvailable: Boolean? = null,

    @SerializedName("availableOn")
    @Expose
    var availableOn: String? = null,

    @SerializedName("tags")
    @Expose
    var tags: HealthArticleTags? = HealthArticleTags()
){
    /**
     * The lambda re-reads the mutable type on each call, so it follows later changes. It is true
     * only for the exact, case-sensitive values "podcast" or "video".
     */
    val showActionIcon: () -> Boolean = {
        type == "podcast" || type == "video"
    }

    /**
     * Returns a drawable id: headphones for "podcast", and the play arrow for "video" and for any
     * other or null type. showActionIcon decides whether the icon appears.
     */
    val actionIcon: () -> Int =  {
        if(type == "podcast") R.drawable.ic_round_headphones_24
        else if(type == "video") R.drawable.ic_round_play_arrow_24
        else R.drawable.ic_round_play_arrow_24
    }
}
