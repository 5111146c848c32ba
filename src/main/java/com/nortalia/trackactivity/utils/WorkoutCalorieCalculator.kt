/*
 * Estimates calories for a distance in meters as the logged-in user's weight times a per-activity
 * factor per kilometer, truncated to Int. Unknown or null types give 0.
 */
package com.nortalia.trackactivity.utils

import com.nortalia.module.base.BaseApplication

object WorkoutCalorieCalculator {

    fun getCalorie(type: String?, meter: Int): Int {
        return type?.let {
            return when (it) {
                AppConstant.ACTIVITY_WALK -> getWalkCalorie(meter)
                AppConstant.ACTIVITY_RUN -> getRunCalorie(meter)
                AppConstant.ACTIVITY_CYCLE -> getCycleCalorie(meter)
                else -> 0
            }
        } ?: 0
    }

    /**
     * Read again on each access, so it follows the current login. Without a login or a weight,
     * every result is 0.
     */
    private val weight:Float
    get() {
        return BaseApplication.loginModel?.torvotecData?.weight ?: 0f
    }

    fun getCycleCalorie(meter: Int): Int {
        // For example, a weight of 70 and 5000 m give 70 * 5000 * 0.75 / 1000 = 262.5, truncated
        // to 262.
        return (weight * meter * 0.75 / 1000).toInt()
    }

    fun getRunCalorie(meter: Int): Int {
        return (weight * meter * 1.036 / 1000).toInt()
    }

    fun getWalkCalorie(meter: Int): Int {
        return (weight * meter * 1.0 / 1000).toInt()
    }


}
