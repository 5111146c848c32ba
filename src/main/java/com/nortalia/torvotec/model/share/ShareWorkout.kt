/*
 * Request body with four nullable properties that the sharing code fills before it is sent.
 */
package com.nortalia.torvotec.model.share

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the share of a workout to the feed: the activity, when it started, its saved item and
 * the uploaded image.
 */
class ShareWorkout {
    @Expose @SerializedName("activity") var activity: String? = null
    @Expose @SerializedName("itemId") var itemId: Int? = null
    /**
     * A string, so the caller decides its date format.
     */
    @Expose @SerializedName("startTime") var startTime: String? = null
    @Expose @SerializedName("cloudinaryImageUrl") var cloudinaryImageUrl: String? = null
}
