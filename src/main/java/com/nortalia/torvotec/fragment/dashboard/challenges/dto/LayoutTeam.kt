/*
 * Holds one team's fields for Gson to read from or write to JSON, each property tied to the key
 * named in its @SerializedName; @Expose only matters when Gson is set to skip unannotated fields.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class LayoutTeam(
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("rank")
    @Expose
    var rank: Int? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("participants")
    @Expose
    var participants: Int = 0,

    @SerializedName("image")
    @Expose
    var image: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("maxSize")
    @Expose
    var maxSize: Int = 0,

    @SerializedName("canCreateTeam")
    @Expose
    var canCreateTeam: Boolean = false,

    @SerializedName("pendingInvites")
    @Expose
    var pendingInvites: Int = 0,

    @SerializedName("color")
    @Expose
    var color: String? = null
)
