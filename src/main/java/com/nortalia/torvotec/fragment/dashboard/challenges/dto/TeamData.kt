/*
 * Gson model of a team, mapping each same-named JSON key to a mutable field. id, participants and
 * maxSize default to 0, while rank defaults to null, so an unranked team stays distinct from rank
 * 0.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TeamData(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("rank")
    var rank: Int? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("participants")
    var participants: Int = 0,
    @Expose
    @SerializedName("image")
    var image: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("maxSize")
    var maxSize: Int = 0
)
