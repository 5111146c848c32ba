/*
 * Gson model of one sticker category. isSelected sits in the class body, so equals, hashCode, copy
 * and toString ignore it.
 */
package com.nortalia.module.feed.activities.feedDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category of comment stickers and the addresses of its images, as the stickers call answers it.
 */
data class Sticker(
    @Expose
    @SerializedName("imageCategory")
    val imageCategory: String? = null,
    @Expose
    @SerializedName("imageUrls")
    val imageUrls: List<String>? = null
) {
    var isSelected: Boolean = false
}
