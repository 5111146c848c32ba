/*
 * Carries a progress section from JSON as text fields (title, subtitle, caption and a colour
 * string) plus a whole-number value.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * value is a non-null Int defaulting to 0, while every text field defaults to null.
 */
data class LayoutProgress (
    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null,

    @SerializedName("caption")
    @Expose
    var caption: String? = null,

    @SerializedName("color")
    @Expose
    var color: String? = null,

    @SerializedName("value")
    @Expose
    var value: Int = 0
)
