/*
 * Gson model of a report reason; isSelected is local view state declared in the body, so equals
 * and hashCode ignore it.
 */
package com.nortalia.module.feed.report

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A reason that a report can give; the one marked isOther asks for the user's own words.
 */
data class ReportReason(
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("reason")
    val reason: String? = null,
    @Expose
    @SerializedName("isOther")
    val isOther: Boolean = false
) {
    var isSelected: Boolean = false
}
