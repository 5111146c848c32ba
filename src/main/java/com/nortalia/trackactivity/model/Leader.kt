/*
 * Gson model for one leaderboard entry, with display strings built through WorkoutUtil. isKm reads
 * the global WorkoutSettings flag on each access.
 */
package com.nortalia.trackactivity.model

import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Leader {

    val isKm: Boolean
        get() = WorkoutSettings.isKM

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("photo")
    @Expose
    var photo: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: Int = 0
        /**
         * Only reflection-based Gson deserialization or this class can set it.
         */
        private set

    @SerializedName("distance")
    @Expose
    var distance: Int = 0

    @SerializedName("steps")
    @Expose
    var steps: Int = 0

    @SerializedName("userId")
    @Expose
    var userId: Int = 0

    @SerializedName("pace")
    @Expose
    var pace: String? = null

    /**
     * Carries no Gson annotations and defaults to first place.
     */
    var position: Int = 1

    var isUser: Boolean = false

    val positionString: String
        get() {
            // Shows "_" when WorkoutUtil.ordinal yields null.
            return WorkoutUtil.ordinal(position) ?: "_"
        }

    val distanceString: String
        get() = WorkoutUtil.getDistanceStringWithUnit(distance.toFloat())

    val distanceStringRaw: String
        get() = WorkoutUtil.getDistanceString(distance.toFloat())


}
