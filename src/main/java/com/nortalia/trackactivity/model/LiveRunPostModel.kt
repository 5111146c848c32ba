/*
 * Gson request body pairing the user's identity with an optional activityData snapshot. Its
 * constructor properties are private, so only serialization reads them.
 */
package com.nortalia.trackactivity.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiveRunPostModel(
    @SerializedName("name")
    @Expose
    private val name: String? = null,

    @SerializedName("photo")
    @Expose
    private val photo: String? = null,

    @SerializedName("userId")
    @Expose
    private val userId: Int,

    @SerializedName("companyId")
    @Expose
    private val companyId: Int,


    ) {
    /**
     * Declared in the class body, so it is excluded from the data class's equals, hashCode and
     * copy.
     */
    @SerializedName("activityData")
    @Expose
    var activityData: LiveActivityDataModel? = null
}
