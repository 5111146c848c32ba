/*
 * Wraps one Configuration.Link read from "data" together with a nullable lastPageNo count.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.dto

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty Link rather than null, while lastPageNo stays null until the JSON
 * supplies it.
 */
data class PartnerLinks(
    @SerializedName("data")
    var data : Configuration.Link? = Configuration.Link(),
    @SerializedName("lastPageNo")
    var lastPageNo : Int? = null,
)
