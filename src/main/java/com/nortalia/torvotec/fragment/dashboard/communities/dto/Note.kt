/*
 * Gson-mapped note carrying a heading, a description, video and thumbnail URLs, a name with a
 * designation, and a BackgroundColor; isEmpty separates headless notes from filled ones.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Note(

    @Expose
    @SerializedName("heading")
    var heading: String? = null,

    @Expose
    @SerializedName("videoUrl")
    var videoUrl: String? = null,

    @Expose
    @SerializedName("videoThumbnailUrl")
    var videoThumbnailUrl: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("designation")
    var designation: String? = null,

    @Expose
    @SerializedName("backgroundColor")
    var backgroundColor: BackgroundColor? = null
){
    /**
     * Only heading is checked, so a note with other fields set but a null heading still counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return heading == null
    }
}
