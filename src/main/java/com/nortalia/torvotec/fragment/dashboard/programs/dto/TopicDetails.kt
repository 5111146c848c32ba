/*
 * Models a topic's detail response for Gson: the nested Data carries text fields, benefit and FAQ
 * lists and call-to-action text, while info reuses Configuration.LinkItem. Every field has a
 * default, so both classes can be built empty.
 */
package com.nortalia.torvotec.fragment.dashboard.programs.dto

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TopicDetails(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),

    @Expose
    @SerializedName("info")
    var info: Configuration.LinkItem? = null
) {
    /**
     * Lists default to empty rather than null, so callers can iterate them unless the JSON itself
     * sends null; faq nests string lists in JSON order.
     */
    data class Data(
        @Expose
        @SerializedName("dates")
        var dates : String? = null,
        @Expose
        @SerializedName("venue")
        var venue : String? = null,
        @Expose
        @SerializedName("benefits")
        var benefits : ArrayList<String> = arrayListOf(),
        @Expose
        @SerializedName("about")
        var about : String? = null,
        @Expose
        @SerializedName("faq")
        var faq : ArrayList<ArrayList<String>> = arrayListOf(),
        @Expose
        @SerializedName("ctaText")
        var ctaText : String? = null

    )

}
