/*
 * Holds the header of a challenge layout as read by Gson: texts, an image, a rank with its title,
 * and a background. Only colors defaults to a new ChallengeColor instead of null, so a missing key
 * still gives a colors object.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Declared as a plain class rather than a data class, so equals, hashCode and toString compare or
 * print by identity, not by field values.
 */
class LayoutHeader (
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("image")
    var image: String? = null,
    @Expose
    @SerializedName("caption")
    var caption: String? = null,
    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @Expose
    @SerializedName("rank")
    var rank: Int? = null,
    @Expose
    @SerializedName("rankTitle")
    var rankTitle: String? = null,
    @Expose
    @SerializedName("footnote")
    var footnote: String? = null,
    @Expose
    @SerializedName("colors")
    var colors: ChallengeColor? = ChallengeColor(),
    @Expose
    @SerializedName("background")
    var background: String? = null
)
