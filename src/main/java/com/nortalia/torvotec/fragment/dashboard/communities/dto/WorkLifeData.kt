/*
 * Gson fills these nullable fields from the JSON keys "note" and "calendar"; a missing key leaves
 * null.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkLifeData(
    @SerializedName("note")
    @Expose var note: Note? = null,
    @SerializedName("calendar")
    @Expose var calendar: Calendar? = null
)
