/*
 * Gson model of an event-details response: the outer object holds the event body, a link item and
 * an integer user response, while nested Data holds the event's own fields.
 */
package com.nortalia.torvotec.activity.eventDetails.dto

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The data field is nullable, so an explicit JSON null replaces the default empty Data with null.
 */
data class EventDetails(
    @SerializedName("data")
    @Expose
    var data: Data? = Data(),

    @SerializedName("info")
    @Expose
    var info: Configuration.LinkItem? = null,

    @SerializedName("userResponse")
    @Expose
    var userResponse: Int? = null
) {

    /**
     * The list fields default to empty lists and are typed non-null, but Gson sets fields by
     * reflection, so an explicit JSON null would still store null in them.
     */
    data class Data(
        @SerializedName("participants")
        @Expose
        var participants: Int? = null,

        @SerializedName("dates")
        @Expose
        var dates: String? = null,

        @SerializedName("venue")
        @Expose
        var venue: String? = null,

        @SerializedName("benefits")
        @Expose
        var benefits: ArrayList<String> = ArrayList(),

        @SerializedName("about")
        @Expose
        var about: String? = null,

        @SerializedName("faq")
        @Expose
        var faq: ArrayList<ArrayList<String?>> = ArrayList(),

        @SerializedName("isRsvp")
        @Expose
        var isRsvp: Boolean? = null,

        @SerializedName("ctaText")
        @Expose
        var ctaText: String? = null
    )
}
