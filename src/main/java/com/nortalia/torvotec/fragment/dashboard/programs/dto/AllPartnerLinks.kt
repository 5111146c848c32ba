/*
 * Holds a Gson-parsed response whose "data" array becomes a mutable list of Configuration.LinkItem
 * entries.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.dto

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.google.gson.annotations.SerializedName

data class AllPartnerLinks(
    @SerializedName("data")
    var partnerLinks : ArrayList<Configuration.LinkItem> = arrayListOf()
)
