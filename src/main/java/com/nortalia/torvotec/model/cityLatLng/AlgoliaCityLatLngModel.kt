/*
 * Gson maps the JSON "hits" array and "query" string onto this model; query is private, so only
 * hits is readable from outside.
 */
package com.nortalia.torvotec.model.cityLatLng

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlgoliaCityLatLngModel(
    @SerializedName("hits")
    @Expose
    val hits: List<AlgoliaLatLngModel>? = ArrayList(),
    @SerializedName("query")
    @Expose
    private var query: String? = null
)
