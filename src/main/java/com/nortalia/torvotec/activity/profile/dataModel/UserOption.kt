/*
 * One selectable option, mapped by Gson to the JSON keys id and value. Either field may be null.
 */
package com.nortalia.torvotec.activity.profile.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserOption(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("value")
    @Expose
    val value: String? = null
)
