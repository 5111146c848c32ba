/*
 * Models a titled calendar that Gson parses into a list of Data groups, each with a display title
 * and its Events, plus an optional upcomingEvents Configuration.Link. Every property has a
 * default, so Kotlin emits a no-argument constructor; Gson can then leave lists empty instead of
 * null when their keys are absent.
 */
package com.nortalia.torvotec.fragment.dashboard.communities.dto

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Calendar(

    @Expose
    @SerializedName("title")
    var title: String? = null,


    @Expose
    @SerializedName("calendarData")
    var data: ArrayList<Data> = arrayListOf(),

    @Expose
    @SerializedName("upcomingEvents")
    var upcomingEvents: Configuration.Link? = null
) {

    data class Data(

        @Expose
        @SerializedName("displayTitle")
        var displayTitle: String? = null,


        @Expose
        @SerializedName("events")
        var events: ArrayList<Events> = arrayListOf()

    ) {

        /**
         * userResponse is kept as a raw Int, and nothing here gives its values a meaning.
         */
        data class Events(


            @Expose
            @SerializedName("id")
            var id: Int? = null,

            @Expose
            @SerializedName("title")
            var title: String? = null,

            @Expose
            @SerializedName("description")
            var description: String? = null,

            @Expose
            @SerializedName("userResponse")
            var userResponse: Int? = null
        )

    }
}
