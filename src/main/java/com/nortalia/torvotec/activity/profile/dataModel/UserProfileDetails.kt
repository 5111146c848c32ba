/*
 * Gson model of a profile. The JSON list fieldDetails maps to userDetails, which defaults to an
 * empty list.
 */
package com.nortalia.torvotec.activity.profile.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserProfileDetails(
    @SerializedName("fieldDetails")
    @Expose
    var userDetails: List<UserProfileItem> = ArrayList()
)
