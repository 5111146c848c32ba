/*
 * Wraps one optional WorkLifeData that Gson reads from the "data" key; it stays null when the key
 * is absent.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkLife(

    @Expose
    @SerializedName("data")
    var data: WorkLifeData? = null
)
