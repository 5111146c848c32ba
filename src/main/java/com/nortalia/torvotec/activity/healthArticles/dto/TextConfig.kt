/*
 * Heading and subtitle texts for general and featured blocks. No field here carries @Expose.
 */
package com.nortalia.torvotec.activity.healthArticles.dto

import com.google.gson.annotations.SerializedName

data class TextConfig(
    @SerializedName(value = "general")
    var general: TextConfigItem? = TextConfigItem(),
    @SerializedName(value = "featured")
    var featured: TextConfigItem? = TextConfigItem()
) {
    /**
     * When keys are absent, the outer properties default to empty instances of this class, not
     * null.
     */
    data class TextConfigItem(
        @SerializedName(value = "heading")
        var heading: String? = null,
        @SerializedName(value = "subtitle")
        var subtitle: String? = null
    )
}
