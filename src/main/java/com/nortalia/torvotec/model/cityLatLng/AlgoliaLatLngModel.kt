/*
 * Keeps one hit's lat and lng as JSON strings; the Double getters parse them again on every read.
 */
package com.nortalia.torvotec.model.cityLatLng

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlgoliaLatLngModel(
    @SerializedName("lat")
    @Expose
    val lat: String? = null,
    @SerializedName("lng")
    @Expose
    val lng: String? = null
) {
    val latDouble : Double
        get() = lat?.toDouble() ?: 0.0
    val lngDouble : Double
        get() = lng?.toDouble() ?: 0.0
}
